// Stand-in: jxl's WritableCellFormat under the obfuscated name the app uses (b(alignment) = setAlignment).
package a.e;

import jxl.format.Alignment;
import jxl.write.WritableCellFormat;
import jxl.write.WriteException;

public class k extends WritableCellFormat {
	public void b(Alignment alignment) throws WriteException {
		setAlignment(alignment);
	}
}
