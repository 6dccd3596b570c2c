/*
 * The logged-in user, holding only an id that stays null until a login reply fills it.
 */
package com.zx.henanjiazheng2014031200002.entity;

public class User {
	private String userId;

	public String getUserId() {
		return userId;
	}
}
