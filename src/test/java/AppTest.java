/*
 * Base for the Robolectric tests. The server starts before each test and activities go through
 * full start-up. Waiting pumps the main looper so that replies posted by Http's threads are
 * delivered.
 */
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.*;
import java.util.concurrent.Callable;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Starts the server stand-in for each test; waits for its replies; reads a screen's texts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void startServer() throws Exception {
		PlatformServer.start();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() creates, starts and resumes the activity and makes it visible, so its views can
		// be clicked at once.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Null when the click started no activity.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Runs the main thread until the condition holds. */
	static void await(Callable<Boolean> condition) throws Exception {
		// At most 500 passes with a 10 ms sleep each, about five seconds. Each pass runs queued
		// main-thread work before checking, and the sleep leaves time for request threads.
		for (int i = 0; i < 500; i++) {
			ShadowLooper.idleMainLooper();
			if (condition.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static void awaitToast(String text) throws Exception {
		await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The texts of the visible text views, in order. */
	static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	static List<String> texts(View view) {
		List<String> texts = new ArrayList<>();
		// A view that is not VISIBLE drops its whole subtree, and empty texts are skipped.
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				texts.add(((TextView) view).getText().toString());
			}
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}
}
