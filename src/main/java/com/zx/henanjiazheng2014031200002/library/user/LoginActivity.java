/*
 * Login form where a tap sends the typed user name and password as a "login" request, and the
 * returned User replaces AppApplication's user for the whole app before the screen closes.
 */
package com.zx.henanjiazheng2014031200002.library.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;
import com.zx.henanjiazheng2014031200002.entity.User;

import unnamed.ActivityAnimator;
import unnamed.DataCallback;
import unnamed.Http;
import unnamed.ToastHelper;

public class LoginActivity extends MyActivity implements DataCallback {

	EditText userEdit, passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		userEdit = (EditText) findViewById(R.id.login_user);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Fields are sent as typed, untrimmed and unchecked, and each tap sends another
				// request.
				Http.get(User.class, new Http.Reply<User>(LoginActivity.this) {
					@Override
					protected void onData(User data) {
						// Stored before closing, so screens that read the user id, such as the
						// review form, see it at once.
						AppApplication.getInstance().user = data;
						onResult(0);
					}
				}, "act", "login", "userName", userEdit.getText().toString(), "password", passwordEdit.getText()
						.toString());
			}
		});
	}

	@Override
	public void onResult(int type) {
		// finish must come before the exit animation for the override to apply to this close.
		finish();
		ActivityAnimator.exit(this);
	}

	@Override
	public void onError(String msg) {
		ToastHelper.show(this, msg);
	}
}
