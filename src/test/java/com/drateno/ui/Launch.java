/*
 * Command-line driver run as a JUnit test. It opens the launcher and prints its grid labels. It
 * then either submits the feedback form and prints the toast the reply produces, or opens the grid
 * tool numbered by -Dtool, searches -Dinput and prints the screen title with the result text.
 */
package com.drateno.ui;

import android.app.Activity;
import android.widget.Spinner;

import com.drateno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): runs the app in its host, Robolectric, with the stub server up.
 * mvn -q test -Dtest=Launch -Dtool=N -Dinput=TEXT [-Dsheng=N -Dzimu=N] taps tool N (0 to 6) of the
 * launcher's grid, types the input, taps search and prints what the screen then shows;
 * -Dtool=feedback -Dinput=TEXT -Dcontact=TEXT sends the feedback form from the launcher's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		MainActivity main = Screens.launcher();
		System.out.println("launcher: " + Screens.labels(main));
		String tool = System.getProperty("tool", "0");
		String input = System.getProperty("input", "");
		if (tool.equals("feedback")) {
			Screens.sendFeedback(Screens.openFeedback(main), input, System.getProperty("contact", ""));
			// Sending returns before the reply arrives, so the main looper is idled for up to 15
			// seconds until the reply's toast appears.
			Screens.idleUntil(() -> ShadowToast.getLatestToast() != null, 15000);
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			return;
		}
		// Any tool value other than "feedback" must be an integer, or parseInt throws
		// NumberFormatException.
		Activity screen = Screens.open(main, Integer.parseInt(tool));
		// The car screen also takes its two spinner picks before searching; -Dsheng and -Dzimu
		// default to index 0.
		if (screen instanceof CarActivity) {
			((Spinner) screen.findViewById(R.id.spinner_sheng)).setSelection(Integer.getInteger("sheng", 0));
			((Spinner) screen.findViewById(R.id.spinner_zimu)).setSelection(Integer.getInteger("zimu", 0));
		}
		System.out.println(screen.getTitle() + ": " + Screens.search(screen, input));
	}
}
