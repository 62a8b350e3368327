// Stand-in: thin hand-on to jxl's WritableWorkbook, under the obfuscated name the app uses
// (c(name) = createSheet after the last sheet, b() = write, a() = close).
package a.e;

import java.io.IOException;

import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public abstract class q {
	protected final WritableWorkbook workbook;

	protected q(WritableWorkbook workbook) {
		this.workbook = workbook;
	}

	public p c(String name) {
		return new p(workbook.createSheet(name, workbook.getNumberOfSheets()));
	}

	public void b() throws IOException {
		workbook.write();
	}

	public void a() throws IOException, WriteException {
		workbook.close();
	}
}
