/*
 * A release's code, name, description and download address, as shown by UpdateHelper's dialog.
 */
package com.zx.henanjiazheng2014031200002.entity;

public class VersionInfo {
	private int versionCode;
	private String versionName;
	private String description;
	private String url;

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}
}
