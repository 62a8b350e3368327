// Stand-in: jxl's Label (a text cell) under the obfuscated name the app uses; the (row, text, format) form puts
// the text in column 0.
package a.e;

import jxl.write.Label;

public class e extends Label {
	public e(int column, int row, String text) {
		super(column, row, text);
	}

	public e(int row, String text, k format) {
		super(0, row, text, format);
	}
}
