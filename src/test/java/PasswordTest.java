import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

/** A changed password is the one Пароль shows and the next start asks for; one left empty counts as "0". Stores are files between starts. */
public class PasswordTest
{
	@Test
	public void theNextStartOpensForTheNewPasswordAndForZeroWhenItIsEmpty() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("phone").toString());
		Phone.start("file", "0");
		changeAndExit("123");
		Phone.start("file", "123");
		changeAndExit("");
		Phone.start("file", "0");
		assertEquals(NotepadTest.MENU, Phone.await("Меню"));
	}

	/** Service → Сменить пароль, then Пароль shows the new one; back to the menu and Выход ends the MIDlet. */
	static void changeAndExit(String password) throws Exception
	{
		Phone.await("Меню");
		Phone.choose("Сервис");
		Phone.await("Сменить пароль");
		Phone.choose("Сменить пароль");
		Phone.await("Новый пароль");
		Phone.type(password);
		Phone.press();
		Phone.await("Сменить пароль");
		Phone.choose("Пароль");
		assertTrue(Phone.await("Ваш пароль: \n").endsWith("Ваш пароль: \n" + password));
		Phone.press();
		Phone.await("Сменить пароль");
		Phone.choose("Назад");
		Phone.await("Меню");
		Phone.choose("Выход");
		assertTrue(Phone.ended());
	}
}
