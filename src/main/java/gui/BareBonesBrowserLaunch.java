/*
 * Opens a URL in a browser; a malformed URL or a failed launch only prints a stack trace, so the
 * caller gets no error back.
 */
package gui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class BareBonesBrowserLaunch {

	// the system's browser; xdg-open where the desktop can't browse
	public static void openURL(String url){
		try {
			if(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)){
				Desktop.getDesktop().browse(new URI(url));
			}else{
				// The raw string goes to xdg-open with no URI check, and the started process is
				// not waited for.
				new ProcessBuilder("xdg-open", url).start();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
