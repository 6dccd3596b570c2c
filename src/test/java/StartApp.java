/*
 * Run as a test, it prints each visible launcher text on its own line to standard output.
 */
import org.junit.Test;

import com.zx.henanjiazheng2014031200002.library.more.HomeIntentActivity;

/** Starts the server stand-in, then the launcher; prints what the screen shows. */
public class StartApp extends AppTest {

	@Test
	public void start() {
		for (String text : texts(start(HomeIntentActivity.class, null))) {
			System.out.println(text);
		}
	}
}
