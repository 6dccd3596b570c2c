/*
 * List adapter that shows each DealGoods by product name in a platform one-line row, working
 * directly over the caller's own list.
 */
package unnamed;

import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zx.henanjiazheng2014031200002.entity.DealGoods;

public class DealGoodsAdapter extends ArrayAdapter<DealGoods> {

	public DealGoodsAdapter(Context context, List<DealGoods> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The platform row is a single TextView, so the cast holds, and its toString text is then
		// replaced by the product name.
		TextView view = (TextView) super.getView(position, convertView, parent);
		view.setText(getItem(position).getProductName());
		return view;
	}
}
