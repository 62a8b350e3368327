// Stand-in: jxl's Number (a number cell) under the obfuscated name the app uses; the (row, value) form puts the
// value in column 0.
package a.e;

import jxl.write.Number;

public class f extends Number {
	public f(int row, int value) {
		super(0, row, value);
	}
}
