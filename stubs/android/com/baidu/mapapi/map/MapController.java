/* Stand-in for the Baidu map SDK: keeps its state, draws no map. */
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {

	private GeoPoint center;
	private int zoom;

	public void enableClick(boolean enable) {
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public int getZoom() {
		return zoom;
	}

	public void setCenter(GeoPoint center) {
		this.center = center;
	}

	/**
	 * Sets the centre at once, where the SDK animates there.
	 */
	public void animateTo(GeoPoint center) {
		setCenter(center);
	}

	public GeoPoint getCenter() {
		return center;
	}
}
