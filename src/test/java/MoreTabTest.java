/*
 * Checks the launcher's More tab against PlatformServer. It covers the labels and where each entry
 * leads, the FAQ page in two main styles, update checks, scanning, shaking, the nearby map and
 * search. Input comes through Robolectric shadows and a picture file, and results are read from
 * toasts, dialogs, intents and map state.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.*;
import java.util.Arrays;

import android.app.*;
import android.content.*;
import android.hardware.*;
import android.location.*;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.*;

import com.baidu.mapapi.map.*;
import com.google.gson.Gson;
import com.google.zxing.CaptureActivity;
import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.common.ProgressWebViewActivity;
import com.zx.henanjiazheng2014031200002.entity.AppConfig;
import com.zx.henanjiazheng2014031200002.library.deal.DealListFragment;
import com.zx.henanjiazheng2014031200002.library.more.*;

public class MoreTabTest extends AppTest {

	static final String FAQ = "http://www.platform.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=410100";

	@Test
	public void launcherShowsMoreTab() {
		// Visible texts in tree order: the version line, the entry labels, then the action bar's
		// back button and title.
		assertEquals(Arrays.asList("当前版本：2.0.1", "扫一扫", "摇一摇", "附近商家", "搜索企业", "检查更新", "联系我们", "代理加盟", "常见问题",
				"产品展示", "供应产品", "返回", "更多"), texts(start(HomeIntentActivity.class, null)));
	}

	@Test
	public void moduleEntriesOpenTheirScreens() {
		HomeIntentActivity home = start(HomeIntentActivity.class, null);
		// textView_2 to textView_5 are module entries; textView_5 passes the product list by class
		// name.
		assertEquals(MoreContactUsActivity.class.getName(), click(home, R.id.textView_2).getComponent().getClassName());
		assertEquals(MoreAgentActivity.class.getName(), click(home, R.id.textView_3).getComponent().getClassName());
		assertEquals(DealListFragment.class.getName(), click(home, R.id.textView_5).getStringExtra("className"));
		// In the default style the FAQ opens in HomeIntentActivity, with a back button and its
		// title.
		HomeIntentActivity faq = start(HomeIntentActivity.class, click(home, R.id.textView_4));
		assertEquals(Arrays.asList("返回", "常见问题"), texts(faq.getActionBar().getCustomView()));
		WebView webView = (WebView) faq.findViewById(R.id.webview);
		assertEquals(FAQ, shadowOf(webView).getLastLoadedUrl());
		// Full progress must hide the progress bar.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertFalse(faq.findViewById(R.id.progressbar).isShown());
	}

	@Test
	public void withoutModulesTheFaqRowOpensThePageAndOtherStylesHaveNoBackButton() {
		// Robolectric builds a new application for each test, so this style holds for this test
		// only.
		AppApplication.getInstance().appConfig = new Gson().fromJson("{main_style:'classic'}", AppConfig.class);
		HomeIntentActivity home = start(HomeIntentActivity.class, null);
		assertEquals(Arrays.asList("更多"), texts(home.getActionBar().getCustomView()));
		// Here the FAQ row opens ProgressWebViewActivity directly, which loads the same page.
		WebView page = (WebView) start(ProgressWebViewActivity.class, click(home, R.id.textView_4)).findViewById(R.id.webview);
		assertEquals(FAQ, shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void updateCheckOffersOnlyANewerVersion() throws Exception {
		HomeIntentActivity home = start(HomeIntentActivity.class, null);
		click(home, R.id.textView_1);
		await(() -> ShadowDialog.getLatestDialog() != null);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog shows the server's version name as its title and its notes as its message.
		assertEquals("2.1.0", shadowOf(dialog).getTitle());
		assertEquals("修复已知问题", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the click posted before the started activity is read.
		ShadowLooper.idleMainLooper();
		assertEquals("http://localhost:18080/download/app.apk", shadowOf(home).getNextStartedActivity().getDataString());
		// Code 3 is not above the installed version code, so UpdateChecker reports 1 and the
		// already-newest toast appears.
		PlatformServer.data.getAsJsonObject("version").addProperty("versionCode", 3);
		click(home, R.id.textView_1);
		awaitToast("已是最新版本");
		PlatformServer.data.remove("version");
		click(home, R.id.textView_1);
		awaitToast("暂无版本信息");
	}

	@Test
	public void scannedCodeIsShown() throws Exception {
		HomeIntentActivity home = start(HomeIntentActivity.class, null);
		// The first pass finds qrcode.png in the app's files; each pass deletes it, so the second
		// pass finds none.
		File file = new File(home.getFilesDir(), "qrcode.png");
		Files.copy(Paths.get("src/test/resources/qrcode.png"), file.toPath());
		Intent scan = click(home, R.id.more_scan_relativelayout);
		for (int pass = 0; pass < 2; pass++) { // the second time there is no picture
			CaptureActivity capture = start(CaptureActivity.class, scan);
			// Hands the capture screen's result back to the launcher as its activity result.
			shadowOf(home).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
			file.delete();
		}
		Intent show = shadowOf(home).getNextStartedActivity();
		// Only the pass with a picture started a screen.
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(texts(start(MoreMessageShowActivity.class, show)).contains("jiazheng-2014"));
	}

	@Test
	public void shakeAsksTheServerOnlyWhenStrong() throws Exception {
		SensorManager sensors = (SensorManager) AppApplication.getInstance().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The accelerometer is registered before the shake screen starts, so the screen can find
		// it.
		shadowOf(sensors).addSensor(accelerometer);
		MoreShakeActivity shake = start(MoreShakeActivity.class, null);
		// x=1 beside gravity on z is at rest; x=25 is a strong shake.
		for (float x : new float[] { 1, 25 }) { // at rest, then shaken
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
					.setValues(new float[] { x, 0, 9.8f }).build());
			Thread.sleep(200);
			// At rest the screen must stay open; after the shake it must finish.
			await(() -> x > 1 == shake.isFinishing());
		}
		assertEquals("恭喜您获得一张优惠券", shadowOf(shake).getResultIntent().getStringExtra("result"));
	}

	@Test
	public void nearbyShowsTheCompaniesNearAFix() throws Exception {
		// The permission lets GPS updates be requested, and the simulated GPS fix reaches their
		// listeners.
		shadowOf(AppApplication.getInstance()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
		LocationManager locations = (LocationManager) AppApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
		MoreNearbyActivity nearby = start(MoreNearbyActivity.class, null);
		MapView map = (MapView) ((ViewGroup) nearby.findViewById(android.R.id.content)).getChildAt(0);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(34.79);
		location.setLongitude(113.7);
		shadowOf(locations).simulateLocation(location);
		// The companies overlay is the second of the two.
		await(() -> map.getOverlays().size() == 2);
		// 34.79 degrees expressed in microdegrees.
		assertEquals(34790000, map.getController().getCenter().getLatitudeE6());
		ItemizedOverlay<?> companies = (ItemizedOverlay<?>) map.getOverlays().get(1);
		assertEquals(2, companies.size());
		assertEquals("郑州好帮手家政", companies.getItem(0).getTitle());
		// The progress fragment is gone once the companies are shown.
		assertNull(nearby.getSupportFragmentManager().findFragmentByTag("progress"));
		// At latitude 0 the server finds no companies, so a toast says so.
		location.setLatitude(0);
		shadowOf(locations).simulateLocation(location);
		awaitToast("附近暂无商家");
	}

	@Test
	public void searchListsMatchingCompaniesAndOpensOne() throws Exception {
		MoreSearchActivity search = start(MoreSearchActivity.class, null);
		// An empty keyword is refused at once with a toast, before any request is sent.
		click(search, R.id.search_button);
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		type(search, R.id.search_keyword, "郑州");
		click(search, R.id.search_button);
		ListView list = (ListView) search.findViewById(R.id.search_list);
		await(() -> list.getCount() == 2);
		shadowOf(list).performItemClick(1);
		assertEquals("2", shadowOf(search).getNextStartedActivity().getStringExtra("companyID"));
	}
}
