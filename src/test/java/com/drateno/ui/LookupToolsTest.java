/*
 * Drives the seven lookup tools and the feedback form through the launcher against LookupServer
 * and compares the shown text with what that server answers. The lookup helpers chain
 * Screens.launcher, Screens.open and Screens.search, and they also require the loading dialog to
 * be closed afterwards. The expected strings follow the server's answers: the mobile tool shows
 * the number and its region, the reading tools show the text and then one line per character, and
 * the other tools echo the query.
 */
package com.drateno.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.widget.Spinner;

import com.drateno.R;

import java.util.Arrays;
import java.util.Map;

import lookup.LookupServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Each tool and the feedback form, started from the launcher with the stub server up. */
@RunWith(RobolectricTestRunner.class)
public class LookupToolsTest {

	/** Searches the input and checks that the loading dialog closed. */
	private static String lookup(Activity screen, String input) throws Exception {
		String result = Screens.search(screen, input);
		// Screens.search stops waiting after 15 seconds even if the dialog still shows, so this
		// assertion turns a timeout into a failure instead of a stale result.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return result;
	}

	/** Opens tool N from the launcher's grid and searches the input there. */
	private static String lookup(int tool, String input) throws Exception {
		return lookup(Screens.open(Screens.launcher(), tool), input);
	}

	@Test
	public void launcherGridOpensEachTool() throws Exception {
		MainActivity main = Screens.launcher();
		// The expected labels follow the TOOL_TEXTS order, so reordering the grid breaks this test
		// and every index-based lookup below.
		assertEquals(Arrays.asList("手机号码", "QQ号码", "姓名", "字典", "词典", "成语", "车牌"), Screens.labels(main));
		Class<?>[] screens = { MoblieActivity.class, QQActivity.class, NamesActivity.class,
				ZiDianActivity.class, CiDianActivity.class, ChengYuActivity.class, CarActivity.class };
		for (int tool = 0; tool < screens.length; tool++) {
			assertEquals(screens[tool], Screens.open(main, tool).getClass());
		}
	}

	@Test
	public void mobileNumberShowsItsLocation() throws Exception {
		// The padded input comes back as the bare number, so the spaces are stripped before the
		// request is sent.
		assertEquals("13800138000 归属地：北京市", lookup(0, "  13800138000 "));
	}

	@Test
	public void qqNumberShowsTheAnswer() throws Exception {
		assertEquals("123456789", lookup(1, "123456789"));
	}

	@Test
	public void nameShowsTheAnswer() throws Exception {
		assertEquals("欧阳修", lookup(2, "欧阳修"));
	}

	@Test
	public void characterShowsItsReadings() throws Exception {
		// The server separates lines with <br>, and these appear on screen as line breaks.
		assertEquals("中\n中：zhong1 zhong4", lookup(3, "中"));
	}

	@Test
	public void wordShowsItsReadings() throws Exception {
		assertEquals("中国\n中：zhong1 zhong4\n国：guo2", lookup(4, "中国"));
	}

	@Test
	public void idiomShowsItsReadings() throws Exception {
		// Each character gets its own line in text order, so 一 appears twice.
		assertEquals("一心一意\n一：yi1\n心：xin1\n一：yi1\n意：yi4", lookup(5, "一心一意"));
	}

	@Test
	public void carPlateSendsTheSpinnersPicks() throws Exception {
		// Spinner indices 25 and 1 give 粤 and B, and the server joins the two picks and the typed
		// digits into 粤B12345.
		Activity car = Screens.open(Screens.launcher(), 6);
		((Spinner) car.findViewById(R.id.spinner_sheng)).setSelection(25);
		((Spinner) car.findViewById(R.id.spinner_zimu)).setSelection(1);
		assertEquals("粤B12345", lookup(car, "12345"));
	}

	@Test
	public void feedbackReachesTheServerAndThanks() throws Exception {
		Activity feedback = Screens.openFeedback(Screens.launcher());
		Screens.sendFeedback(feedback, "很好用", "qq 12345");
		// the tap returns at once; the reply is shown when it arrives
		assertNull(ShadowToast.getLatestToast());
		// Idling the main looper lets the reply's handler show the toast and finish the activity.
		Screens.idleUntil(() -> ShadowToast.getLatestToast() != null, 15000);
		assertEquals(feedback.getString(R.string.thank), ShadowToast.getTextOfLatestToast());
		assertTrue(feedback.isFinishing());
		// feedbacks keeps every form in arrival order across all tests in the JVM, so the last
		// entry is this one.
		Map<String, String> form = LookupServer.feedbacks.get(LookupServer.feedbacks.size() - 1);
		assertEquals("很好用", form.get("content"));
		assertEquals("qq 12345", form.get("guest"));
		// The device model goes with the form, and under Robolectric Build.MODEL holds its
		// emulated value.
		assertEquals(Build.MODEL, form.get("model"));
	}
}
