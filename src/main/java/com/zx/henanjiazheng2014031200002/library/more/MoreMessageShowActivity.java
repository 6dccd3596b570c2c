/*
 * Displays the text passed in extra "result", the key under which MoreShakeActivity returns its
 * message, in a bare TextView.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.os.Bundle;
import android.widget.TextView;

import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

public class MoreMessageShowActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView view = new TextView(this);
		view.setText(getIntent().getStringExtra("result"));
		setContentView(view);
	}
}
