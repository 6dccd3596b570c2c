/*
 * One image entry of a deal list, Serializable so it can travel in an Intent or a Bundle.
 */
package com.zx.henanjiazheng2014031200002.entity;

public class DealImg implements java.io.Serializable {
	private String id;
	private String advImg;
	private String productName;

	public String getId() {
		return id;
	}

	public String getAdvImg() {
		return advImg;
	}

	public String getProductName() {
		return productName;
	}
}
