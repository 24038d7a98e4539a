/*
 * Keeps one string as record 1 of a named record store: setGameData writes "SaveGame1" and read
 * returns record 1 of any store.
 */
package project;

import javax.microedition.rms.RecordStore;

public class SaveGame {
	public static String getGameData() {
		return read("SaveGame1");
	}

	// Record 1 of the store, null while there is none
	static String read(String name) {
		try {
			RecordStore rs = RecordStore.openRecordStore(name, false);
			String s = new String(rs.getRecord(1));
			rs.closeRecordStore();
			return s;
		} catch (Exception e) {
			// A missing store, a missing record or any other failure gives null.
			return null;
		}
	}

	public static void setGameData(String s) {
		try {
			RecordStore rs = RecordStore.openRecordStore("SaveGame1", true);
			byte[] b = s.getBytes();
			// A new store has no records, so the first write adds record 1 and later writes
			// replace it.
			if (rs.getNumRecords() == 0)
				rs.addRecord(b, 0, b.length);
			else
				rs.setRecord(1, b, 0, b.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
