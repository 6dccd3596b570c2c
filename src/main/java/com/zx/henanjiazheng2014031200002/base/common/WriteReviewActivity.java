/*
 * Review form where a tap on the confirm button sends the typed text with the item id, the kind,
 * and the current user id as a "review" request, and only the reply's arrival counts as success,
 * since its data is ignored.
 */
package com.zx.henanjiazheng2014031200002.base.common;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

import unnamed.ActivityAnimator;
import unnamed.DataCallback;
import unnamed.Http;
import unnamed.ToastHelper;

/** Sends a review of the item in extra "" of the kind in extra "type"; closes on success. */
public class WriteReviewActivity extends MyActivity implements DataCallback {

	EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enterprise_leavemessage_activity);
		contentEdit = (EditText) findViewById(R.id.content);
		findViewById(R.id.enterprise_leavemessage_ensure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Text is sent as typed, empty included, and userId is null when nobody has logged
				// in.
				Http.get(Object.class, new Http.Reply<Object>(WriteReviewActivity.this) {
					@Override
					protected void onData(Object data) {
						onResult(0);
					}
				}, "act", "review", "id", getIntent().getStringExtra(""), "type", getIntent().getStringExtra("type"),
						"content", contentEdit.getText().toString(), "userId", AppApplication.getInstance().user.getUserId());
			}
		});
	}

	/**
	 * Called only from the reply above. It shows a success toast, closes the form, and then plays
	 * the exit animation, which has to follow finish.
	 */
	@Override
	public void onResult(int type) {
		ToastHelper.show(this, "评价成功");
		finish();
		ActivityAnimator.exit(this);
	}

	@Override
	public void onError(String msg) {
		ToastHelper.show(this, msg);
	}
}
