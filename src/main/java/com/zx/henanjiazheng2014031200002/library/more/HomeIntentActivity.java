/*
 * Chooses its content fragment from the intent once and adds it over the whole content area.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;

import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

/** The launcher: hosts the fragment named by extra "className" with a back button, or else the More tab. */
public class HomeIntentActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra("className");
			// className must name a Fragment subclass with a public no-argument constructor.
			Fragment fragment = className == null ? new MoreFragment() : Fragment.instantiate(this, className);
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	@Override
	protected boolean setupBackButton(Button button) {
		// && skips super when className is absent, so no listener is attached and the button stays
		// hidden.
		return getIntent().hasExtra("className") && super.setupBackButton(button);
	}
}
