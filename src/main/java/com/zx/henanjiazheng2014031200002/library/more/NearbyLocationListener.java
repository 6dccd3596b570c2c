/*
 * Handles location fixes for MoreNearbyActivity. Each fix recentres the map, updates the location
 * overlay and refreshes the map, then shows a progress message and starts loading nearby merchants
 * for that position. It writes directly into the activity's map and loader fields, so those must
 * be initialised before a fix arrives.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import unnamed.MessageUtils;

class NearbyLocationListener implements BDLocationListener {
	final MoreNearbyActivity activity;

	NearbyLocationListener(MoreNearbyActivity moreNearbyActivity) {
		activity = moreNearbyActivity;
	}

	/**
	 * POI callbacks are ignored.
	 */
	public void onReceivePoi(BDLocation location) {
	}

	public void onReceiveLocation(BDLocation location) {
		// GeoPoint takes integer microdegrees: 34.757123 becomes 34757123, and the cast drops any
		// further digits.
		int lat = (int) (location.getLatitude() * 1E6);
		int lon = (int) (location.getLongitude() * 1E6);

		GeoPoint geoPoint = new GeoPoint(lat, lon);
		activity.mapController.animateTo(geoPoint);

		activity.locationData.latitude = location.getLatitude();
		activity.locationData.longitude = location.getLongitude();

		activity.locationOverlay.setData(activity.locationData);
		activity.mapView.refresh();

		MessageUtils.showProgress(activity, "获取附近商家……");

		// Passes longitude first and latitude second, both as plain decimal strings.
		activity.nearbyLoader.load(location.getLongitude() + "",
				location.getLatitude() + "");
	}
}
