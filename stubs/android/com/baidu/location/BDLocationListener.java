/* Stand-in for the Baidu location SDK (not served): hands on Android's location fixes. */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
