/*
 * Exercises the company and product screens against PlatformServer. Each test starts activities,
 * waits for Http replies with await, then checks screen texts, started intents and what the server
 * recorded.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.baidu.mapapi.map.*;
import com.google.gson.*;
import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.common.WriteReviewActivity;
import com.zx.henanjiazheng2014031200002.entity.User;
import com.zx.henanjiazheng2014031200002.library.deal.*;
import com.zx.henanjiazheng2014031200002.library.enterprise.*;
import com.zx.henanjiazheng2014031200002.library.more.HomeIntentActivity;
import com.zx.henanjiazheng2014031200002.library.user.LoginActivity;

public class CompanyTest extends AppTest {

	static final Intent COMPANY = new Intent().putExtra("companyID", "1");
	/**
	 * Opens HomeIntentActivity on the product list by naming DealListFragment in the className
	 * extra.
	 */
	static final Intent LIST = new Intent().putExtra("className", DealListFragment.class.getName());

	@Test
	public void productListShowsBannersAndGoodsAndTheDetailScreensTheirItems() throws Exception {
		// Kept as a controller so that the same activity can be recreated.
		ActivityController<HomeIntentActivity> shown = Robolectric.buildActivity(HomeIntentActivity.class, LIST).setup();
		await(() -> texts(shown.get()).contains("月嫂服务"));
		// The recreated instance must load and show its list again.
		HomeIntentActivity home = shown.recreate().get();
		ListView list = (ListView) home.findViewById(android.R.id.list);
		await(() -> list.getCount() == 4); // the banner header and three goods
		// Position 0 is the banner header, which starts nothing.
		shadowOf(list).performItemClick(0);
		assertNull(shadowOf(home).getNextStartedActivity());
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
		TextView title = (TextView) home.findViewById(R.id.pager_title);
		assertEquals("月嫂服务", title.getText());
		// Without smooth scrolling the page switch is immediate, so the title can be checked at
		// once.
		pager.setCurrentItem(1, false);
		assertEquals("保洁服务", title.getText());
		// Clicks the second banner page's view; the screen it opens gets the id under the
		// empty-string extra key.
		home.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(1).getView().performClick();
		assertEquals("12", shadowOf(home).getNextStartedActivity().getStringExtra(""));
		// Position 3 is the last goods row; its intent is then started by hand.
		shadowOf(list).performItemClick(3);
		DealSupplyDetailActivity detail = start(DealSupplyDetailActivity.class, shadowOf(home).getNextStartedActivity());
		// Title and description share one text view, split by a blank line.
		await(() -> texts(detail).contains("育儿嫂\n\n0-3岁婴幼儿照护"));
		DealBuyDetailActivity buy = start(DealBuyDetailActivity.class, new Intent().putExtra("", "21"));
		await(() -> texts(buy).contains("求购保姆\n\n需要住家保姆一名"));
		// Replacing the deals with an empty array makes the next list load empty, so a toast
		// appears while the list view stays shown.
		PlatformServer.data.add("deals", new JsonArray());
		HomeIntentActivity empty = start(HomeIntentActivity.class, LIST);
		awaitToast("暂无信息");
		assertTrue(empty.findViewById(android.R.id.list).isShown());
	}

	@Test
	public void companyDetailAndItsMenu() throws Exception {
		EnterpriseDetailActivity company = start(EnterpriseDetailActivity.class, COMPANY);
		// Name, the value 5, phone and address all come from company 1's server record.
		await(() -> texts(company).containsAll(java.util.Arrays.asList("郑州安心家政", "5", "037161234567", "郑州市金水路1号")));
		assertEquals("tel:037161234567", click(company, R.id.enterprise_detail_phone).getDataString());
		Intent[] opened = new Intent[6];
		// Clicks all six menu rows; opened[i] is the intent that row i started, in
		// EnterpriseMenuAdapter's order.
		for (int i = 0; i < 6; i++) {
			shadowOf((ListView) company.findViewById(R.id.enterprise_listview)).performItemClick(i);
			opened[i] = shadowOf(company).getNextStartedActivity();
		}
		// The intro row passes the server's page address in the url extra.
		assertEquals("http://localhost:18080/intro/1.html", opened[0].getStringExtra("url"));
		EnterpriseProgramActivity programs = start(EnterpriseProgramActivity.class, opened[1]);
		ListView projects = (ListView) ((ViewGroup) programs.findViewById(android.R.id.content)).getChildAt(0);
		await(() -> projects.getCount() == 1);
		assertEquals("家庭保洁套餐", ((TextView) projects.getAdapter().getView(0, null, projects)).getText().toString());
		assertEquals(EnterpriseLeaveMessageActivity.class.getName(), opened[2].getComponent().getClassName());
		WriteReviewActivity review = start(WriteReviewActivity.class, opened[3]);
		type(review, R.id.content, "服务很好");
		click(review, R.id.enterprise_leavemessage_ensure);
		// The review screen finishes itself once the server has accepted the text.
		await(review::isFinishing);
		assertEquals("review 1: 服务很好", PlatformServer.messages.get(0));
		MapView map = (MapView) start(EnterpriseMapActivity.class, opened[4]).findViewById(R.id.bmapsView);
		assertEquals(16, map.getController().getZoom());
		// Microdegrees divided by 1E6 give degrees, so 34758000 checks as 34.758 within 1E-5.
		assertEquals(34.758, map.getController().getCenter().getLatitudeE6() / 1E6, 1E-5);
		PopupOverlay popup = (PopupOverlay) map.getOverlays().get(0);
		assertEquals(113.665, popup.getPoint().getLongitudeE6() / 1E6, 1E-5);
		// Wider than ViewBitmapUtil's 1-pixel floor, so the popup view was really measured and
		// drawn.
		assertTrue(popup.getBitmap().getWidth() > 1);
		// The share row starts a chooser whose inner EXTRA_INTENT holds name, phone, address and
		// intro address, joined with no separator.
		assertEquals("郑州安心家政037161234567郑州市金水路1号http://localhost:18080/intro/1.html",
				((Intent) opened[5].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		// Company 3 has no coordinates, so the map row only shows a toast.
		EnterpriseDetailActivity far = start(EnterpriseDetailActivity.class, new Intent().putExtra("companyID", "3"));
		await(() -> texts(far).contains("洛阳贴心家政"));
		shadowOf((ListView) far.findViewById(R.id.enterprise_listview)).performItemClick(4);
		assertEquals("未获得坐标信息", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void favouriteNeedsALoginAndIsKeptByTheServer() throws Exception {
		EnterpriseDetailActivity company = start(EnterpriseDetailActivity.class, COMPANY);
		await(() -> texts(company).contains("郑州安心家政"));
		// The star is the title bar's right button; its selected state follows the server's
		// record.
		ImageView favourite = company.getRightButton();
		// While logged out, the click opens the login screen instead of sending a request.
		favourite.performClick();
		LoginActivity login = start(LoginActivity.class, shadowOf(company).getNextStartedActivity());
		type(login, R.id.login_user, "zhang");
		type(login, R.id.login_password, "654321");
		click(login, R.id.login_button);
		awaitToast("用户名或密码错误");
		type(login, R.id.login_password, "123456");
		click(login, R.id.login_button);
		await(login::isFinishing);
		favourite.performClick();
		await(favourite::isSelected);
		// A fresh screen for the same company shows the star selected, so the server kept the
		// favourite, not just the old view.
		await(start(EnterpriseDetailActivity.class, COMPANY).getRightButton()::isSelected);
		favourite.performClick();
		await(() -> !favourite.isSelected());
	}

	@Test
	public void leaveMessageNeedsTextAndALogin() throws Exception {
		EnterpriseLeaveMessageActivity message = start(EnterpriseLeaveMessageActivity.class, COMPANY);
		assertNull(click(message, R.id.enterprise_leavemessage_ensure));
		type(message, R.id.content, "请尽快联系我");
		assertEquals(LoginActivity.class.getName(), click(message, R.id.enterprise_leavemessage_ensure).getComponent().getClassName());
		AppApplication.getInstance().user = new Gson().fromJson("{userId:'7'}", User.class);
		click(message, R.id.enterprise_leavemessage_ensure);
		await(message::isFinishing);
		assertEquals("leaveMessage 1: 请尽快联系我", PlatformServer.messages.get(0));
		// Company 9 is unknown to the server, and its error text arrives as a toast.
		EnterpriseLeaveMessageActivity unknown = start(EnterpriseLeaveMessageActivity.class, new Intent().putExtra("companyID", "9"));
		type(unknown, R.id.content, "请尽快联系我");
		click(unknown, R.id.enterprise_leavemessage_ensure);
		awaitToast("信息不存在");
	}
}
