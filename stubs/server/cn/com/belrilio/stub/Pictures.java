// Server replacement for tests and the start: the PNGs it serves — the captcha (digits drawn as
// seven-segment figures, no fonts needed), and the barcode and QR-style code of a payment order.
package cn.com.belrilio.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

final class Pictures {
	/** segments a..g of each digit: top, top-right, bottom-right, bottom, bottom-left, top-left, middle */
	private static final int[] SEGMENTS = { 0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F };

	static byte[] digitsPng(String digits, int s) throws Exception {
		int w = 8 * s, h = 14 * s, gap = 4 * s;
		BufferedImage img = new BufferedImage(digits.length() * (w + gap) + gap, h + 2 * gap, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(0xEEF3FA));
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.setColor(new Color(0x1F3A93));
		for (int i = 0; i < digits.length(); i++) {
			int bits = SEGMENTS[digits.charAt(i) - '0'], x = gap + i * (w + gap), y = gap + (i % 2) * s / 2;
			int[][] seg = { { x, y, w, s }, { x + w - s, y, s, h / 2 }, { x + w - s, y + h / 2, s, h / 2 },
					{ x, y + h - s, w, s }, { x, y + h / 2, s, h / 2 }, { x, y, s, h / 2 }, { x, y + h / 2 - s / 2, w, s } };
			for (int b = 0; b < 7; b++)
				if ((bits >> b & 1) != 0)
					g.fillRect(seg[b][0], seg[b][1], seg[b][2], seg[b][3]);
		}
		g.dispose();
		return png(img);
	}

	/** a base64 PNG barcode: one bar pattern per digit of the token */
	static String barcode(String token) throws Exception {
		BufferedImage img = new BufferedImage(token.length() * 11 + 20, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.setColor(Color.BLACK);
		for (int i = 0; i < token.length(); i++)
			for (int b = 0; b < 4; b++)
				if (((token.charAt(i) - '0' + 1) * 7 >> b & 1) != 0)
					g.fillRect(10 + i * 11 + b * 2 + (b > 1 ? 2 : 0), 5, 2, 50);
		g.dispose();
		return Base64.getEncoder().encodeToString(png(img));
	}

	/** a base64 PNG square code whose cells follow the SHA-1 of the token */
	static String squareCode(String token) throws Exception {
		String h = Store.sha1(token) + Store.sha1(token + "#");
		int n = 17, cell = 6;
		BufferedImage img = new BufferedImage(n * cell + 12, n * cell + 12, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		g.setColor(Color.BLACK);
		for (int i = 0; i < n * n; i++) {
			int r = i / n, c = i % n;
			boolean finder = (r < 5 || r >= n - 5) && c < 5 || r < 5 && c >= n - 5;
			boolean on = finder ? (r % (n - 5) == 0 || r % (n - 5) == 4 || c % (n - 5) == 0 || c % (n - 5) == 4
					|| (r % (n - 5) == 2 && c % (n - 5) == 2))
					: (Character.digit(h.charAt(i % h.length()), 16) >> (i % 4) & 1) != 0;
			if (on)
				g.fillRect(6 + c * cell, 6 + r * cell, cell, cell);
		}
		g.dispose();
		return Base64.getEncoder().encodeToString(png(img));
	}

	private static byte[] png(BufferedImage img) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
