/*
 * Drives the notepad through Phone in one MIDlet, started once with password "0" on an in-memory
 * store; the tests share its state, so each must leave it at the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs of one start with the password of a new phone: each test begins and ends at the main menu. */
public class NotepadTest
{
	/**
	 * Title and the four entries, joined by newlines as Phone.text joins them.
	 */
	static final String MENU = "Меню\nМои документы\nСервис\nО программе\nВыход";

	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start("memory", "0");
	}

	@Test
	public void rightPasswordOpensTheMenu() throws Exception
	{
		assertEquals(MENU, Phone.await("Меню"));
	}

	@Test
	public void myDocumentsListsSevenDocuments() throws Exception
	{
		Phone.await("Меню");
		Phone.choose("Мои документы");
		// Title, the Назад entry, then exactly seven numbered entries, each with any name.
		assertTrue(Phone.await("Мои документы").matches("Мои документы\nНазад\n1\\) .*\n2\\) .*\n3\\) .*\n4\\) .*\n5\\) .*\n6\\) .*\n7\\) .*"));
		Phone.choose("Назад");
		assertEquals(MENU, Phone.await("Меню"));
	}

	@Test
	public void renameShowsTheNewName() throws Exception
	{
		open("3) ");
		Phone.choose("Переименовать");
		Phone.await("Документ 3");
		Phone.type("Письмо");
		Phone.press();
		// The newlines on both sides match the whole entry, so a longer name would fail.
		assertTrue(Phone.await("Мои документы").contains("\n3) Письмо\n"));
		Phone.choose("Назад");
	}

	@Test
	public void editSavesTheTextThatOpenShows() throws Exception
	{
		open("2) ");
		Phone.choose("Изменить");
		Phone.await("Документ 2");
		Phone.type("Привет, мир");
		Phone.press();
		Phone.await("Мои документы");
		Phone.choose("2) ");
		Phone.await("Открыть");
		Phone.choose("Открыть");
		// Title of the document, then the saved text on the next line.
		Phone.await("Документ 2\nПривет, мир");
		Phone.press();
		Phone.await("Мои документы");
		Phone.choose("Назад");
	}

	@Test
	public void deleteEmptiesEveryDocumentAndKeepsTheNames() throws Exception
	{
		// document 1 is never saved here: deleting its store is no error
		for (int i = 2; i <= 7; i++)
		{
			// Writes a text into stores doc2 to doc7 so the delete has records to empty.
			RecordStore rs = RS.open("doc" + i);
			RS.add(rs, "текст " + i);
			RS.close(rs);
		}
		// Store n5 holds a name for document 5, which the delete must leave in place.
		RecordStore name = RS.open("n5");
		RS.add(name, "Заметки");
		RS.close(name);
		Phone.await("Меню");
		Phone.choose("Сервис");
		Phone.await("Сменить пароль");
		Phone.choose("Удалить записи");
		// An empty expectation matches any screen that offers a command.
		Phone.await("");
		Phone.press();
		for (int i = 1; i <= 7; i++)
		{
			RecordStore rs = RS.open("doc" + i);
			// RS.read gives "" both for an emptied record and a removed one.
			assertEquals("", RS.read(rs, 1));
			RS.close(rs);
		}
		assertTrue(open("5) ").contains("\n5) Заметки\n"));
		Phone.choose("Открыть");
		// An empty title, the line Документ 5 and an empty line: the document opens with no text.
		assertEquals("\nДокумент 5\n", Phone.await("Документ 5\n"));
		Phone.press();
		Phone.await("Мои документы");
		Phone.choose("Назад");
	}

	@Test
	public void aboutAndBackReturnToTheMenuTheyCameFrom() throws Exception
	{
		Phone.await("Меню");
		// M frames on its worker thread, measured at the first menu.
		int depth = Phone.depth();
		Phone.choose("О программе");
		Phone.await("");
		Phone.press();
		Phone.await("Меню");
		Phone.choose("Сервис");
		Phone.await("Сменить пароль");
		Phone.choose("Назад");
		open("1) ");
		Phone.choose("Назад");
		Phone.await("Мои документы");
		Phone.choose("Назад");
		assertEquals(MENU, Phone.await("Меню"));
		// the menu shown again runs no deeper than the first time
		assertEquals(depth, Phone.depth());
	}

	/** From the main menu through My documents, whose text it returns, to the menu of the document. */
	static String open(String document) throws Exception
	{
		Phone.await("Меню");
		Phone.choose("Мои документы");
		String documents = Phone.await("Мои документы");
		Phone.choose(document);
		Phone.await("Открыть");
		return documents;
	}
}
