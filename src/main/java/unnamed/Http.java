/*
 * Reads one JSON object per request on a fresh thread and posts either its parsed data or an error
 * text to the Reply on the main thread. Replies to concurrent calls may arrive in any order.
 */
package unnamed;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLEncoder;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.henanjiazheng2014031200002.application.AppApplication;

/** GETs server?act=... on a thread; the reply's "data" or its "error" reaches the main thread. */
public class Http {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public abstract static class Reply<T> {
		private final DataCallback callback;

		public Reply(DataCallback callback) {
			this.callback = callback;
		}

		protected abstract void onData(T data);

		protected void onError(String msg) {
			callback.onError(msg);
		}
	}

	public static <T> void get(final Type type, final Reply<T> reply, final String... query) {
		new Thread() {
			@Override
			public void run() {
				T data = null;
				String error;
				try {
					StringBuilder url = new StringBuilder(AppApplication.getInstance().server);
					// Pairs are key, value. A null value is sent empty and only values are
					// URL-encoded, so (act, version, id, null) gives ?act=version&id=. An odd
					// count throws and ends as the failure text.
					for (int i = 0; i < query.length; i += 2) {
						url.append(i == 0 ? "?" : "&").append(query[i]).append("=")
								.append(query[i + 1] == null ? "" : URLEncoder.encode(query[i + 1], "UTF-8"));
					}
					Gson gson = new Gson();
					JsonObject json = gson.fromJson(new InputStreamReader(new URL(url.toString()).openStream(), "UTF-8"),
							JsonObject.class);
					// An error member wins even when data parsed. A missing data member parses to
					// null, which onData then receives.
					error = json.has("error") ? json.get("error").getAsString() : null;
					data = gson.fromJson(json.get("data"), type);
				} catch (Exception e) {
					LogUtils.log(e.toString());
					error = "网络连接失败";
				}
				final T result = data;
				final String message = error;
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						if (message == null) {
							reply.onData(result);
						} else {
							reply.onError(message);
						}
					}
				});
			}
		}.start();
	}
}
