/*
 * Reads the "Enranpture" record store and parses its "won,lost" text into the midlet's won and
 * lost counts.
 */
package project;

public class Enranpture {
	OneManArmy midlet;
	String store;

	public Enranpture(OneManArmy midlet) {
		this.midlet = midlet;
	}

	public static String getGameData() {
		return SaveGame.read("Enranpture");
	}

	// The record is written "won,lost"
	public void getEnranptureData(String s) {
		if (s == null)
			return;
		// Example: "3,1" gives i = 1, won 3, lost 1.
		int i = s.indexOf(',');
		midlet.won = Integer.parseInt(s.substring(0, i));
		midlet.lost = Integer.parseInt(s.substring(i + 1));
	}
}
