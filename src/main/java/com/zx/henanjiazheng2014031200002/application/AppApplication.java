/*
 * Application subclass that, during startup, reads the bundled settings.json and keeps the server
 * address, subsite code, module switches and current user for every screen to reach through
 * getInstance().
 */
package com.zx.henanjiazheng2014031200002.application;

import java.io.IOException;
import java.io.InputStreamReader;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.henanjiazheng2014031200002.entity.AppConfig;
import com.zx.henanjiazheng2014031200002.entity.User;

/** Reads the server address, subsite code and modules from assets/settings.json; keeps the user. */
public class AppApplication extends MapApplication {

	public User user = new User();
	public String subsiteCode;
	public String server;
	public AppConfig appConfig;

	/**
	 * The cast holds only while the running Application is an AppApplication, and the result is
	 * null before MapApplication.onCreate has run.
	 */
	public static AppApplication getInstance() {
		return (AppApplication) MapApplication.getInstance();
	}

	@Override
	public void onCreate() {
		// super.onCreate records the instance first, so settings read below are reachable as soon
		// as startup ends.
		super.onCreate();
		try {
			Gson gson = new Gson();
			JsonObject settings = gson.fromJson(new InputStreamReader(getAssets().open("settings.json"), "UTF-8"),
					JsonObject.class);
			server = settings.get("server").getAsString();
			subsiteCode = settings.get("subsiteCode").getAsString();
			appConfig = gson.fromJson(settings.get("appConfig"), AppConfig.class);
		} catch (IOException e) {
			// settings.json must exist and hold server, subsiteCode and appConfig, or startup
			// stops here.
			throw new IllegalStateException(e);
		}
	}
}
