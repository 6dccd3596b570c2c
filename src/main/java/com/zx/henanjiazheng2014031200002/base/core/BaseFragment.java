/*
 * Fragment base that, once its activity exists, writes its title into the hosting MyActivity's bar
 * and lets that activity ask it about a back button.
 */
package com.zx.henanjiazheng2014031200002.base.core;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;

/** A fragment that puts its title, and a back button it asks for, into the hosting MyActivity's bar. */
public abstract class BaseFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((MyActivity) getActivity()).setupFragmentBar(getTitle(), this);
	}

	protected abstract String getTitle();

	/**
	 * Return true after setting a listener to show the bar's back button, while false leaves the
	 * button as the activity set it.
	 */
	protected boolean setupBackButton(Button homeButton) {
		return false;
	}
}
