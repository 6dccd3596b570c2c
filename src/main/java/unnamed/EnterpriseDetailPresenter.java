/*
 * Fetches one company's detail through Http and keeps it. The callback hears onResult(0) only
 * after the detail is stored, so getDetail returns it from then on. Before any success getDetail
 * returns null, and failures reach onError through Http.Reply.
 */
package unnamed;

import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.entity.EnterpriseDetail;

public class EnterpriseDetailPresenter {

	private final DataCallback callback;
	private EnterpriseDetail detail;

	public EnterpriseDetailPresenter(DataCallback callback) {
		this.callback = callback;
	}

	public void load(String companyId) {
		Http.get(EnterpriseDetail.class, new Http.Reply<EnterpriseDetail>(callback) {
			@Override
			protected void onData(EnterpriseDetail data) {
				detail = data;
				callback.onResult(0);
			}
		}, "act", "companyDetail", "id", companyId, "userId", AppApplication.getInstance().user.getUserId());
	}

	public EnterpriseDetail getDetail() {
		return detail;
	}
}
