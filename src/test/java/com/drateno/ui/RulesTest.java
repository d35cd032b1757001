/*
 * Checks each tool's input-length rule, the two failure messages of Common.GetNetData, and the
 * feedback form when the server is down. fetch calls GetNetData directly with a main-looper
 * Handler and copies the one message it posts. aFailureWithNoMessageLeavesTheResultEmpty feeds
 * BaseActivity.handler a message built by hand. One test stops LookupServer and restarts it in
 * finally, because the other tests in the same JVM share it.
 */
package com.drateno.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import com.drateno.Common;
import com.drateno.R;

import lookup.LookupServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The input rules and the error paths that the tools rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void eachScreenRefusesInputJustOutsideItsLength() throws Exception {
		MainActivity main = Screens.launcher();
		// Each input lies just outside the length its tool accepts, for example ten digits where
		// the mobile tool takes eleven; the spaces added below check that trimming does not let
		// them through.
		String[] inputs = { "1380013800", "1234", "张", "中国", "中华人民", "一心一", "1234" };
		int[] errors = { R.string.mobile_search_err, R.string.qq_search_err, R.string.name_search_err,
				R.string.hanzi_search_err, R.string.ciyu_search_err, R.string.chengyu_search_err,
				R.string.car_search_err };
		Activity[] screens = new Activity[inputs.length];
		for (int tool = 0; tool < inputs.length; tool++) {
			screens[tool] = Screens.open(main, tool);
			// The error shows at once and no dialog is left open, so the refusal happens before
			// any request.
			assertEquals(main.getString(errors[tool]), Screens.search(screens[tool], " " + inputs[tool] + " "));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
		// a request, had one been sent, would replace the error text by now
		Screens.idleUntil(() -> false, 1000);
		for (int tool = 0; tool < inputs.length; tool++) {
			TextView result = (TextView) screens[tool].findViewById(R.id.search_reslut);
			assertEquals(main.getString(errors[tool]), result.getText().toString());
		}
	}

	/** Runs Common.GetNetData and returns the one message it posts. */
	private static Message fetch(String url) throws Exception {
		LookupServer.start();
		final Message[] posted = new Message[1];
		// The handler is bound to the main looper, so handleMessage runs only while idleUntil
		// idles it.
		new Common().GetNetData(url, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The message is copied because the looper recycles the original once
				// handleMessage returns.
				posted[0] = Message.obtain(msg);
			}
		});
		Screens.idleUntil(() -> posted[0] != null, 15000);
		return posted[0];
	}

	@Test
	public void commonPostsTheStatusOfAReplyOtherThan200() throws Exception {
		Message msg = fetch("http://www.phone-lookup.example/missing.aspx");
		// A reply other than 200 is posted with what set to the status and a text naming the code.
		assertEquals(404, msg.what);
		assertEquals("未获取任何数据。错误代码：404", msg.getData().getString("reslut"));
	}

	@Test
	public void commonPostsZeroAndTheMessageWhenTheRequestFails() throws Exception {
		// Nothing listens on port 1, so connecting throws, and Common posts 0 with the exception's
		// message.
		Message msg = fetch("http://www.phone-lookup.example:1/api.aspx?m=13800138000");
		assertEquals(0, msg.what);
		assertTrue(msg.getData().getString("reslut"), msg.getData().getString("reslut").contains("refused"));
	}

	@Test
	public void aFailureWithNoMessageLeavesTheResultEmpty() throws Exception {
		BaseActivity screen = (BaseActivity) Screens.open(Screens.launcher(), 0);
		// what Common posts when the request throws an exception that has no message
		Message msg = new Message();
		// A null result must show as empty text rather than throw or print "null".
		msg.getData().putString("reslut", null);
		screen.handler.handleMessage(msg);
		assertEquals("", screen.search_reslut.getText().toString());
	}

	@Test
	public void feedbackWithTheServerDownKeepsTheText() throws Exception {
		Activity feedback = Screens.openFeedback(Screens.launcher());
		// The server stops only after the screen has opened, so only the submit request meets it
		// down.
		LookupServer.stop();
		try {
			Screens.sendFeedback(feedback, "很好用", "qq 12345");
			Screens.idleUntil(() -> ShadowToast.getLatestToast() != null, 15000);
		} finally {
			LookupServer.start();
		}
		// On failure the form shows FeedbackErr, stays open and keeps the typed text, so the user
		// can send it again.
		assertEquals(feedback.getString(R.string.FeedbackErr), ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
		assertEquals("很好用", ((TextView) feedback.findViewById(R.id.feedbackEdit)).getText().toString());
	}
}
