/*
 * Company search in which a non-blank keyword is sent as a "search" request and the reply replaces
 * the result list. Tapping a row opens that company's detail screen. companies and the adapter's
 * rows are kept in the same order, which is what lets a row position pick a company.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;
import com.zx.henanjiazheng2014031200002.entity.EnterpriseDetail;
import com.zx.henanjiazheng2014031200002.library.enterprise.EnterpriseDetailActivity;

import unnamed.ActivityAnimator;
import unnamed.DataCallback;
import unnamed.Http;
import unnamed.ToastHelper;

public class MoreSearchActivity extends MyActivity implements DataCallback {

	EditText keywordEdit;
	ArrayAdapter<String> adapter;
	final List<EnterpriseDetail> companies = new ArrayList<EnterpriseDetail>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search_activity);
		keywordEdit = (EditText) findViewById(R.id.search_keyword);
		ListView listView = (ListView) findViewById(R.id.search_list);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		listView.setAdapter(adapter);
		// position indexes companies directly, which holds because onResult rebuilds every row
		// from companies in order.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MoreSearchActivity.this, EnterpriseDetailActivity.class);
				// The detail screen receives the company id under "companyID".
				intent.putExtra("companyID", companies.get(position).getId());
				startActivity(intent);
				ActivityAnimator.enter(MoreSearchActivity.this);
			}
		});
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because of the trim, a keyword of only spaces counts as empty and sends nothing.
				String keyword = keywordEdit.getText().toString().trim();
				if (keyword.equals("")) {
					ToastHelper.show(MoreSearchActivity.this, "请输入关键字");
					return;
				}
				Http.get(new TypeToken<List<EnterpriseDetail>>() {
				}.getType(), new Http.Reply<List<EnterpriseDetail>>(MoreSearchActivity.this) {
					@Override
					protected void onData(List<EnterpriseDetail> data) {
						// Clearing before adding makes each search replace, not extend, the
						// previous results.
						companies.clear();
						companies.addAll(data);
						onResult(0);
					}
				}, "act", "search", "keyword", keyword);
			}
		});
	}

	@Override
	public void onResult(int type) {
		// Rows show only company names, since the adapter holds strings, not records.
		adapter.clear();
		for (EnterpriseDetail company : companies) {
			adapter.add(company.getCompany());
		}
	}

	@Override
	public void onError(String msg) {
		ToastHelper.show(this, msg);
	}
}
