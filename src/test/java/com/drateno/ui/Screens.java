/*
 * Test helpers that reach screens through the app's own views instead of starting activities
 * directly. open and openFeedback fire the launcher's grid click or menu item; started then reads
 * the Intent that Robolectric recorded and builds the activity it names. search and sendFeedback
 * fill fields and click. Replies are posted from background threads to the main looper, which runs
 * only when idled, so idleUntil idles it until a condition holds.
 */
package com.drateno.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.drateno.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lookup.LookupServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Uses the app under Robolectric as a person would: the launcher's grid and menu, typing, tapping. */
final class Screens {

	/** Starts the stub server and the launcher. */
	static MainActivity launcher() throws Exception {
		LookupServer.start();
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// grid is filled before labels or open read it.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	static List<String> labels(MainActivity main) {
		GridView grid = (GridView) main.findViewById(R.id.gvTools);
		List<String> labels = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// getView with a null convertView inflates a fresh item view, so every label is read,
			// including items not laid out on screen.
			TextView text = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.ItemText);
			labels.add(text.getText().toString());
		}
		return labels;
	}

	/** Taps tool N of the grid and starts the screen that the tap asks for. */
	static Activity open(MainActivity main, int tool) throws Exception {
		GridView grid = (GridView) main.findViewById(R.id.gvTools);
		// The listener receives the position, which MainActivity uses as the TOOL_SCREENS index;
		// the id argument repeats the number and is not read there.
		grid.performItemClick(grid.getAdapter().getView(tool, null, grid), tool, tool);
		return started(main);
	}

	/** Picks the feedback item of the launcher's options menu and starts the screen it asks for. */
	static Activity openFeedback(MainActivity main) throws Exception {
		// The menu item is found by id because MainActivity registers it with
		// R.string.meunfeedback as its id.
		main.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.string.meunfeedback, 0);
		return started(main);
	}

	private static Activity started(Activity from) throws Exception {
		// getNextStartedActivity removes the intent from Robolectric's queue, so each call sees
		// the next activity the app started.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// The recorded intent, extras included, is handed to the new screen, and setup brings it
		// to resumed.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Fills the feedback form's two fields and taps submit. */
	static void sendFeedback(Activity feedback, String content, String contact) {
		((TextView) feedback.findViewById(R.id.feedbackEdit)).setText(content);
		((TextView) feedback.findViewById(R.id.userContactEdit)).setText(contact);
		feedback.findViewById(R.id.feedbackSubmit).performClick();
	}

	/** Types the input, taps search_btn, waits for the loading dialog to close and returns the result. */
	static String search(Activity screen, String input) throws Exception {
		((TextView) screen.findViewById(R.id.input_txt)).setText(input);
		screen.findViewById(R.id.search_btn).performClick();
		// The wait ends once the latest dialog is hidden, or after 15 seconds, when the returned
		// text may still predate the reply.
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 15000);
		return ((TextView) screen.findViewById(R.id.search_reslut)).getText().toString();
	}

	/** Idles the main looper, where replies are handled, until done holds or the time runs out. */
	static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// The condition is checked before each idle, so a condition that already holds returns at
		// once, and one that never holds idles for the whole time.
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			// The pause gives background request threads time to post before the next idle.
			Thread.sleep(10);
		}
	}
}
