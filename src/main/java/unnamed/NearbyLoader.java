/*
 * Loads companies near a longitude and latitude through Http. Each success refills the same list
 * in place before onResult(0), so a caller can bind getList once; a failure leaves the list
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.zx.henanjiazheng2014031200002.entity.EnterpriseDetail;

public class NearbyLoader {

	private final DataCallback callback;
	private final List<EnterpriseDetail> list = new ArrayList<EnterpriseDetail>();

	public NearbyLoader(DataCallback callback) {
		this.callback = callback;
	}

	public void load(String lon, String lat) {
		// TypeToken keeps the element type that erasure would drop, so Gson builds
		// EnterpriseDetail items.
		Http.get(new TypeToken<List<EnterpriseDetail>>() {
		}.getType(), new Http.Reply<List<EnterpriseDetail>>(callback) {
			@Override
			protected void onData(List<EnterpriseDetail> data) {
				list.clear();
				list.addAll(data);
				callback.onResult(0);
			}
		}, "act", "nearby", "lon", lon, "lat", lat);
	}

	public List<EnterpriseDetail> getList() {
		return list;
	}
}
