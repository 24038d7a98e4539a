package project;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/** Intro screen; gameState is 0 while it is up, 2 while the game runs. */
public class Intro extends Canvas {
	OneManArmy midlet;
	int gameState;
	Player pintro; // intro music

	public Intro(OneManArmy midlet) {
		this.midlet = midlet;
		try {
			pintro = Manager.createPlayer(getClass().getResourceAsStream("/intro.mid"), "audio/midi");
			pintro.setLoopCount(-1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// The saved text is the game's field position
	public void restartGame(String s) {
		if (s != null)
			midlet.game.field = Integer.parseInt(s);
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (midlet.bitmapFont != null)
			midlet.bitmapFont.drawString(g, "ONE MAN ARMY", 4, 20, 2);
		g.setColor(0xFFFFFF);
		g.setFont(midlet.pSmall);
		g.drawString("Won " + midlet.won + " Lost " + midlet.lost, 4, 60, Graphics.TOP | Graphics.LEFT);
		g.setFont(midlet.bSmall);
		g.drawString("New", 0, midlet.h, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("Play", midlet.w / 2, midlet.h, Graphics.BOTTOM | Graphics.HCENTER);
		g.drawString("Exit", midlet.w, midlet.h, Graphics.BOTTOM | Graphics.RIGHT);
	}

	protected void keyPressed(int key) {
		if (key == -6) { // left soft key: new game
			midlet.playagain();
			midlet.game.setFullScreenMode(true);
		}
		if (key == -6 || getGameAction(key) == FIRE) {
			midlet.hideNotify(); // stops the music
			gameState = 2;
			midlet.display.setCurrent(midlet.game);
		} else if (key == -7)
			midlet.exitMIDlet();
	}

	// The host notifies the shown canvas, also after destroyApp
	protected void hideNotify() {
		if (midlet.intro == this && gameState == 0)
			midlet.hideNotify();
	}

	protected void showNotify() {
		if (gameState == 0)
			midlet.showNotify();
	}
}
