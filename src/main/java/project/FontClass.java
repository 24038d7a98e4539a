package project;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Bitmap font: a strip of the glyphs 32 to 126 of one width, recoloured once a colour pair. */
public class FontClass {
	Image[] images;
	int width, height;

	public static FontClass factory(String name, int[][] colors) throws java.io.IOException {
		Image strip = Image.createImage(name);
		FontClass f = new FontClass();
		int w = strip.getWidth(), h = f.height = strip.getHeight(), n = w * h;
		f.width = w / 95;
		int[] src = new int[n], dst = new int[n];
		strip.getRGB(src, 0, w, 0, 0, w, h);
		f.images = new Image[colors.length];
		for (int c = 0; c < colors.length; c++) {
			for (int i = 0; i < n; i++) // white takes the first colour, other opaque pixels the second
				dst[i] = src[i] >>> 24 == 0 ? 0 : 0xFF000000 | colors[c][(src[i] & 0xFFFFFF) == 0xFFFFFF ? 0 : 1];
			f.images[c] = Image.createRGBImage(dst, w, h, true);
		}
		return f;
	}

	public void drawString(Graphics g, String s, int x, int y, int colour) {
		for (int i = 0; i < s.length(); i++, x += width)
			g.drawRegion(images[colour], (s.charAt(i) - 32) * width, 0, width, height, 0, x, y, 20);
	}
}
