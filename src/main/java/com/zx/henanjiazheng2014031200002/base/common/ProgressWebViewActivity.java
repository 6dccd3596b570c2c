/*
 * Screen that loads one web page into a WebView and tracks the load on a progress bar. The page
 * address comes from getUrl, which subclasses override, often with platformPage. The bar title
 * comes from getTitleText, which MyActivity.onCreate calls during super.onCreate, when the intent
 * can already be read.
 */
package com.zx.henanjiazheng2014031200002.base.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.henanjiazheng2014031200002.R;
import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.core.MyActivity;

/** Shows the page of extra "url" with a progress bar, titled by extra "title". */
public class ProgressWebViewActivity extends MyActivity {

	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_webview_activity);
		WebView webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// Without a WebViewClient, following a link would hand the page to an outside browser.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// The bar is hidden once loading reaches 100, and lower values only move it.
				if (progress == 100) {
					progressBar.setVisibility(View.GONE);
				}
				progressBar.setProgress(progress);
			}
		});
		webView.loadUrl(getUrl());
	}

	protected String getUrl() {
		return getIntent().getStringExtra("url");
	}

	/** The platform's page of that alias for the current subsite. */
	protected static String platformPage(String alias) {
		// alias and subsiteCode are appended as they are, so both must already be URL-safe, and
		// AppApplication must have read subsiteCode.
		return "http://www.platform.example/3/mobile.do?act=sysConfigView&content=content&alias=" + alias + "&subsiteCode="
				+ AppApplication.getInstance().subsiteCode;
	}

	@Override
	protected String getTitleText() {
		return getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : super.getTitleText();
	}
}
