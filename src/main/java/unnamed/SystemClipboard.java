/*
 * Static helpers that write and read plain text on the system clipboard through AWT.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public final class SystemClipboard {
	public SystemClipboard() {
		// empty code
	}
	
	public static void setClipboard(final String text) {
		// A null argument leaves the clipboard unchanged.
		if (text == null) return;
		StringSelection selection = new StringSelection(text);
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// The selection serves both as the contents and as their owner.
		clipboard.setContents(selection, selection);
	}	
	
	public static String getClipboard() {
		// Stays empty unless string data is present and readable, so callers get an empty string
		// rather than null when the clipboard holds no text or the read fails.
		String text = "";
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		Transferable transferable = clipboard.getContents(null);
		if ((transferable != null) && transferable.isDataFlavorSupported(DataFlavor.stringFlavor)) {
			try {
				text = (String) transferable.getTransferData(DataFlavor.stringFlavor);
			} catch (UnsupportedFlavorException | IOException exception) {
				// do nothing;
			}
		}
		return text;
	}
}
