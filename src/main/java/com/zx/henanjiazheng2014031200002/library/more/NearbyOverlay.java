/*
 * Item overlay for the MoreNearbyActivity map, built from a marker drawable and the map view. It
 * keeps a reference to the activity and adds no behaviour of its own.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;

class NearbyOverlay extends ItemizedOverlay<OverlayItem> {
	final MoreNearbyActivity activity;

	public NearbyOverlay(MoreNearbyActivity moreNearbyActivity, Drawable drawable, MapView mapView) {
		super(drawable, mapView);
		activity = moreNearbyActivity;
	}

}
