/*
 * Hub screen for adding a camera: three buttons open a QR scanner, a wireless setup screen or a
 * LAN search, each started for a result that onActivityResult routes by request code. A usable UID
 * from a scan or search is sent on to AddCameraSaveActivity inside the returned intent itself.
 * When that save screen reports success, this screen closes too. Before the wireless path starts,
 * checkWifiResult queries the shared ConnectionState singleton and shows an alert for the first
 * Wi-Fi or location requirement that is not met. The QR and wireless buttons both need the camera
 * permission first.
 */
package com.calvirio.common.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvirio.common.R;
import com.calvirio.common.base.GlobalConfig;
import com.calvirio.common.base.HiToast;
import com.calvirio.common.base.HiTools;
import com.calvirio.common.base.MyApp;
import com.calvirio.common.base.TitleView;
import com.calvirio.common.base.TwsTools;
import com.calvirio.common.bean.ConnectionState;
import com.calvirio.common.main.TwsActivity;
import com.calvirio.common.zxing.QRCodeCaptureActivity;

public class AddCameraNewActivity extends TwsActivity implements View.OnClickListener  {

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
	 * child screen returned.
	 */
	private static final int REQUEST_CODE_SCAN_RESULT = 0;
	private static final int REQUEST_SCAN_QR_CODE = 1;
	private static final int REQUEST_WIFI_CODE = 2;
	private static final int REQUEST_LAN_SEARCH = 3;
	private static final int REQUEST_SAVE_CAMERA = 4;
	
	private Button scanqrcode_btn;
	private Button wirelessinstall_btn;
	private Button search_btn;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera);
        initView();
	}

	
	

	private void initView() {
		TitleView topBtLayout = (TitleView) findViewById(R.id.title_top);
		topBtLayout.setTitle(getResources().getString(R.string.add_camera));
		topBtLayout.setButton(TitleView.NAVIGATION_BUTTON_LEFT);

		topBtLayout
				.setNavigationBarButtonListener(new TitleView.NavigationBarButtonListener() {
					@Override
					public void OnNavigationButtonClick(int which) {
						switch (which) {
						case TitleView.NAVIGATION_BUTTON_LEFT:
							AddCameraNewActivity.this.finish();
						break;
						}
					}
				});
		// With a user-help URL configured, the search label uses the generic btn_search text;
		// otherwise it uses the LAN-specific btn_search_lan text.
		String url = GlobalConfig.GetInstance(MyApp.GetApp()).getUserHelpUrl();
		if(url!=null){
			TextView search = (TextView)findViewById(R.id.txt_search_lan);
			search.setText(getString(R.string.btn_search));
		}else {
			TextView search = (TextView) findViewById(R.id.txt_search_lan);
			search.setText(getString(R.string.btn_search_lan));
		}
		wirelessinstall_btn =(Button)findViewById(R.id.wirelessinstall_btn);
		scanqrcode_btn =(Button)findViewById(R.id.scanqrcode_btn);
		search_btn =(Button)findViewById(R.id.search_btn);
		
		wirelessinstall_btn.setOnClickListener(this);
		scanqrcode_btn.setOnClickListener(this);
		search_btn.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Any result other than RESULT_OK, including a cancelled child screen, is ignored, so data
	    // is only read after a child reported success.
	    if (resultCode == Activity.RESULT_OK) {
	        switch (requestCode) {
	        case REQUEST_SCAN_QR_CODE:
                Bundle bundle = data.getExtras();
		        // The scanned UID is trimmed and, unless it equals the fixed sentinel string,
		        // normalized by TwsTools.handUid; a null or empty outcome stops here with an
		        // alert, while the sentinel itself passes straight through.
		        String result = bundle.getString("uid").trim();
		        if (!"0000-000000-00000".equalsIgnoreCase(result)){
	        		result = TwsTools.handUid(result);
        		}
				if (TextUtils.isEmpty(result)) {
					showAlert(getString(R.string.tips_invalid_uid_qrcode));
					return;
				}
		        // The scanner's own result intent is retargeted at the save screen, so the save
		        // screen reads the uid extra exactly as the scanner returned it, not the value
		        // checked above.
		        data.setClass(AddCameraNewActivity.this, AddCameraSaveActivity.class);
		        data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivityForResult(data, REQUEST_SAVE_CAMERA);
		        break;
            case REQUEST_WIFI_CODE:
            	Bundle bundle1 = data.getExtras();
		        String res = bundle1.getString("uid");
		        int type = bundle1.getInt("type");
		        // The sentinel UID from wireless setup leads on to LAN search; otherwise type
		        // picks the outcome: 1 closes this screen, 2 reports an invalid QR code, and any
		        // other value reports a failed setup, as a dialog when a help URL is configured or
		        // as a toast otherwise.
		        if("0000-000000-00000".equals(res)){
		        	Intent i = new Intent();
		        	i.setClass(AddCameraNewActivity.this, SearchCameraActivity.class);
		        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	startActivityForResult(i,REQUEST_LAN_SEARCH);
		        }else{
		        	if(type==1){
		        		finish();
		        	}else if(type ==2){
		        		showAlert(getString(R.string.tips_invalid_uid_qrcode));
		        	}else{
		        		String url = GlobalConfig.GetInstance(MyApp.GetApp()).getUserHelpUrl();
		        		if(url!=null){
		        			showAlert(getString(R.string.tips_wirelessinstall_failed));
		        		}else {
		        			HiToast.showToast(AddCameraNewActivity.this, getString(R.string.tips_wirelessinstall_failed));
		        		}
		        	}
		        }
	            break;
            case REQUEST_LAN_SEARCH:
            	Bundle bundle2 = data.getExtras();
		        String result2 = bundle2.getString("uid");
		        // Only a search result that carries a uid goes on to the save screen; a null uid
		        // leaves this screen open.
		        if(result2!=null){
		        	data.setClass(AddCameraNewActivity.this, AddCameraSaveActivity.class);
			        data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			        startActivityForResult(data, REQUEST_SAVE_CAMERA); 
		        }
            	break;
            // The save screen sets RESULT_OK only after storing the camera, so the adding flow
            // ends here.
            case REQUEST_SAVE_CAMERA:
            	this.finish();
            }
	    }
	}

	private boolean checkPermission(String permission) {
		return HiTools.checkPermission(this, permission);
	}
	@Override
	protected void onDestroy() {
        super.onDestroy();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
	    // Returns true for every key, so all key events are consumed and only Back has an effect,
	    // closing the screen.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	finish();
	    }
	    return true;
	}
	 @Override
		public void onClick(View view) {
			if (view.getId() == R.id.scanqrcode_btn) {
				// Without the camera permission, the alert from TwsTools.showAlertDialog is shown
				// and nothing is launched.
				if (!checkPermission(Manifest.permission.CAMERA)) {
					TwsTools.showAlertDialog(this);
					return;
				}
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// Tags the scan request with type wirelessInstallation for the capture screen to
				// read.
				bundle.putString("type", "wirelessInstallation");
				intent.putExtras(bundle);
				intent.setClass(AddCameraNewActivity.this, QRCodeCaptureActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		      
				startActivityForResult(intent,REQUEST_SCAN_QR_CODE);
			}else if(view.getId()==R.id.search_btn){
				Intent i = new Intent();
	        	i.setClass(AddCameraNewActivity.this, SearchCameraActivity.class);
	        	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivityForResult(i,REQUEST_LAN_SEARCH);
			}
			else if (view.getId() == R.id.wirelessinstall_btn) {
				if (!checkPermission(Manifest.permission.CAMERA)) {
					TwsTools.showAlertDialog(this);
					return;
				}
				// The wireless setup screen starts only when checkWifiResult passes; on failure
				// that method has already shown its own alert.
				if (checkWifiResult()) {
					Intent intent = new Intent(AddCameraNewActivity.this,
							WifiOneKeySettingActivity.class);
					startActivityForResult(intent, REQUEST_WIFI_CODE);
				}
			}
		}
	 
	 /**
	  * From KitKat on, location counts as enabled when the secure LOCATION_MODE setting is
	  * anything but off, and a missing setting counts as disabled; older versions check that the
	  * allowed-providers string is non-empty.
	  */
	 public boolean isLocationEnabled() {

			int locationMode = 0;
			String locationProviders;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				try {
					locationMode = Settings.Secure.getInt(this.getContentResolver(),
							Settings.Secure.LOCATION_MODE);

				} catch (Settings.SettingNotFoundException e) {
					e.printStackTrace();
					return false;
				}
				return locationMode != Settings.Secure.LOCATION_MODE_OFF;
			} else {
				locationProviders = Settings.Secure.getString(this.getContentResolver(),
						Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
				return !TextUtils.isEmpty(locationProviders);
			}
		}
	 @SuppressLint("NewApi")
			public void goOpenLocation() {
				Intent intent = new Intent();
				/**
				 * 跳转到定位设置界面，失败时再跳转到设置界面
				 */
				intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				// NEW_TASK starts the settings screen as its own task; the same intent, with its
				// action swapped, is reused for the fallback.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// 打开定位设置界面失败则尝试打开设置界面
					intent.setAction(Settings.ACTION_SETTINGS);
					try {
						startActivity(intent);
					} catch (Exception e1) {
						// 打开设置界面失败 什么都不做
					}
				}
			}
	/**
	 * Returns true only when ConnectionState reports Wi-Fi as supported; every other path shows at
	 * most one alert and returns false. A null SSID is handled first: it leads to a
	 * location-permission prompt, a location-services prompt, or a plain connect-to-Wi-Fi alert.
	 */
	private boolean checkWifiResult() {
		// Called before the queries below, which all read state held on the same singleton.
		ConnectionState.getInstance(this).CheckConnectState();
		if (ConnectionState.getInstance(this).isSupportedWifi()) {
			return true;
		} else {
			if (ConnectionState.getInstance(this).getSsid() == null) {
				if(!HiTools.checkPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)){
					showAlertnew(android.R.drawable.ic_dialog_alert,getString(R.string.tip_hint),
							getString(R.string.dialog_msg_no_permission_location),getString(R.string.cancel),
							getString(R.string.btn_ok),new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if(which==DialogInterface.BUTTON_POSITIVE){
										Intent intent=new Intent();
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
										// Opens this app's own details page in system settings,
										// where the location permission can be granted.
										intent.setData(Uri.fromParts("package", getPackageName(), null));
										startActivity(intent);
									}
								}
							});
				}else if(!isLocationEnabled()){
					if(HiTools.checkPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)){
						// Only Android P and later get the prompt that opens location settings;
						// older versions get the plain connect-to-Wi-Fi alert.
						if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.P){
							showAlertnew(android.R.drawable.ic_dialog_alert,getString(R.string.tip_hint),
									getString(R.string.tip_enable_gps),getString(R.string.cancel),
									getString(R.string.btn_ok),new DialogInterface.OnClickListener(){
										@Override
										public void onClick(DialogInterface dialog, int which) {
											if(which==DialogInterface.BUTTON_POSITIVE){
												goOpenLocation();
											}
										}
									});
						}else{
							showAlert(getString(R.string.connect_to_WIFI_first));
						}
					}else{
						showAlert(getString(R.string.connect_to_WIFI_first));
					}
				}else{
					showAlert(getString(R.string.connect_to_WIFI_first));
				}
			}else if (!ConnectionState.getInstance(this).isWifiConnected()) {
				showAlert(getString(R.string.connect_to_WIFI_first));
			} else if (!ConnectionState.getInstance(this).isSupportedSsid()) {
				// The message is filled with the characters that getNotSupportedChar reports for
				// the current SSID.
				showAlert(String
						.format(getString(R.string.tips_wifi_ssid_supportchar),
								ConnectionState
										.getInstance(this)
										.getNotSupportedChar(
												ConnectionState
														.getInstance(this)
														.getSsid())));
			} else if (!ConnectionState.getInstance(this).is24GWifi()) {
				showAlert(getString(R.string.tips_wifi_onlysupport_24g));
			} else if (!ConnectionState.getInstance(this).isWpa()) {
				showAlert(getString(R.string.tips_wifi_onlysupport_wpa));
			}
			return false;
		}
	}
}
