/* Stand-in for the Baidu map SDK: keeps its state, draws no map. */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {

	private final String title;

	/**
	 * Point and snippet are dropped here; the SDK keeps both.
	 */
	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
