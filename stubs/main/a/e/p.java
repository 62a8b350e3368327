// Stand-in: thin hand-on to jxl's WritableSheet, under the obfuscated name the app uses (a(cell) = addCell;
// b(firstRow, lastRow) = mergeCells over those rows from column 0 to the sheet's last used column).
package a.e;

import jxl.write.WritableCell;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

public class p {
	public final WritableSheet sheet;

	p(WritableSheet sheet) {
		this.sheet = sheet;
	}

	public void a(WritableCell cell) throws WriteException {
		sheet.addCell(cell);
	}

	public void b(int firstRow, int lastRow) throws WriteException {
		sheet.mergeCells(0, firstRow, sheet.getColumns() - 1, lastRow);
	}
}
