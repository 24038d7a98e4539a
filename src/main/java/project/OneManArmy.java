/*
 * Runs the game's MIDlet lifecycle and gates it behind start and end ads. startApp shows the start
 * ad until VservManager.startMainApp is set. After that it calls startMainApp, which loads saved
 * data, schedules FieldMover on a 100 ms timer and shows the intro screen. startMainApp relies on
 * the screens, mover and fonts that constructorMainApp creates. pauseApp and exitMIDlet both lead
 * to the end ad, while hideNotify and showNotify pause the game or the intro music according to
 * intro.gameState.
 */
package project;

import java.util.Hashtable;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.media.MediaException;
import javax.microedition.midlet.MIDlet;

public class OneManArmy extends MIDlet {

	Display display;
	Intro intro;
	Game game;
	Entername entername;
	SubmitPoints subPts;
	FontClass bitmapFont;
	FieldMover mover;
	Timer timer;
	Enranpture enranpture;
	public static int mainValue;
	/**
	 * Screen size, fixed at 128 by 160 in constructorMainApp rather than read from the device.
	 */
	public int w, h;
	public int won, lost;
	String infostr;
	String store;
	Font pSmall; // plain small font
	Font bSmall; // bold small font
	Font pMedium; // plain medium font
	Font bMedium; // bold medium font
	Font pLarge; // plain large font
	Font bLarge; // bold large font
	Font ubMedium; // Underlined bold medium font
	/**
	 * Sound is on when this is 0; hideNotify and showNotify touch the intro player only in that
	 * case.
	 */
	byte sound;
	
	// Colour pairs passed to the bitmap font loader
	private static final int[][] FontColors = {
			{ 255, 0 }, { 0xFFFFFF, 0 }, { 0xFFFF00, 0 },
			{ 0, 0 } };
	/**
	 * A new table is built before each ad call, so no settings carry over from one ad to the next.
	 */
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	/**
	 * Static guards. Each ad flow runs at most once per process, because nothing resets
	 * them.
	 */
	static boolean isStartInstanceRunning = false;
	/**
	 * pauseMainApp and exitMIDlet share this flag, so whichever runs first shows the end ad and
	 * any later call returns at once.
	 */
	static boolean isEndInstanceRunning = false;

	/**
	 * Loads saved data through the existing entername before replacing it. Any exception, such as
	 * a null screen when constructorMainApp has not run, is only printed, and the display is then
	 * left unchanged.
	 */
	protected void startMainApp() {
		try {
			mainValue = 10;
			entername.store = SaveGame.getGameData();
			intro.restartGame(entername.store);
			enranpture.store = Enranpture.getGameData();
			enranpture.getEnranptureData(enranpture.store);
			entername = new Entername(this);
			// The null check keeps mover from being scheduled again when startApp runs after a
			// resume; a TimerTask scheduled twice throws IllegalStateException.
			if (timer == null) {
				timer = new Timer();
				timer.schedule(mover, 0, 100); // schedule the FieldMover task to
				// repeat
				// every 100 ms
			}
			display.setCurrent(intro);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void pauseMainApp() {
		vservMidlet = this;

		if (isEndInstanceRunning) {
			return;
		}

		isEndInstanceRunning = true;

		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable
				.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("showAds", "true");

		new VservManager(vservMidlet, configHashTable).showAtEnd();

	}

	/**
	 * Drops the screen references and stops the FieldMover task by cancelling its timer.
	 */
	protected void destroyApp(boolean unconditional) {
		if (intro != null) {
			intro = null;
		}
		if (game != null) {
			game = null;
		}
		if (timer != null)
			timer.cancel();
	}

	public void playagain() {
		game = new Game(this);
	}

	/**
	 * Tears down first, then shows the end ad unless one has already been started.
	 */
	public void exitMIDlet() {
		destroyApp(false);

		vservMidlet = this;

		if (isEndInstanceRunning) {
			return;
		}

		isEndInstanceRunning = true;

		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable
				.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("showAds", "true");

		new VservManager(vservMidlet, configHashTable).showAtEnd();
	}

	/**
	 * Game state 2 sets the game's pause flag and repaints it. In state 0 the intro player is
	 * stopped only while sound is on; other states are ignored.
	 */
	public void hideNotify() {
		switch (intro.gameState) {
		case 2:
			game.checkPause = true;
			game.repaint();
			break;
		case 0:
			if (sound == 0)
				try {
					intro.pintro.stop();
				} catch (MediaException ex) {
					ex.printStackTrace();
				}
			break;
		}
	}

	/**
	 * Restarts the intro player only in state 0 with sound on; a paused game stays paused.
	 */
	public void showNotify() {
		switch (intro.gameState) {
		case 0:
			if (sound == 0)
				try {
					intro.pintro.start();
				} catch (MediaException ex) {
					ex.printStackTrace();
				}
			break;
		}
	}

	/**
	 * Before the start ad has finished, pausing does nothing, so no end ad can appear over the
	 * start ad.
	 */
	protected void pauseApp() {
		if (!VservManager.startMainApp) {
			return;
		}
		pauseMainApp();
	}

	public void constructorMainApp() {
		pSmall = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		bSmall = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
		pMedium = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		bMedium = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		pLarge = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		bLarge = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
		ubMedium = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM);
		sound = 0; // Initialization , Sound is On
		infostr = "::::::";
		// 128 by 160 is kept in w and h.
		w = 128;
		h = 160;

		entername = new Entername(this);

		display = Display.getDisplay(this);

		intro = new Intro(this);

		game = new Game(this);

		game.setFullScreenMode(true);
		intro.setFullScreenMode(true);

		subPts = new SubmitPoints(this);

		mover = new FieldMover(this);
		enranpture = new Enranpture(this);
		try {
			// A load failure is only logged and leaves bitmapFont null.
			bitmapFont = FontClass.factory("/text_N60.fnt", FontColors);
		} catch (Exception e) {
			System.out.println("Exception while loading font images...");
		}
	}

	/**
	 * The first call without the startMainApp flag shows the start ad; later calls return until
	 * the flag is set, and then the main app starts.
	 */
	protected void startApp() {
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}

		if (isStartInstanceRunning) {
			return;
		}

		isStartInstanceRunning = true;

		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");

		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");//the position on the canvas of your static ad
		configHashTable
				.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable//the supported resolutions
				.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90"); 
		configHashTable.put("showAds", "true");//if ads are to be shown or not

		new VservManager(this, configHashTable).showAtStart(); //call to the api to show ads
	}
}
