/*
 * Fills a list with the uids that a LAN search reports and returns the tapped one to the caller.
 * onCreate refreshes ConnectionState so the search gets the current SSID. The SDK callback then
 * adds each new uid to the adapter that the list shows.
 */
package com.calvirio.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velrevia.tools.HiSearchSDK;
import com.calvirio.common.R;
import com.calvirio.common.base.TitleView;
import com.calvirio.common.bean.ConnectionState;
import com.calvirio.common.main.TwsActivity;

/**
 * Lists the cameras found on the phone's network; the tapped one returns as "uid" with RESULT_OK.
 */
public class SearchCameraActivity extends TwsActivity {
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must be set before super.onCreate, which reads it to decide on the add-camera guide, so
		// this screen never shows the guide.
		shouldCheckGuideView = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_camera);
		TitleView title = (TitleView) findViewById(R.id.title_top);
		title.setTitle(getString(R.string.btn_search_lan));
		title.setButton(TitleView.NAVIGATION_BUTTON_LEFT);
		title.setNavigationBarButtonListener(new TitleView.NavigationBarButtonListener() {
			@Override
			public void OnNavigationButtonClick(int which) {
				finish();
			}
		});
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView list = (ListView) findViewById(R.id.lv_search_result);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				intent.putExtra("uid", adapter.getItem(position));
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
		// Reread first so getSsid below gives the network the phone is on now, not one from an
		// earlier check.
		ConnectionState.getInstance(this).CheckConnectState();
		new HiSearchSDK(ConnectionState.getInstance(this).getSsid(), new HiSearchSDK.ISearchResult() {
			@Override
			public void onReceiveSearchResult(HiSearchSDK.HiSearchResult result) {
				// A uid reported twice is listed once, because getPosition is -1 only for a uid
				// not yet in the adapter.
				if (adapter.getPosition(result.uid) < 0) {
					adapter.add(result.uid);
				}
			}
		}).search();
		// Decided once, from what the adapter holds when search() returns.
		findViewById(R.id.txt_search_empty).setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
