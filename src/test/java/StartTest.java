import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A wrong password ends the MIDlet; the right one is tested by NotepadTest, which starts with it. */
public class StartTest
{
	@Test
	public void wrongPasswordEndsTheMIDlet() throws Exception
	{
		Phone.start("memory", "1");
		assertTrue(Phone.ended());
	}
}
