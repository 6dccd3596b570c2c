/*
 * Sends a message about a company to the server with the current user's id. Success reaches the
 * callback as onResult(0), and failure as onError through Http.Reply.
 */
package unnamed;

import com.zx.henanjiazheng2014031200002.application.AppApplication;

public class LeaveMessagePresenter {

	private final DataCallback callback;

	public LeaveMessagePresenter(DataCallback callback) {
		this.callback = callback;
	}

	public void submit(String messageId, String companyId, String content) {
		Http.get(Object.class, new Http.Reply<Object>(callback) {
			@Override
			protected void onData(Object data) {
				callback.onResult(0);
			}
		}, "act", "leaveMessage", "messageId", messageId, "companyId", companyId, "content", content, "userId",
				AppApplication.getInstance().user.getUserId());
	}
}
