/*
 * Base Application that publishes its one instance statically and starts a single shared map
 * manager on first demand.
 */
package com.zx.henanjiazheng2014031200002.application;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.BMapManager;

public class MapApplication extends Application {

	private static MapApplication instance;
	public BMapManager mapManager;

	public static MapApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * Later calls reuse the manager that is already started, and only the first caller's context
	 * builds it.
	 */
	public void initMap(Context context) {
		if (mapManager == null) {
			mapManager = new BMapManager(context);
			mapManager.start();
		}
	}
}
