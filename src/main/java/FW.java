/*
 * Starts the MIDlet: startApp keeps the instance in fw, builds an untitled form, gives canvas M an
 * offscreen image of its size, then runs M on a new thread. commandAction only stores the pressed
 * command, volatile so another thread sees the newest.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet implements CommandListener
{
	public static FW fw;
	public static Displayable current;
	public static List list;
	public static Form form;
	public static TextBox textBox;
	public static volatile Command lastCommand;

	public void startApp()
	{
		fw = this;
		
		form = new Form(new String());
		form.setCommandListener(this);
		
		M.canvas = new M();
		M.buffer = Image.createImage(M.canvas.getWidth(), M.canvas.getHeight());
		M.graphics = M.buffer.getGraphics();
		
		new Thread(M.canvas).start();
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}

	public void commandAction(Command c, Displayable d)
	{
		lastCommand = c;
	}
}
