/*
 * One deal entry parsed from a server reply, with an id, a product name shown in lists and a text
 * body.
 */
package com.zx.henanjiazheng2014031200002.entity;

public class DealGoods {
	private String id;
	private String productName;
	private String content;

	public String getId() {
		return id;
	}

	public String getProductName() {
		return productName;
	}

	public String getContent() {
		return content;
	}
}
