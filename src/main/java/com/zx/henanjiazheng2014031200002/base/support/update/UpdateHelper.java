/*
 * Shows a new version's name and description in a dialog whose single button opens the download
 * address in whatever app handles it.
 */
package com.zx.henanjiazheng2014031200002.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.entity.VersionInfo;

public class UpdateHelper {

	public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo,
			boolean cancelable) {
		UpdateDialog dialog = new UpdateDialog();
		dialog.versionInfo = versionInfo;
		// When false, back presses and outside taps do not close the dialog, so only the update
		// button does.
		dialog.setCancelable(cancelable);
		dialog.show(fragmentManager, "update");
	}

	public static class UpdateDialog extends DialogFragment {

		/**
		 * Set directly before show, and onCreateDialog reads it, so it must not be null at that
		 * point.
		 */
		VersionInfo versionInfo;

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			return new AlertDialog.Builder(getActivity()).setTitle(versionInfo.getVersionName())
					.setMessage(versionInfo.getDescription())
					.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// ACTION_VIEW on the URL leaves the choice of app, usually a browser,
							// to the system.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getUrl())));
						}
					}).create();
		}
	}
}
