/* Stand-in for the Baidu map SDK (not served): keeps the map's state, draws no map. */
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
}
