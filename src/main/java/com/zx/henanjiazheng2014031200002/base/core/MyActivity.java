/*
 * Base screen that replaces the system action bar with a custom bar holding a back button, a title
 * and a right image. onCreate builds the bar once and asks the overridable getTitleText,
 * setupBackButton and setupRightButton, which run before a subclass's own onCreate code. Fragments
 * change the bar later through setupFragmentBar.
 */
package com.zx.henanjiazheng2014031200002.base.core;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.henanjiazheng2014031200002.R;

import unnamed.ActivityAnimator;

/** A screen whose action bar has a back button, a title and a right button. */
public class MyActivity extends FragmentActivity {

	private Button backButton;
	private TextView titleView;
	private ImageView rightButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needs a theme with an action bar, because getActionBar returns null otherwise.
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(R.layout.actionbar);
		View bar = actionBar.getCustomView();
		backButton = (Button) bar.findViewById(R.id.actionbar_back);
		titleView = (TextView) bar.findViewById(R.id.actionbar_title);
		rightButton = (ImageView) bar.findViewById(R.id.actionbar_right);
		// The subclass hooks run here, so they can read the intent but not fields the subclass
		// sets after super.onCreate.
		titleView.setText(getTitleText());
		backButton.setVisibility(setupBackButton(backButton) ? View.VISIBLE : View.GONE);
		rightButton.setVisibility(setupRightButton(rightButton) ? View.VISIBLE : View.GONE);
	}

	/**
	 * Defaults to the activity's label.
	 */
	protected String getTitleText() {
		return getTitle().toString();
	}

	/** False hides the back button; by default it closes the screen. */
	protected boolean setupBackButton(Button button) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				ActivityAnimator.exit(MyActivity.this);
			}
		});
		return true;
	}

	/**
	 * Return true after wiring the image to show it.
	 */
	protected boolean setupRightButton(ImageView button) {
		return false;
	}

	public ImageView getRightButton() {
		return rightButton;
	}

	/** A hosted fragment's title, and its back button if it asks for one. */
	public void setupFragmentBar(String title, BaseFragment fragment) {
		titleView.setText(title);
		// This only ever shows the back button, so a fragment that returns false cannot hide one
		// the activity already shows.
		if (fragment != null && fragment.setupBackButton(backButton)) {
			backButton.setVisibility(View.VISIBLE);
		}
	}
}
