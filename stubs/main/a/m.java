// Stand-in: jxl's WorkbookSettings under the obfuscated name the app uses (holds the real settings).
package a;

import jxl.WorkbookSettings;

public class m {
	public final WorkbookSettings settings = new WorkbookSettings();
}
