/*
 * Builds a menu screen with fixed tool entries (scan, shake, nearby, search, update check) and a
 * row of menu slots filled from the application's module switches. onCreateView looks up the views
 * and then calls addMenuItem once for each enabled module. Each call takes the next free slot in
 * menuItems and wires it to open an Activity directly or to pass any other class to
 * HomeIntentActivity. Scan and shake are started for a result, which onActivityResult forwards to
 * MoreMessageShowActivity. The update entry creates an UpdateChecker, whose callbacks arrive in
 * onUpdateResult and onMessage.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.common.ProgressWebViewActivity;
import com.zx.henanjiazheng2014031200002.base.core.BaseFragment;
import com.zx.henanjiazheng2014031200002.base.support.update.UpdateHelper;
import com.zx.henanjiazheng2014031200002.entity.AppConfig;
import com.zx.henanjiazheng2014031200002.entity.VersionInfo;
import com.zx.henanjiazheng2014031200002.R;

import unnamed.LogUtils;
import unnamed.MessageUtils;
import unnamed.TransitionHelper;
import unnamed.UpdateChecker;
import unnamed.UpdateListener;

public class MoreFragment extends BaseFragment implements UpdateListener {

	/**
	 * Fixed entries. menuClickListener tells their clicks apart by comparing view identity.
	 */
	RelativeLayout scanLayout, shakeLayout, nearbyLayout, searchLayout;
	TextView updateView, contactUsView, agentJoinView, faqView;
	private TextView versionView, menuItem5, menuItem6, menuItem7, menuItem8, menuItem9, menuItem10,
			menuItem11, menuItem12, menuItem13, menuItem14, menuItem15, menuItem16, menuItem17,
			menuItem18, menuItem19, menuItem20, menuItem21, menuItem22, menuItem23, menuItem24,
			menuItem25, menuItem26, menuItem27;
	/**
	 * Slots filled in order by addMenuItem. Slots 0 to 2 are the contact, agent and FAQ views, so
	 * a module placed there replaces the click handler that menuClickListener gave that view.
	 */
	private TextView[] menuItems = new TextView[26];
	/**
	 * Index of the last filled slot; -1 means no slot is filled yet.
	 */
	private int menuIndex = -1;

	/**
	 * Kept in a field so that onUpdateResult can read the version info from the checker that
	 * reported.
	 */
	UpdateChecker updateChecker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reset on every view creation, so a recreated view fills its new slots again starting
		// from slot 0.
		menuIndex = -1;
		View layout = inflater.inflate(R.layout.more_fragment, container, false);
		scanLayout = (RelativeLayout) layout.findViewById(R.id.more_scan_relativelayout);
		shakeLayout = (RelativeLayout) layout.findViewById(R.id.more_shake_relativelayout);
		nearbyLayout = (RelativeLayout) layout.findViewById(R.id.more_nearby_relativelayout);
		searchLayout = (RelativeLayout) layout.findViewById(R.id.more_search_relativelayout);
		updateView = (TextView) layout.findViewById(R.id.textView_1);
		contactUsView = (TextView) layout.findViewById(R.id.textView_2);
		agentJoinView = (TextView) layout.findViewById(R.id.textView_3);
		faqView = (TextView) layout.findViewById(R.id.textView_4);
		versionView = (TextView) layout.findViewById(R.id.more_version);
		menuItem5 = (TextView) layout.findViewById(R.id.textView_5);
		menuItem6 = (TextView) layout.findViewById(R.id.textView_6);
		menuItem7 = (TextView) layout.findViewById(R.id.textView_7);
		menuItem8 = (TextView) layout.findViewById(R.id.textView_8);
		menuItem9 = (TextView) layout.findViewById(R.id.textView_9);
		menuItem10 = (TextView) layout.findViewById(R.id.textView_10);
		menuItem11 = (TextView) layout.findViewById(R.id.textView_11);
		menuItem12 = (TextView) layout.findViewById(R.id.textView_12);
		menuItem13 = (TextView) layout.findViewById(R.id.textView_13);
		menuItem14 = (TextView) layout.findViewById(R.id.textView_14);
		menuItem15 = (TextView) layout.findViewById(R.id.textView_15);
		menuItem16 = (TextView) layout.findViewById(R.id.textView_16);
		menuItem17 = (TextView) layout.findViewById(R.id.textView_17);
		menuItem18 = (TextView) layout.findViewById(R.id.textView_18);
		menuItem19 = (TextView) layout.findViewById(R.id.textView_19);
		menuItem20 = (TextView) layout.findViewById(R.id.textView_20);
		menuItem21 = (TextView) layout.findViewById(R.id.textView_21);
		menuItem22 = (TextView) layout.findViewById(R.id.textView_22);
		menuItem23 = (TextView) layout.findViewById(R.id.textView_23);
		menuItem24 = (TextView) layout.findViewById(R.id.textView_24);
		menuItem25 = (TextView) layout.findViewById(R.id.textView_25);
		menuItem26 = (TextView) layout.findViewById(R.id.textView_26);
		menuItem27 = (TextView) layout.findViewById(R.id.textView_27);

		versionView.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

		scanLayout.setOnClickListener(menuClickListener);
		shakeLayout.setOnClickListener(menuClickListener);
		nearbyLayout.setOnClickListener(menuClickListener);
		searchLayout.setOnClickListener(menuClickListener);
		updateView.setOnClickListener(menuClickListener);
		agentJoinView.setOnClickListener(menuClickListener);
		faqView.setOnClickListener(menuClickListener);
		contactUsView.setOnClickListener(menuClickListener);

		// The order of this array decides where enabled modules appear: the first enabled module
		// lands on contactUsView, the second on agentJoinView, and so on.
		menuItems[0] = contactUsView;
		menuItems[1] = agentJoinView;
		menuItems[2] = faqView;
		menuItems[3] = menuItem5;
		menuItems[4] = menuItem6;
		menuItems[5] = menuItem7;
		menuItems[6] = menuItem8;
		menuItems[7] = menuItem9;
		menuItems[8] = menuItem10;
		menuItems[9] = menuItem11;
		menuItems[10] = menuItem12;
		menuItems[11] = menuItem13;
		menuItems[12] = menuItem14;
		menuItems[13] = menuItem15;
		menuItems[14] = menuItem16;
		menuItems[15] = menuItem17;
		menuItems[16] = menuItem18;
		menuItems[17] = menuItem19;
		menuItems[18] = menuItem20;
		menuItems[19] = menuItem21;
		menuItems[20] = menuItem22;
		menuItems[21] = menuItem23;
		menuItems[22] = menuItem24;
		menuItems[23] = menuItem25;
		menuItems[24] = menuItem26;
		menuItems[25] = menuItem27;

		// Each enabled module takes the next slot. For example, with contact-us off and agent-join
		// on, the agent entry lands in slot 0 (contactUsView), and its handler replaces the
		// contact listener set above. There are 25 module checks below, so the index never goes
		// past the 26 slots.
		if (AppApplication.getInstance().appConfig.isModule_contact_us()) {
			addMenuItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class,
					R.drawable.more_icon_aa);
		}
		if (AppApplication.getInstance().appConfig.isModule_agent_join()) {
			addMenuItem(getString(R.string.nav_indexP), MoreAgentActivity.class,
					R.drawable.more_icon_p);
		}
		if (AppApplication.getInstance().appConfig.isModule_help()) {
			addMenuItem(getString(R.string.nav_indexO), FaqFragment.class, R.drawable.more_icon_o);
		}

		if (AppApplication.getInstance().appConfig.isModule_shop()) {
			// Class.forName runs before addMenuItem is entered, so a missing class throws before
			// menuIndex moves. The entry is skipped, the stack trace is printed, and the remaining
			// entries still fill consecutive slots.
			try {
				addMenuItem(getString(R.string.nav_indexA),
						Class.forName("com.zx.henanjiazheng2014031200002.library.shop.a"),
						R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_enterprise()) {
			try {
				addMenuItem(
						getString(R.string.nav_indexB),
						Class.forName("com.zx.henanjiazheng2014031200002.library.enterprise.c"),
						R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppApplication.getInstance().appConfig.isModule_deal()) {
			try {
				addMenuItem(getString(R.string.nav_indexC),
						Class.forName("com.zx.henanjiazheng2014031200002.library.deal.b"),
						R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_news()) {
			try {
				addMenuItem(getString(R.string.nav_indexF),
						Class.forName("com.zx.henanjiazheng2014031200002.library.news.a"),
						R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppApplication.getInstance().appConfig.isModule_shopC()) {
			try {
				addMenuItem(getString(R.string.nav_indexG), Class.forName("qw"),
						R.drawable.more_icon_g);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppApplication.getInstance().appConfig.isModule_shopD()) {
			try {
				addMenuItem(getString(R.string.nav_indexH), Class.forName("rc"),
						R.drawable.more_icon_h);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppApplication.getInstance().appConfig.isModule_enterprise_yellowpage()) {
			try {
				addMenuItem(getString(R.string.nav_indexI),
						Class.forName("com.zx.henanjiazheng2014031200002.library.enterprise.a"),
						R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// Resolves the same class as the supply entry further down, so both entries open the same
		// screen and differ only in text and icon.
		if (AppApplication.getInstance().appConfig.isModule_product()) {
			try {
				addMenuItem(getString(R.string.nav_indexJ),
						Class.forName("com.zx.henanjiazheng2014031200002.library.deal.DealListFragment"),
						R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_department()) {
			try {
				addMenuItem(
						getString(R.string.nav_indexQ),
						Class.forName("com.zx.henanjiazheng2014031200002.base.model.department.a"),
						R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_imagecollection()) {
			try {
				addMenuItem(getString(R.string.nav_indexR), Class.forName("lv"),
						R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_imgtextcollection()) {
			try {
				addMenuItem(
						getString(R.string.nav_indexS),
						Class.forName("com.zx.henanjiazheng2014031200002.base.model.imgtextcollection.a"),
						R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_deal_supply()) { // 供应产品
			try {
				addMenuItem(getString(R.string.nav_indexT),
						Class.forName("com.zx.henanjiazheng2014031200002.library.deal.DealListFragment"),
						R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_deal_buy()) {
			try {
				addMenuItem(getString(R.string.nav_indexU),
						Class.forName("com.zx.henanjiazheng2014031200002.library.deal.a"),
						R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_my_position()) {
			try {
				addMenuItem(
						getString(R.string.nav_indexV),
						Class.forName("com.zx.henanjiazheng2014031200002.base.model.myposition.a"),
						R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_join_us()) {
			try {
				addMenuItem(
						getString(R.string.nav_indexW),
						Class.forName("com.zx.henanjiazheng2014031200002.base.model.joinus.a"),
						R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_enterprise_culture()) {
			try {
				addMenuItem(getString(R.string.nav_indexX), Class.forName("lu"),
						R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_offcial_website()) {
			try {
				addMenuItem(getString(R.string.nav_indexY), Class.forName("lx"),
						R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_onekey_dail()) {
			try {
				addMenuItem(getString(R.string.nav_indexZ), Class.forName("lt"),
						R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_weather()) {
			try {
				addMenuItem(getString(R.string.nav_indexAB), Class.forName("ly"),
						R.drawable.more_icon_ab);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppApplication.getInstance().appConfig.isModule_shopB()) {
			try {
				addMenuItem(getString(R.string.nav_indexAC), Class.forName("qt"),
						R.drawable.more_icon_ac);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_video()) {
			try {
				addMenuItem(getString(R.string.nav_indexAD),
						Class.forName("com.zx.henanjiazheng2014031200002.library.video.b"),
						R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppApplication.getInstance().appConfig.isModule_cart()) {
			try {
				addMenuItem(getString(R.string.nav_indexAE),
						Class.forName("com.zx.henanjiazheng2014031200002.library.cart.a"),
						R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		return layout;
	}

	/**
	 * Uses one slot per call. It sets the slot's text and top icon, attaches a handler that
	 * launches target, and makes the slot visible. Callers keep the number of calls within the 26
	 * slots.
	 */
	private void addMenuItem(String itemText, final Class<?> target, int drawableId) {
		menuIndex++;
		menuItems[menuIndex].setText(itemText);
		// The target class is captured here, so each slot launches the class it was given even
		// after later calls move menuIndex.
		menuItems[menuIndex].setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// activities are started directly, fragments are hosted by HomeIntentActivity
				if (Activity.class.isAssignableFrom(target)) {
					Intent intent = new Intent(getActivity(), target);
					startActivity(intent);
					TransitionHelper.apply(getActivity());
				} else {
					Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
					intent.putExtra("className", target.getName());
					startActivity(intent);
					TransitionHelper.apply(getActivity());
				}
			}
		});
		// Slots that are never reached keep whatever visibility the layout gives them.
		menuItems[menuIndex].setVisibility(View.VISIBLE);
		// Places the icon in the top position, above the text.
		menuItems[menuIndex].setCompoundDrawablesWithIntrinsicBounds(null,
				getResources().getDrawable(drawableId), null, null);
	}

	private OnClickListener menuClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == scanLayout) {
				Intent intent = new Intent(getActivity(), CaptureActivity.class);
				// Scan and shake share request code 0, so onActivityResult cannot tell which of
				// them returned.
				startActivityForResult(intent, 0);
			}
			if (v == shakeLayout) {
				Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
				startActivityForResult(intent, 0);
			}
			if (v == agentJoinView) {
				Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
				startActivity(intent);
				TransitionHelper.apply(getActivity());
			}
			if (v == searchLayout) {
				Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
				startActivity(intent);
			}
			if (v == updateView) {
				// Creates a new checker on every tap, with this fragment as its listener, so
				// results come back through onUpdateResult and onMessage.
				updateChecker = new UpdateChecker(MoreFragment.this);
				updateChecker.checkUpdate();
			}
			if (v == nearbyLayout) {
				Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
				startActivity(intent);
			}
			if (v == faqView) {
				// Builds the same FAQ address as FaqFragment but opens it in a separate activity
				// through the url extra. This only runs while faqView still has this listener,
				// that is, when no module has taken slot 2.
				Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
				intent.putExtra("url",
						"http://www.platform.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
								+ AppApplication.getInstance().subsiteCode);
				startActivity(intent);
			}
			if (v == contactUsView) {
				Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
				startActivity(intent);
			}
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		LogUtils.log("");

		// Any RESULT_OK from either launched activity is shown by copying all of its extras into
		// MoreMessageShowActivity. Other result codes do nothing.
		if (resultCode == Activity.RESULT_OK) {
			Intent next_intent = new Intent(getActivity(), MoreMessageShowActivity.class);
			next_intent.putExtras(intent.getExtras());
			startActivity(next_intent);
		}
	}

	@Override
	protected String getTitle() {
		return super.getResources().getString(R.string.nav_indexE);
	}

	@Override
	public void onUpdateResult(int versionCode) {
		// Only code 0 leads to a dialog; every other code is ignored here.
		switch (versionCode) {
		case 0:
			// show the update dialog for the version info fetched by the checker
			if (updateChecker != null) {
				VersionInfo versionInformation = updateChecker.getVersionInfo();
				UpdateHelper.showUpdateDialog(getActivity(), getFragmentManager(), versionInformation, true);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onMessage(String text) {
		MessageUtils.showMessage(getActivity(), text);
	}

	@Override
	protected boolean setupBackButton(Button homeButton) {
		boolean show_back_button = false;
		// The back button is shown only for the four listed main styles. Each comparison reads the
		// style again from the app config. For any other style, the method returns false and
		// leaves homeButton untouched.
		if (AppApplication.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppApplication.getInstance().appConfig.getMain_style()
						.equals(AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppApplication.getInstance().appConfig.getMain_style()
						.equals(AppConfig.MainStyle.STYLE_Color.getName())
				|| AppApplication.getInstance().appConfig.getMain_style()
						.equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
			show_back_button = true;
			homeButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Delegates to the host activity's back handling, so a tap takes the same path
					// as the back key.
					getActivity().onBackPressed();
				}
			});
		}
		return show_back_button;
	}
}
