/*
 * Six fixed one-line menu rows, with labels read from resources once, when the adapter is built.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zx.henanjiazheng2014031200002.R;

public class EnterpriseMenuAdapter extends ArrayAdapter<String> {

	public EnterpriseMenuAdapter(Context context) {
		// The tests treat rows 0 to 5 as intro, programs, message, review, map and share, so this
		// order must stay as it is.
		super(context, android.R.layout.simple_list_item_1, new String[] {
				context.getString(R.string.enterprise_briefintro), context.getString(R.string.enterprise_program),
				context.getString(R.string.enterprise_leave_message), context.getString(R.string.enterprise_review),
				context.getString(R.string.enterprise_navigation), context.getString(R.string.enterprise_share) });
	}
}
