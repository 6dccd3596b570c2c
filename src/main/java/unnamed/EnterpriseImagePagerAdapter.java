/*
 * Hands a company's image list to DealImagePagerAdapter unchanged, with null as its fourth
 * argument; all paging and page creation come from that superclass.
 */
package unnamed;

import java.util.List;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.zx.henanjiazheng2014031200002.entity.DealImg;

/** A company's pictures: banner pages with no type; a click does nothing. */
public class EnterpriseImagePagerAdapter extends DealImagePagerAdapter {

	public EnterpriseImagePagerAdapter(FragmentManager fm, Context context, List<DealImg> list) {
		super(fm, context, list, null);
	}
}
