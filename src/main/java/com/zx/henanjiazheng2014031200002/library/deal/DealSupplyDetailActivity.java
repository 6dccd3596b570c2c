/*
 * Shows one deal's product name and content as plain text in a single TextView, fetched by id with
 * a "dealDetail" request.
 */
package com.zx.henanjiazheng2014031200002.library.deal;

import android.os.Bundle;
import android.widget.TextView;

import com.zx.henanjiazheng2014031200002.base.core.MyActivity;
import com.zx.henanjiazheng2014031200002.entity.DealGoods;

import unnamed.DataCallback;
import unnamed.Http;
import unnamed.ToastHelper;

public class DealSupplyDetailActivity extends MyActivity implements DataCallback {

	TextView textView;
	DealGoods goods;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		textView = new TextView(this);
		setContentView(textView);
		Http.get(DealGoods.class, new Http.Reply<DealGoods>(this) {
			@Override
			protected void onData(DealGoods data) {
				// Stored before onResult, which reads it, and onResult is called only from here.
				goods = data;
				onResult(0);
			}
		}, "act", "dealDetail", "id", getIntent().getStringExtra(""));
	}

	@Override
	public void onResult(int type) {
		// Product name, then a blank line, then the content.
		textView.setText(goods.getProductName() + "\n\n" + goods.getContent());
	}

	@Override
	public void onError(String msg) {
		ToastHelper.show(this, msg);
	}
}
