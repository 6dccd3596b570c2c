/*
 * Map of companies near the user. onCreate starts the shared map manager, builds a map view with a
 * my-location overlay, and starts location updates through a NearbyLocationListener. NearbyLoader,
 * given this activity as its callback, supplies the company list, and each onResult redraws one
 * marker per company.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.MapApplication;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;
import com.zx.henanjiazheng2014031200002.entity.EnterpriseDetail;

import unnamed.AppUtils;
import unnamed.DataCallback;
import unnamed.NearbyLoader;
import unnamed.ToastHelper;

public class MoreNearbyActivity extends MyActivity implements DataCallback {

	MapView mapView;
	MapController mapController;
	LocationData locationData = new LocationData();
	MyLocationOverlay locationOverlay;
	NearbyLoader nearbyLoader;
	private NearbyOverlay nearbyOverlay;
	private LocationClient locationClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The map manager must be running before the MapView is built, and initMap starts it only
		// once per process.
		MapApplication.getInstance().initMap(this);
		mapView = new MapView(this);
		setContentView(mapView);
		mapController = mapView.getController();
		mapController.setZoom(14);
		locationOverlay = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(locationOverlay);
		nearbyLoader = new NearbyLoader(this);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new NearbyLocationListener(this));
		locationClient.start();
	}

	@Override
	protected void onDestroy() {
		// Stops location updates and frees the map before the activity itself is torn down.
		locationClient.stop();
		mapView.destroy();
		super.onDestroy();
	}

	@Override
	public void onResult(int type) {
		AppUtils.dismissProgress(getSupportFragmentManager());
		// Removing the previous overlay first keeps markers from piling up over repeated results,
		// and on the first result there is nothing to remove.
		mapView.getOverlays().remove(nearbyOverlay);
		nearbyOverlay = new NearbyOverlay(this, getResources().getDrawable(R.drawable.nearby_marker), mapView);
		for (EnterpriseDetail company : nearbyLoader.getList()) {
			// Degrees become integer microdegrees, truncated, so mapy 34.7565 gives a latitude of
			// 34756500 and mapx gives the longitude the same way.
			GeoPoint point = new GeoPoint((int) (company.getMapy() * 1E6), (int) (company.getMapx() * 1E6));
			nearbyOverlay.addItem(new OverlayItem(point, company.getCompany(), company.getAddress()));
		}
		mapView.getOverlays().add(nearbyOverlay);
		mapView.refresh();
	}

	@Override
	public void onError(String msg) {
		// The progress dialog is dismissed on failure too, before the message is shown.
		AppUtils.dismissProgress(getSupportFragmentManager());
		ToastHelper.show(this, msg);
	}
}
