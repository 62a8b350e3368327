// Stand-in: jxl's Alignment under the obfuscated name the app uses (c = CENTRE).
package a.c;

import jxl.format.Alignment;

public class a_2 {
	public static final Alignment c = Alignment.CENTRE;
}
