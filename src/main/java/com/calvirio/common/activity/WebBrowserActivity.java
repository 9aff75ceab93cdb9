/*
 * Opens a page given by the caller inside the app, with a back button that closes the screen.
 */
package com.calvirio.common.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvirio.common.R;
import com.calvirio.common.base.TitleView;
import com.calvirio.common.main.TwsActivity;

/**
 * Shows the page at the "url" extra under a title bar titled with the "title" extra.
 */
public class WebBrowserActivity extends TwsActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Cleared before super.onCreate so the base class skips its add-camera guide here.
		shouldCheckGuideView = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_browser);
		TitleView title = (TitleView) findViewById(R.id.title_top);
		title.setTitle(getIntent().getStringExtra("title"));
		title.setButton(TitleView.NAVIGATION_BUTTON_LEFT);
		title.setNavigationBarButtonListener(new TitleView.NavigationBarButtonListener() {
			@Override
			public void OnNavigationButtonClick(int which) {
				finish();
			}
		});
		WebView web = (WebView) findViewById(R.id.webview);
		// With a WebViewClient set, links that the page opens load in this WebView instead of
		// being handed to another app.
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(getIntent().getStringExtra("url"));
	}
}
