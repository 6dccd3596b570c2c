/*
 * Shows the FAQ page for the current subsite in an embedded WebView with a progress bar. onCreate
 * builds the address once from the application's subsite code. onViewCreated looks up the views,
 * attaches both WebView clients, and then starts the load, so the progress bar is wired before the
 * first progress callback arrives.
 */
package com.zx.henanjiazheng2014031200002.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.henanjiazheng2014031200002.application.AppApplication;
import com.zx.henanjiazheng2014031200002.base.core.BaseFragment;
import com.zx.henanjiazheng2014031200002.R;

public class FaqFragment extends BaseFragment {
	private String faqUrl;
	private WebView webView;
	ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application's subsite code is read when the fragment is created, not when the view
		// is built, so the address stays the same for the fragment's lifetime.
		faqUrl = "http://www.platform.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
				+ AppApplication.getInstance().subsiteCode;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.progress_webview_activity, container, false);
		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		webView = (WebView) view.findViewById(R.id.webview);
		progressBar = (ProgressBar) view.findViewById(R.id.progressbar);

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link in this same view and returning true keeps every followed link
				// inside the fragment.
				view.loadUrl(url);

				return true;
			}
		});

		webView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// Progress runs from 0 to 100. At 100 the bar is hidden, and the value is still
				// set below.
				if (progress == 100) {
					progressBar.setVisibility(View.GONE);
				}
				progressBar.setProgress(progress);
			}
		});

		webView.loadUrl(faqUrl);
	}

	@Override
	protected String getTitle() {
		return getString(R.string.nav_indexO);
	}
}
