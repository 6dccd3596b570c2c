/*
 * Lists a company's products by name, where the id from extra "companyID" goes out as "companyId"
 * in a "projects" request and the reply fills the list behind the adapter.
 */
package com.zx.henanjiazheng2014031200002.library.enterprise;

import java.util.ArrayList;
import java.util.List;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;
import com.zx.henanjiazheng2014031200002.entity.DealGoods;

import unnamed.DataCallback;
import unnamed.DealGoodsAdapter;
import unnamed.Http;
import unnamed.ToastHelper;

public class EnterpriseProgramActivity extends MyActivity implements DataCallback {

	/**
	 * The same list object backs the adapter, so rows appear by adding here and then calling
	 * notifyDataSetChanged.
	 */
	final List<DealGoods> programs = new ArrayList<DealGoods>();
	DealGoodsAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		adapter = new DealGoodsAdapter(this, programs);
		listView.setAdapter(adapter);
		setContentView(listView);
		Http.get(new TypeToken<List<DealGoods>>() {
		}.getType(), new Http.Reply<List<DealGoods>>(this) {
			@Override
			protected void onData(List<DealGoods> data) {
				// Appends without clearing, and the request runs once per onCreate.
				programs.addAll(data);
				onResult(0);
			}
		}, "act", "projects", "companyId", getIntent().getStringExtra("companyID"));
	}

	@Override
	public void onResult(int type) {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onError(String msg) {
		ToastHelper.show(this, msg);
	}
}
