import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The user at the phone: starts FW in MicroEmulator's headless runner, reads the shown screen, types, picks and presses. */
class Phone
{
	/** Starts the MIDlet and answers the password prompt that follows the splash. */
	static void start(String rms, String password) throws Exception
	{
		Headless.main(new String[] {"--rms", rms, "--appclassloader", "system", "FW"});
		await("Введите пароль...");
		type(password);
		press();
	}

	/** The shown screen as text: its title, then a line for each list entry, text or field label. */
	static String text()
	{
		Displayable d = FW.current;
		if (d == null || d instanceof M) return "";
		StringBuilder s = new StringBuilder(d.getTitle());
		if (d instanceof List)
			for (int i = 0; i < ((List) d).size(); i++) s.append('\n').append(((List) d).getString(i));
		if (d instanceof TextBox) s.append('\n').append(((TextBox) d).getString());
		if (d instanceof Form)
			for (int i = 0; i < ((Form) d).size(); i++)
			{
				Item item = ((Form) d).get(i);
				if (item instanceof StringItem) s.append('\n').append(((StringItem) item).getText());
				if (item instanceof TextField) s.append('\n').append(item.getLabel());
			}
		return s.toString();
	}

	/** Waits until the shown screen holds the text and offers its command, and returns its text. */
	static String await(String expected) throws Exception
	{
		String s = "";
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50))
			if ((s = text()).contains(expected) && !commands(FW.current).isEmpty()) return s;
		throw new AssertionError("waited for \"" + expected + "\", the screen shows \"" + s + "\"");
	}

	static void type(String s)
	{
		if (FW.current instanceof TextBox) ((TextBox) FW.current).setString(s);
		else for (int i = 0; i < FW.form.size(); i++) if (FW.form.get(i) instanceof TextField) ((TextField) FW.form.get(i)).setString(s);
	}

	/** Selects the list entry that starts with the text and presses OK. */
	static void choose(String entry) throws Exception
	{
		List l = (List) FW.current;
		for (int i = 0; i < l.size(); i++) if (l.getString(i).startsWith(entry)) l.setSelectedIndex(i, true);
		press();
	}

	/** Presses the screen's command as its soft key does, and waits until M takes it from the screen. */
	static void press() throws Exception
	{
		Displayable d = FW.current;
		Command c = (Command) commands(d).get(0);
		FW.fw.commandAction(c, d);
		for (int i = 0; commands(d).contains(c); i++)
		{
			if (i == 200) throw new AssertionError("the command " + c.getLabel() + " was not taken");
			Thread.sleep(50);
		}
	}

	/** Waits until the MIDlet has ended: the phone runs its launcher again. */
	static boolean ended() throws Exception
	{
		for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == FW.fw; i++) Thread.sleep(50);
		return MIDletBridge.getCurrentMIDlet() != FW.fw;
	}

	/** How many calls of M the thread that runs M is inside. */
	static int depth()
	{
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
		{
			int n = 0;
			boolean worker = false;
			for (StackTraceElement e : stack)
				if (e.getClassName().equals("M"))
				{
					n++;
					worker |= e.getMethodName().equals("run");
				}
			if (worker) return n;
		}
		return 0;
	}

	static Vector commands(Displayable d) throws Exception
	{
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		return d == null ? new Vector() : (Vector) m.invoke(d);
	}
}
