/*
 * Pager adapter that makes one DealImageFragment per DealImg, with a page count equal to the list
 * size.
 */
package unnamed;

import java.util.List;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.henanjiazheng2014031200002.entity.DealImg;
import com.zx.henanjiazheng2014031200002.library.deal.DealImageFragment;

public class DealImagePagerAdapter extends FragmentPagerAdapter {

	private final Context context;
	private final List<DealImg> list;
	private final String type;

	public DealImagePagerAdapter(FragmentManager fm, Context context, List<DealImg> list, String type) {
		super(fm);
		this.context = context;
		this.list = list;
		this.type = type;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when it holds no fragment for the position yet, and
		// then keeps the fragment it gets.
		return DealImageFragment.newInstance(context, list.get(position), type);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
