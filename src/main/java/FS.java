/*
 * Adds text fields to FW's shared form; getText reads one back by the index append returned.
 */
import javax.microedition.lcdui.TextField;

public class FS
{
	public static int appendField(String label, String text, int maxSize, int constraints)
	{
		return FW.form.append(new TextField(label, text, maxSize, constraints));
	}

	public static String getText(int index)
	{
		return ((TextField)FW.form.get(index)).getString();
	}
}
