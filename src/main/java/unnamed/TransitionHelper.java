/*
 * Hands the activity to ActivityAnimator.enter and does nothing else.
 */
package unnamed;

import android.app.Activity;

public class TransitionHelper {

	public static void apply(Activity activity) {
		ActivityAnimator.enter(activity);
	}
}
