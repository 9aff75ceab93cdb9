/*
 * Form screen that creates a camera from a nickname, username, UID and password; the UID field is
 * pre-filled from the launching intent's uid extra unless that extra equals the fixed sentinel
 * string. The title bar's right button runs checkDone, which validates the fields in order and
 * stops at the first failure with an alert. When every check passes, it builds a TwsCamera, stores
 * it in the database and in the shared camera list, starts its connection and broadcasts
 * camera_init_end. It then returns the UID with RESULT_OK, and AddCameraNewActivity ends the
 * adding flow on that result.
 */
package com.calvirio.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.calvirio.common.R;
import com.calvirio.common.base.A2bigA;
import com.calvirio.common.base.TitleView;
import com.calvirio.common.base.TwsTools;
import com.calvirio.common.bean.HiDataValue;
import com.calvirio.common.bean.MyCamera;
import com.calvirio.common.bean.TwsCamera;
import com.calvirio.common.main.TwsActivity;

public class AddCameraSaveActivity extends TwsActivity implements View.OnClickListener {
	private EditText edt_nikename;
	private EditText edt_username;
	private EditText edt_uid;
	private EditText edt_password;
	private static final int REQUEST_CODE_SCAN_RESULT = 0;
	private static final int REQUEST_SCAN_QR_CODE = 1;
	private static final int REQUEST_WIFI_CODE = 2;

	private MyCamera camera;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera_save);
        initView();
	}

	
	

	private void initView() {
		TitleView topBtLayout = (TitleView) findViewById(R.id.title_top);
		topBtLayout.setTitle(getResources().getString(R.string.add_camera));
		topBtLayout.setButton(TitleView.NAVIGATION_BUTTON_LEFT);
		topBtLayout.setButton(TitleView.NAVIGATION_BUTTON_RIGHT);
		topBtLayout.setRightBtnText(getResources().getString(R.string.finish));

		topBtLayout
				.setNavigationBarButtonListener(new TitleView.NavigationBarButtonListener() {
					@Override
					public void OnNavigationButtonClick(int which) {
						switch (which) {
						case TitleView.NAVIGATION_BUTTON_LEFT:
							AddCameraSaveActivity.this.finish();
							break;
						case TitleView.NAVIGATION_BUTTON_RIGHT:
							checkDone();
							break;
						}
					}
				});

		edt_nikename = (EditText) findViewById(R.id.edt_nikename);
		edt_username = (EditText) findViewById(R.id.edt_username);
		edt_uid = (EditText) findViewById(R.id.edt_uid);
		// A transformation method changes only the displayed text, so checkDone uppercases the
		// value itself.
		edt_uid.setTransformationMethod(new A2bigA());
		edt_password = (EditText) findViewById(R.id.edt_password);
		// getExtras is read without a null check, so this screen expects to be started with an
		// intent that carries extras, as AddCameraNewActivity does.
		String uid =getIntent().getExtras().getString("uid");
	    if (!"0000-000000-00000".equalsIgnoreCase(uid)){
	        edt_uid.setText(uid);
    	}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    if (resultCode == Activity.RESULT_OK) {
	        switch (requestCode) {
	        // A returned scan replaces the UID field with the trimmed uid extra; a wireless setup
	        // result closes the screen.
	        case REQUEST_SCAN_QR_CODE:
                Bundle bundle = data.getExtras();
                String result = bundle.getString("uid");
	        	result = result.trim();
		        edt_uid.setText(result);
                break;
            case REQUEST_WIFI_CODE:
	        	finish();
	            break;
	        }
	    }
	}
	
	/**
	 * Reads the TYPE_WIFI network info from ConnectivityManager and returns whether it reports
	 * connected.
	 */
	public boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWiFiNetworkInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWiFiNetworkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
	
	private void checkDone() {
		// Nickname and username are not trimmed, so a value made only of spaces passes the
		// emptiness checks, while UID and password are trimmed.
		String nikeString = edt_nikename.getText().toString();
		String uid = edt_uid.getText().toString().trim().toUpperCase();
		String password = edt_password.getText().toString().trim();
		String username =edt_username.getText().toString();
		if (nikeString.length() == 0) {
			showAlert(getText(R.string.tips_null_nike));
			return;
		}
		if (username.length() == 0){
			showAlert(getText(R.string.tips_null_username));
			return;
		}

		// A password is required only when TwsTools.isFirstLanguage returns true; otherwise an
		// empty password is accepted.
		if(TwsTools.isFirstLanguage()) {

			if (password.length() == 0){
				showAlert(getText(R.string.tips_null_password));
				return;
			}
		}
		// A UID containing any of the HiDataValue.zifu substrings is rejected before the
		// camera-count limit is checked.
		for (int i = 0; i < HiDataValue.zifu.length; i++) {
			if (uid.contains(HiDataValue.zifu[i])) {
				showAlert(getText(R.string.tips_invalid_uid).toString());
				return;
			}
		}
		// New cameras are accepted only while the shared list is null or holds fewer than 64; for
		// example, with 63 stored a 64th can be added, after which the limit alert is shown.
		if (HiDataValue.CameraList()== null  || HiDataValue.CameraList().size()<64){
		
			if (uid.length() == 0) {
				showAlert(getText(R.string.tips_null_uid));
				return;
			}
		
	        // From here on, the normalized UID from handUid is what gets compared, stored and
	        // returned; null means the UID is invalid.
	        uid = TwsTools.handUid(uid);
			if(uid==null){
				showAlert(getString(R.string.tips_invalid_uid));
				return;
			}
			// Limits count bytes in the default charset (UTF-8 on Android), not characters: 64
			// ASCII characters pass, but 22 three-byte characters (66 bytes) fail.
			if (username.getBytes().length > 64) {
				showAlert(getString(R.string.tips_username_tolong));
				return;
			}
			if (password.getBytes().length > 64) {
				showAlert(getString(R.string.tips_password_tolong));
				return;
			}
			// Duplicates are found by a case-insensitive match against each stored camera's UID.
			for (MyCamera camera : HiDataValue.CameraList()) {
				if (uid.equalsIgnoreCase(camera.getUid())) {
					showAlert(getText(R.string.tips_add_camera_exists));
					return;
				}
			}
			// The camera is persisted, added to the shared list and told to connect before the
			// camera_init_end broadcast goes out.
			camera = new TwsCamera(this.getApplicationContext(),nikeString, uid,username, password);
			camera.saveInDatabase(this);
			camera.saveInCameraList();
			camera.connect();
			Intent i = new Intent();
			i.setAction("camera_init_end");
			sendBroadcast(i);

			Bundle bundle = new Bundle();
			bundle.putString("uid", uid);
			Intent intent = new Intent();
			intent.putExtras(bundle);
			setResult(Activity.RESULT_OK, intent);
	        finish();
			
		} else {
			showAlert(getString(R.string.tips_limit_add_camera));

		}
	}
	@Override
	protected void onDestroy() {
        super.onDestroy();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    }
	    return true;
	}



	@Override
	public void onClick(View view) {

	}

}
