/*
 * A company record parsed from the server, used both for search results and for nearby map
 * markers.
 */
package com.zx.henanjiazheng2014031200002.entity;

import java.util.List;

public class EnterpriseDetail {
	private String id;
	private String company;
	private int creditRating;
	private String telphone;
	private String address;
	private String content;
	/**
	 * MoreNearbyActivity uses mapx as the longitude and mapy as the latitude of a GeoPoint, each
	 * multiplied by one million.
	 */
	private double mapx;
	private double mapy;
	private List<DealImg> imgList;
	/**
	 * A string, not a boolean, and the only field with a setter, so it can change after parsing.
	 */
	private String isFavourites;

	public String getId() {
		return id;
	}

	public String getCompany() {
		return company;
	}

	public int getCreditRating() {
		return creditRating;
	}

	public String getTelphone() {
		return telphone;
	}

	public String getAddress() {
		return address;
	}

	public String getContent() {
		return content;
	}

	public double getMapx() {
		return mapx;
	}

	public double getMapy() {
		return mapy;
	}

	public List<DealImg> getImgList() {
		return imgList;
	}

	public String getIsFavourites() {
		return isFavourites;
	}

	public void setIsFavourites(String isFavourites) {
		this.isFavourites = isFavourites;
	}
}
