/*
 * Holds the switches Gson reads from the "appConfig" object of settings.json, made of a main style
 * name and one flag per feature module. Field names must match the JSON keys exactly, spelling
 * included. A key that is absent leaves its flag false and main_style null.
 */
package com.zx.henanjiazheng2014031200002.entity;

public class AppConfig {

	public enum MainStyle {
		/**
		 * Every constant name starts with STYLE_, and getName depends on that prefix.
		 */
		STYLE_BIGSCREEN, STYLE_Furniture, STYLE_Color, STYLE_Colorful;

		/**
		 * Drops the six-character prefix and lowercases the rest, so STYLE_BIGSCREEN gives
		 * bigscreen and STYLE_Colorful gives colorful.
		 */
		public String getName() {
			return name().substring(6).toLowerCase();
		}
	}

	/**
	 * Kept as plain text rather than a MainStyle constant.
	 */
	private String main_style;
	/**
	 * Each module flag turns one feature on when the JSON boolean is true, and there are no
	 * setters, so the values are fixed after parsing.
	 */
	private boolean module_contact_us;
	private boolean module_agent_join;
	private boolean module_help;
	private boolean module_shop;
	private boolean module_enterprise;
	private boolean module_deal;
	private boolean module_news;
	private boolean module_shopC;
	private boolean module_shopD;
	private boolean module_enterprise_yellowpage;
	private boolean module_product;
	private boolean module_department;
	private boolean module_imagecollection;
	private boolean module_imgtextcollection;
	private boolean module_deal_supply;
	private boolean module_deal_buy;
	private boolean module_my_position;
	private boolean module_join_us;
	private boolean module_enterprise_culture;
	private boolean module_offcial_website;
	private boolean module_onekey_dail;
	private boolean module_weather;
	private boolean module_shopB;
	private boolean module_video;
	private boolean module_cart;

	public String getMain_style() {
		return main_style;
	}

	public boolean isModule_contact_us() {
		return module_contact_us;
	}

	public boolean isModule_agent_join() {
		return module_agent_join;
	}

	public boolean isModule_help() {
		return module_help;
	}

	public boolean isModule_shop() {
		return module_shop;
	}

	public boolean isModule_enterprise() {
		return module_enterprise;
	}

	public boolean isModule_deal() {
		return module_deal;
	}

	public boolean isModule_news() {
		return module_news;
	}

	public boolean isModule_shopC() {
		return module_shopC;
	}

	public boolean isModule_shopD() {
		return module_shopD;
	}

	public boolean isModule_enterprise_yellowpage() {
		return module_enterprise_yellowpage;
	}

	public boolean isModule_product() {
		return module_product;
	}

	public boolean isModule_department() {
		return module_department;
	}

	public boolean isModule_imagecollection() {
		return module_imagecollection;
	}

	public boolean isModule_imgtextcollection() {
		return module_imgtextcollection;
	}

	public boolean isModule_deal_supply() {
		return module_deal_supply;
	}

	public boolean isModule_deal_buy() {
		return module_deal_buy;
	}

	public boolean isModule_my_position() {
		return module_my_position;
	}

	public boolean isModule_join_us() {
		return module_join_us;
	}

	public boolean isModule_enterprise_culture() {
		return module_enterprise_culture;
	}

	public boolean isModule_offcial_website() {
		return module_offcial_website;
	}

	public boolean isModule_onekey_dail() {
		return module_onekey_dail;
	}

	public boolean isModule_weather() {
		return module_weather;
	}

	public boolean isModule_shopB() {
		return module_shopB;
	}

	public boolean isModule_video() {
		return module_video;
	}

	public boolean isModule_cart() {
		return module_cart;
	}
}
