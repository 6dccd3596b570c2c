/*
 * Thin wrappers: messages become toasts, and progress goes to AppUtils through the activity's
 * support fragment manager.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

public class MessageUtils {

	public static void showMessage(Context context, String text) {
		ToastHelper.show(context, text);
	}

	public static void showProgress(FragmentActivity activity, String text) {
		AppUtils.showProgress(activity.getSupportFragmentManager(), text);
	}
}
