/* Stand-in for the Baidu map SDK: keeps its state, draws no map. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay extends Overlay {

	private final MapView mapView;
	private Bitmap bitmap;
	private GeoPoint point;

	public PopupOverlay(MapView mapView, Object listener) {
		this.mapView = mapView;
	}

	/**
	 * Ignores yOffset and draws nothing; Baidu's shows the bitmap popup.
	 */
	public void showPopup(Bitmap bitmap, GeoPoint point, int yOffset) {
		this.bitmap = bitmap;
		this.point = point;
		if (!mapView.getOverlays().contains(this)) {
			mapView.getOverlays().add(this);
		}
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
