/*
 * Fetches the server's VersionInfo, compares its code with the installed package's on the main
 * thread, and keeps it for getVersionInfo. Errors reach only onMessage.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.entity.VersionInfo;

/** Asks the server for the newest version: onUpdateResult(0) when it is above the app's, else 1. */
public class UpdateChecker {

	private final UpdateListener listener;
	private VersionInfo versionInfo;

	public UpdateChecker(UpdateListener listener) {
		this.listener = listener;
	}

	public void checkUpdate() {
		// The null callback is never used, since onError is overridden and Reply reads its
		// callback only there.
		Http.get(VersionInfo.class, new Http.Reply<VersionInfo>(null) {
			@Override
			protected void onData(VersionInfo data) {
				versionInfo = data;
				AppApplication app = AppApplication.getInstance();
				int current;
				try {
					current = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					throw new IllegalStateException(e);
				}
				// The test is strictly greater: server 5 against installed 4 gives 0, while 5
				// against 5 gives 1 and the already-newest text.
				if (data.getVersionCode() > current) {
					listener.onUpdateResult(0);
				} else {
					listener.onUpdateResult(1);
					listener.onMessage("已是最新版本");
				}
			}

			@Override
			protected void onError(String msg) {
				listener.onMessage(msg);
			}
		}, "act", "version");
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}
}
