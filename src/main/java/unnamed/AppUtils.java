/*
 * Small helpers for dialing, sharing text, and showing a progress dialog that later code finds
 * again by its "progress" tag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class AppUtils {

	public static void callPhone(Activity activity, String phone) {
		// ACTION_DIAL only fills in the dialer, and the user still places the call.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
	}

	public static void share(Activity activity, String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser always asks which app to use and is titled with the subject.
		activity.startActivity(Intent.createChooser(intent, title));
	}

	public static void showProgress(FragmentManager fragmentManager, String text) {
		ProgressFragment fragment = new ProgressFragment();
		fragment.text = text;
		fragment.show(fragmentManager, "progress");
	}

	/**
	 * Does nothing when no progress dialog is shown, and dismissAllowingStateLoss lets the dialog
	 * close even after the activity has saved its state.
	 */
	public static void dismissProgress(FragmentManager fragmentManager) {
		Fragment fragment = fragmentManager.findFragmentByTag("progress");
		if (fragment != null) {
			((DialogFragment) fragment).dismissAllowingStateLoss();
		}
	}

	public static class ProgressFragment extends DialogFragment {

		/**
		 * Message text, which must be set before show.
		 */
		String text;

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			ProgressDialog dialog = new ProgressDialog(getActivity());
			dialog.setMessage(text);
			return dialog;
		}
	}
}
