/*
 * Canvas that draws bands scrolling with field, shows the distance and a pause banner, and on the
 * right soft key saves field and returns to the intro.
 */
package project;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Game extends Canvas {
	OneManArmy midlet;
	boolean checkPause;
	int field; // how far the field has moved

	public Game(OneManArmy midlet) {
		this.midlet = midlet;
	}

	protected void paint(Graphics g) {
		g.setColor(0x224422);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0x336633);
		// Bands start at field % 20 - 20, so field 25 puts them at y = -15, 5, 25 and so on.
		for (int y = field % 20 - 20; y < midlet.h; y += 20)
			g.fillRect(0, y, midlet.w, 10);
		g.setColor(0xFFFFFF);
		g.setFont(midlet.pSmall);
		g.drawString("Distance " + field, 2, 2, Graphics.TOP | Graphics.LEFT);
		if (checkPause)
			g.drawString("PAUSED", midlet.w / 2, midlet.h / 2, Graphics.TOP | Graphics.HCENTER);
	}

	protected void keyPressed(int key) {
		// While paused, any key only unpauses, so leaving needs a second press.
		if (checkPause)
			checkPause = false;
		else if (key == -7) { // right soft key: save and go back to the intro
			midlet.intro.gameState = 0; // stops the field first
			SaveGame.setGameData(String.valueOf(field));
			midlet.display.setCurrent(midlet.intro);
		}
	}

	protected void hideNotify() {
		// Passes the hide on to the midlet only while the game runs.
		if (midlet.intro.gameState == 2)
			midlet.hideNotify();
	}
}
