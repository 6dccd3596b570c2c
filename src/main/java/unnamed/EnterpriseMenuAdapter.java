package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zx.henanjiazheng2014031200002.StringRes;

public class EnterpriseMenuAdapter extends ArrayAdapter<String> {

	public EnterpriseMenuAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1, new String[] {
				context.getString(StringRes.enterprise_briefintro), context.getString(StringRes.enterprise_program),
				context.getString(StringRes.enterprise_leave_message), context.getString(StringRes.enterprise_review),
				context.getString(StringRes.enterprise_navigation), context.getString(StringRes.enterprise_share) });
	}
}
