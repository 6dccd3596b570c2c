/*
 * Fetches a deal list in one "dealList" request and keeps its images and goods in two lists that
 * adapters can hold on to permanently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.zx.henanjiazheng2014031200002.entity.DealGoods;
import com.zx.henanjiazheng2014031200002.entity.DealImg;

/** Loads the supply list's banners and goods into the same two lists; onResult(0). */
public class DealListPresenter {

	private final List<DealImg> imageList = new ArrayList<DealImg>();
	private final List<DealGoods> goodsList = new ArrayList<DealGoods>();
	private final DataCallback callback;

	public DealListPresenter(DataCallback callback) {
		this.callback = callback;
	}

	static class DealList {
		List<DealImg> imgList;
		List<DealGoods> goodsList;
	}

	public void load() {
		Http.get(DealList.class, new Http.Reply<DealList>(callback) {
			@Override
			protected void onData(DealList data) {
				// Contents are replaced in place rather than the list objects, so views given the
				// getters' lists see the new data once notified.
				imageList.clear();
				imageList.addAll(data.imgList);
				goodsList.clear();
				goodsList.addAll(data.goodsList);
				// Both lists in the reply must be non-null, because addAll rejects null.
				callback.onResult(0);
			}
		}, "act", "dealList", "type", "0");
	}

	public List<DealImg> getImageList() {
		return imageList;
	}

	public List<DealGoods> getGoodsList() {
		return goodsList;
	}
}
