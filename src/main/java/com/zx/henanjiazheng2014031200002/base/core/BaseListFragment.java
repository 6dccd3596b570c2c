/*
 * List fragment base that writes its title into the hosting MyActivity's bar, passing null so the
 * back button is left untouched, and whose host must be a MyActivity or the cast fails.
 */
package com.zx.henanjiazheng2014031200002.base.core;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

public abstract class BaseListFragment extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((MyActivity) getActivity()).setupFragmentBar(getTitleText(), null);
	}

	protected abstract String getTitleText();
}
