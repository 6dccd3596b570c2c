/*
 * Sends favourite adds and removes to the server through Http and tells them apart by the success
 * code: onResult(4) after an add, onResult(3) after a remove. Failures go to the callback's
 * onError.
 */
package unnamed;

import android.content.Context;

import com.zx.henanjiazheng2014031200002.application.AppApplication;

public class FavouriteHelper {

	private final DataCallback callback;

	public FavouriteHelper(Context context, DataCallback callback) {
		this.callback = callback;
	}

	public void addFavourite(String id, int type) {
		send(4, "favouriteAdd", id, type + "");
	}

	public void removeFavourite(String id) {
		// The null type is sent as an empty type= value.
		send(3, "favouriteRemove", id, null);
	}

	private void send(final int result, String act, String id, String type) {
		Http.get(Object.class, new Http.Reply<Object>(callback) {
			@Override
			protected void onData(Object data) {
				callback.onResult(result);
			}
		}, "act", act, "id", id, "type", type, "userId", AppApplication.getInstance().user.getUserId());
	}
}
