import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class RS
{
	public static RecordStore open(String name)throws Exception
	{
		return RecordStore.openRecordStore(name, true);
	}

	// the text of record id; "" while there is no such record, and for one saved empty
	public static String read(RecordStore rs, int id)throws Exception
	{
		try
		{
			byte[] b = rs.getRecord(id);
			return b == null ? new String() : new String(b, "UTF-8");
		}
		catch(InvalidRecordIDException e)
		{
			return new String();
		}
	}

	public static int add(RecordStore rs, String s)throws Exception
	{
		byte[] b = s.getBytes("UTF-8");
		return rs.addRecord(b, 0, b.length);
	}

	public static void set(RecordStore rs, String s, int id)throws Exception
	{
		byte[] b = s.getBytes("UTF-8");
		rs.setRecord(id, b, 0, b.length);
	}

	public static void close(RecordStore rs)throws Exception
	{
		rs.closeRecordStore();
	}

	// a store never written is no error
	public static void delete(String name)throws Exception
	{
		try
		{
			RecordStore.deleteRecordStore(name);
		}
		catch(RecordStoreNotFoundException e)
		{
		}
	}
}
