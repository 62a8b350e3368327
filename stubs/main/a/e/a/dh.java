// Stand-in: jxl's WritableWorkbookImpl under the obfuscated name the app uses: a workbook written to the given
// stream, which a() (close) also closes.
package a.e.a;

import java.io.IOException;
import java.io.OutputStream;

import jxl.write.biff.WritableWorkbookImpl;

public class dh extends a.e.q {
	public dh(OutputStream outputStream, a.m settings) throws IOException {
		super(new WritableWorkbookImpl(outputStream, true, settings.settings));
	}
}
