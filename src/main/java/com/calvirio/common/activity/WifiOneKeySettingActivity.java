/*
 * Runs a one-key Wi-Fi provisioning screen. The user confirms the phone's current SSID and types
 * its password, and the activity then broadcasts both over HiSmartWifiSet SmartConfig packets and
 * a TwsSinVoiceData sound wave. A CountDownTimer advances a 0–100 progress dialog while this runs.
 * If a UID was scanned from a QR code, the activity also connects to that camera, and session
 * callbacks are posted to the handler, which saves the camera and ends the wait early. When
 * progress reaches 100 or the timer finishes, the handler receives message 0, stops everything,
 * and either offers a retry or help dialog or returns a result intent carrying "type" and "uid".
 * The fields cur, isConfiguringWifi, isVoicePlaying, isSmartWiFiConfig and mCamera are shared
 * between the timer, the handler and the dialog's dismiss listener.
 */
package com.calvirio.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velrevia.base.HiLog;
import com.velrevia.callback.ICameraIOSessionCallback;
import com.velrevia.control.HiCamera;
import com.velrevia.tools.HiSearchSDK;
import com.velrevia.tools.HiSmartWifiSet;
import com.calvirio.common.R;
import com.calvirio.common.base.ConnectionChangeReceiver;
import com.calvirio.common.base.CountDownTimer;
import com.calvirio.common.base.GlobalConfig;
import com.calvirio.common.base.HiToast;
import com.calvirio.common.base.HiTools;
import com.calvirio.common.base.INetworkChangeCallback;
import com.calvirio.common.base.MyApp;
import com.calvirio.common.base.TitleView;
import com.calvirio.common.base.TwsSinVoiceData;
import com.calvirio.common.base.TwsToast;
import com.calvirio.common.base.TwsTools;
import com.calvirio.common.bean.ConnectionState;
import com.calvirio.common.bean.HiDataValue;
import com.calvirio.common.bean.MyCamera;
import com.calvirio.common.bean.TwsCamera;
import com.calvirio.common.main.TwsActivity;
import com.calvirio.common.zxing.QRCodeCaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Listens both for camera session state changes and for phone network changes. Both callbacks feed
 * UI work: one goes through the handler, the other shows toasts directly.
 */
public class WifiOneKeySettingActivity extends TwsActivity implements
        ICameraIOSessionCallback, INetworkChangeCallback {
    private TextView text_tips_one_key_set_wifi;

    private EditText wifi_ssid_et, psw_wifi_et; // wifi名称 密码

    private Button setting_wifi_btn;
    /**
     * Sound-wave sender, created only in StartConfigure. It stays null until the first
     * configuration start, and the dialog checkbox calls it directly.
     */
    private TwsSinVoiceData sv;
    private List<HiSearchSDK.HiSearchResult> list = new ArrayList<HiSearchSDK.HiSearchResult>();

    private boolean configWifiSucc;
    private boolean isSearching;
    private boolean isExist;
    private TextView wifi_rate, wifi_rate_2;
    private boolean isVoicePlaying = false;
    private String ssid, password;
    /**
     * Scanned camera UID. DEFAULT_UID means no camera was scanned, and StartConfigure then skips
     * connectCamera and only broadcasts credentials.
     */
    private String uid;
    /**
     * The camera being watched during provisioning. It is set by connectCamera, and saveCamera may
     * replace it with the instance already held in HiDataValue.CameraList().
     */
    private MyCamera mCamera;
    private HiSearchSDK searchSDK;
    private int waitReboot = 5;
    ProgressBar prs_loading;
    /**
     * True between the HiStartSmartConnection call in StartConfigure and the HiStopSmartConnection
     * call in StopConfigure. The timer's own start/stop toggling does not change it.
     */
    private boolean isConfiguringWifi;
    private int authMode = 4;
    private boolean isRetry;// 是否为重试配网，重试时不再询问是否已恢复出厂
    // CountDownTimer 配置wifi设置数据，
    CountDownTimer timer = null;
    private int holdOn = 1; // 成功回调之后，最少继续发包的个数
    private int stopConfigInterval; // 停止智能WiFi配置的时间
    private int startConfigInterval; // 开始智能WiFi配置的时间
    private boolean isSmartWiFiConfig = true; // 当前是否是智能WiFi配置
    private static final int CONFIG_WIFI_SUCC = 7;

    private static final int IS_EXIST_CAMERA = 8;
    private static final int BEGIN_CONFIG_WIFI = 9;
    /**
     * Sentinel UID that is compared case-insensitively. The QR result is kept unchanged when it
     * equals this value, instead of being passed through TwsTools.handUid.
     */
    private static final String DEFAULT_UID = "0000-000000-00000";
    /**
     * Progress dialog, rebuilt on every showingProgressDialog call. Dismissing it, whether from
     * the handler, onPause or the user, always runs StopConfigure and cancels the timer.
     */
    AlertDialog dlgBuilder;
    /**
     * Tick count, which is also the percentage shown. Each timer tick adds 1, and reaching 100
     * ends the run.
     */
    private int cur = 0; // 进度
    private int interval = 1500;// 进度+1的间隔（毫秒）
    ConnectionChangeReceiver broadcast;
    IntentFilter intentFilter;

    /**
     * On a Wi-Fi the app cannot provision, the activity closes at once. Otherwise it builds the
     * form and, for wireless installation type 1, opens the QR scanner straight away.
     */
    protected void onCreate(Bundle savedInstanceState) {
        shouldCheckGuideView = false;
        super.onCreate(savedInstanceState);

        // The session listener is registered before CheckConnectState so that the state check's
        // results reach this activity. onDestroy removes it.
        ConnectionState.getInstance(this).registerIOSessionListener(this);
        ConnectionState.getInstance(this).CheckConnectState();

        if (ConnectionState.getInstance(this).isSupportedWifi()) {

            setContentView(R.layout.wifi_set_one_key);
            registerBroadReceiver();
            initView();


            // Type 1 starts with a QR scan. Its result arrives in onActivityResult, where a
            // cancelled scan closes this screen.
            if(GlobalConfig.GetInstance(getApplicationContext()).getWirelessInstallationType()==1){
                scanQRC();
            }
        } else {

            finish();
        }

        // The first press of the start button always goes through the factory-reset confirmation.
        // Only the retry dialogs set this flag to true.
        isRetry = false;
    }

    /**
     * 注册广播
     */
    void registerBroadReceiver() {
        // Watches CONNECTIVITY_ACTION through ConnectionChangeReceiver. The receiver is
        // unregistered in onDestroy only when it was created, which happens only when the Wi-Fi
        // was supported in onCreate.
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        broadcast = new ConnectionChangeReceiver();
        this.registerReceiver(broadcast, intentFilter);
    }

    /**
     * Launches the QR scanner with request code 0 and type "wirelessInstallation".
     * onActivityResult does not check the request code, so any OK result is read as a scan.
     */
    private void scanQRC() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("type", "wirelessInstallation");
        intent.putExtras(bundle);
        intent.setClass(WifiOneKeySettingActivity.this,
                QRCodeCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 0);

    }

    /**
     * The timer must be created here, before any dialog is shown, because showingProgress starts
     * it and seekBarDialog can run only after this view exists.
     */
    private void initView() {
        TitleView title = (TitleView) findViewById(R.id.title_top);
        title.setTitle(getString(R.string.one_key_setting_wifi));
        title.setButton(TitleView.NAVIGATION_BUTTON_LEFT);
        // A configured help URL adds the help button and shortens the tick from 1500 ms to 600 ms.
        // A full run to 100% then takes about 60 s instead of about 150 s.
        if (GlobalConfig.GetInstance(MyApp.GetApp())
                .getWirelessInstallHelpUrl() != null) {
            title.setButton(TitleView.NAVIGATION_BUTTON_RIGHT);
            title.setRightBtnBackground(android.R.drawable.ic_menu_help);
            interval = 600;
        }
        // These values are tick counts, not milliseconds. At 1500 ms, 5000 / 1500 = 3 and 3 * 4 =
        // 12. At 600 ms, 5000 / 600 = 8 and 8 * 4 = 32.
        stopConfigInterval = 5000 / interval;
        startConfigInterval = stopConfigInterval * 4;
        // The timer runs for six hours in total but ticks every interval ms. In practice the run
        // is ended by cur reaching 100 or by a camera state change, not by onFinish.
        timer = new CountDownTimer(6 * 60 * 60 * 1000, interval) {
            @Override
            public void onTick(long millisUntil) {

                // mCamera is null when no UID was scanned, so the camera checks apply only to
                // scanned cameras.
                if (mCamera != null) {
                    // In state 4, holdOn counts down the extra ticks that must pass before success
                    // is declared. With holdOn = 1, the first such tick reduces it to 0 and
                    // triggers ReSetParam(10) and the success text. After cur reaches 99, success
                    // is also declared whatever holdOn is.
                    if (mCamera.getConnectState() == 4) {
                        if (holdOn > 0)
                            holdOn--;
                        if (holdOn == 0 || cur >= 99) {
                            timer.ReSetParam(10);
                            text_tips_one_key_set_wifi
                                    .setText(getString(R.string.tips_wirelessinstall_succeed));
                        }

                    } else if (mCamera.getConnectState() == 3) {
                        // State 3 calls ReSetParam(10) without changing the tip text.
                        timer.ReSetParam(10);

                    }

                }
                // The increment happens before the toggling check, so the first tick tests cur = 1
                // and the first toggle can come at cur = stopConfigInterval.
                cur++;
                // The SmartConfig toggling below runs only when GlobalConfig has a user help URL.
                // Without one, packets are sent continuously from StartConfigure until
                // StopConfigure.
                if (null != GlobalConfig.GetInstance(getApplication()).getUserHelpUrl()) {
                    // With isSmartWiFiConfig starting true and stopConfigInterval = 3,
                    // startConfigInterval = 12: at cur 3 sending stops, at 12 it starts, at 15 it
                    // stops, at 24 it starts. So packets go out for 3 ticks out of every 12.
                    if ((isSmartWiFiConfig && cur % stopConfigInterval == 0)
                            || (!isSmartWiFiConfig && cur % startConfigInterval == 0)) {
                        // While the timer still ticks at the original interval, sending is
                        // toggled. Once ReSetParam has changed the interval, the only remaining
                        // action is to stop sending if it is still on.
                        if (interval == timer.getCountdownInterval()) { // 只有开始的时候才开启智能wifi配置
                            if (!isSmartWiFiConfig) { // 开始发包
                                HiSmartWifiSet.HiStartSmartConnection(ssid,
                                        password,
                                        (byte) authMode);
                                HiLog.i("HiStartSmartConnection");
                                isSmartWiFiConfig = true;
                            } else { // 停止发包
                                HiSmartWifiSet.HiStopSmartConnection();
                                HiLog.i("HiStopSmartConnection");
                                isSmartWiFiConfig = false;
                            }
                        } else {
                            if (isSmartWiFiConfig) {
                                HiSmartWifiSet.HiStopSmartConnection();
                                isSmartWiFiConfig = false;
                            }
                        }
                    }
                }
                // prs_loading and the two rate labels belong to the current dialog. They are
                // assigned in showingProgressDialog before timer.start, so the ticks always update
                // a live view.
                prs_loading.setProgress(cur);
                wifi_rate.setText(cur + "%");
                wifi_rate_2.setText(cur + "/100");
                // The timer is cancelled before message 0 is posted, so no further tick can
                // advance cur past 100.
                if (cur >= 100) {
                    timer.cancel();
                    handler.sendEmptyMessage(0);
                }

            }

            @Override
            public void onFinish() {

                // Sends the same end message as the 100% path, so both endings share the handler's
                // default branch.
                handler.sendEmptyMessage(0);
            }
        };

        // The left button closes the screen and the right button opens the help page. The right
        // button exists only when a help URL is configured.
        title.setNavigationBarButtonListener(new TitleView.NavigationBarButtonListener() {
            @Override
            public void OnNavigationButtonClick(int which) {
                switch (which) {
                    case TitleView.NAVIGATION_BUTTON_LEFT:
                        finish();
                        break;
                    case TitleView.NAVIGATION_BUTTON_RIGHT:
                        go2Help();
                        break;
                }
            }
        });

        wifi_ssid_et = (EditText) findViewById(R.id.wifi_ssid_et);
        psw_wifi_et = (EditText) findViewById(R.id.psw_wifi_et);
        setting_wifi_btn = (Button) findViewById(R.id.setting_wifi_btn);
        // The SSID field is prefilled from ConnectionState. StartConfigure later sends whatever
        // this field contains, so a user edit changes the SSID that is broadcast.
        wifi_ssid_et.setText(ConnectionState.getInstance(this).getSsid());
        psw_wifi_et.setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
        psw_wifi_et.setFocusable(true);
        psw_wifi_et.setFocusableInTouchMode(true);
        psw_wifi_et.requestFocus();
        psw_wifi_et.requestFocusFromTouch();

        ((Button) findViewById(R.id.setting_wifi_btn))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        seekBarDialog();
                    }
                });
        // Reset here so that, without a scan, StartConfigure sees the sentinel and skips
        // connecting to a camera.
        uid = DEFAULT_UID;

    }

    /**
     * Validates the Wi-Fi and the password, then starts configuration, either directly on a retry
     * or after the user confirms the camera was reset. Every failed check shows one alert and
     * returns without starting.
     */
    protected void seekBarDialog() {
        // The first failing condition wins: no Wi-Fi, then unsupported SSID characters, then not
        // 2.4 GHz, then not WPA. If none of them matches, nothing is shown, but the method still
        // returns.
        if (!ConnectionState.getInstance(this).isSupportedWifi()) {
            if (!ConnectionState.getInstance(this).isWifiConnected()) {
                showAlert(getString(R.string.connect_to_WIFI_first));
            } else if (!ConnectionState.getInstance(this).isSupportedSsid()) {
                String noSupported = ConnectionState.getInstance(this)
                        .getNotSupportedChar(
                                ConnectionState.getInstance(this).getSsid());
                showAlert(
                        String.format(
                                getString(R.string.tips_wifi_ssid_supportchar),
                                noSupported), getString(
                        R.string.tips_wifi_ssid_supportchar).indexOf('%'),
                        noSupported.length(), Color.RED);
            } else if (!ConnectionState.getInstance(this).is24GWifi()) {
                showAlert(getString(R.string.tips_wifi_onlysupport_24g));
            } else if (!ConnectionState.getInstance(this).isWpa()) {
                showAlert(getString(R.string.tips_wifi_onlysupport_wpa));
            }
            return;
        }

        // The emptiness and character checks use the trimmed password. StartConfigure later reads
        // the field text as typed.
        String wifi_psw = psw_wifi_et.getText().toString().trim();

        if (wifi_psw.length() == 0) {
            showAlert(getString(R.string.tips_input_wifi_psw));
            return;
        } else {
            String noSupported = ConnectionState
                    .getInstance(this).getNotSupportedChar(wifi_psw);
            // The unsupported characters are highlighted in red in the alert. The highlight starts
            // at the first '%' of the format string and covers as many characters as the
            // unsupported text has.
            if (noSupported.length() > 0) {

                noSupported = noSupported.trim();

                showAlert(
                        String.format(
                                getString(R.string.tips_wifi_psw_supportchar),
                                noSupported), getString(
                        R.string.tips_wifi_psw_supportchar).indexOf('%'),
                        noSupported.length(), Color.RED);
                return;
            }
        }
        // On a retry, cur is already 0 because the previous dialog's dismiss listener reset it, so
        // the progress restarts without a confirmation dialog.
        if (isRetry) { // 设置错误二次点击时，直接按照错误的结果，重新走配网流程，不验证是否要恢复出厂

            showingProgressDialog();
            // The worker thread only posts BEGIN_CONFIG_WIFI, so StartConfigure runs on the
            // handler's thread after the progress dialog is already showing.
            Executors.newCachedThreadPool().execute(new Runnable() {

                @Override
                public void run() {
                    Message m = new Message();
                    m.what = BEGIN_CONFIG_WIFI;
                    handler.sendMessage(m);
                }
            });

            return;
        }
        // Yes starts configuration from 0%. No tells the user to reset the camera and starts
        // nothing.
        showYesNoDialog2(R.string.tips_wifi_one_key_set,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE: // 是

                                cur = 0;
                                showingProgressDialog();
                                Executors.newCachedThreadPool().execute(
                                        new Runnable() {

                                            @Override
                                            public void run() {
                                                Message m = new Message();
                                                m.what = BEGIN_CONFIG_WIFI;
                                                handler.sendMessage(m);
                                            }
                                        });

                                break;
                            case DialogInterface.BUTTON_NEGATIVE: // 否
                                showAlert(getText(R.string.tips_set_reset_camera));
                                break;
                            default:
                                break;
                        }
                    }
                });

    }

    /**
     * Builds a new non-cancellable-by-touch dialog and rebinds the progress views that the timer
     * writes to, then starts the timer. It must run before the timer's first tick.
     */
    protected void showingProgressDialog() {

        View view = getLayoutInflater().inflate(
                R.layout.dialog_showing_progressbar, null, false);
        text_tips_one_key_set_wifi = (TextView) view
                .findViewById(R.id.text_tips_one_key_set_wifi);
        dlgBuilder = new AlertDialog.Builder(this).create();
        dlgBuilder.setView(view);

        dlgBuilder.setTitle(null);
        dlgBuilder.setCanceledOnTouchOutside(false);
        // Any dismissal restores the cached SSID into the field, stops both broadcasts and the
        // timer, and resets cur to 0. Leaving the screen in onPause therefore also ends
        // configuration.
        dlgBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if (wifi_ssid_et != null) {
                    wifi_ssid_et.setText(ConnectionState
                            .getInstance(WifiOneKeySettingActivity.this)
                            .getCachedSsid());
                }

                StopConfigure();
                if (timer != null) {
                    timer.cancel();
                    cur = 0;
                }

            }
        });

        // Disabled so the user cannot drag the progress, which only the timer sets.
        prs_loading = (ProgressBar) view.findViewById(R.id.wifi_progressbar);
        prs_loading.setEnabled(false);

        wifi_rate = (TextView) view.findViewById(R.id.wifi_rate);
        wifi_rate_2 = (TextView) view.findViewById(R.id.wifi_rate_2);
        final CheckBox cb = (CheckBox) view.findViewById(R.id.cb_wifi_one_key);
        // Checked mutes the sound wave and unchecked replays it. isVoicePlaying tracks whether it
        // is playing so StopConfigure knows to stop it.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    isVoicePlaying = false;
                    sv.stopSinVoice();
                } else {
                    isVoicePlaying = true;
                    sv.startSinVoice();
                }

            }
        });
        dlgBuilder.show();
        showingProgress();
    }

    /**
     * Sets the range to 0–100 so cur maps one-to-one to percent, then starts the timer created in
     * initView.
     */
    private void showingProgress() {
        prs_loading.setMax(100);
        prs_loading.setProgress(0);
        timer.start();
    }

    /**
     * Created during activity construction, so its messages are handled on the main thread. Timer
     * ends, the start request and camera callbacks all arrive here.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // StartConfigure is called first, and the SSID is logged from the field after
                // that.
                case BEGIN_CONFIG_WIFI:
                    StartConfigure();
                    HiLog.e("ssid=" + wifi_ssid_et.getText().toString());
                    break;
                // Every other code except the session code lands here, including 0 from the timer.
                // It stops configuration, closes the dialog, then chooses what to show or return.
                default:
                    StopConfigure();
                    if (dlgBuilder != null) {
                        dlgBuilder.dismiss();
                    }
                    // When the help URL is set and a scanned camera never reached state 4 or 3,
                    // the retry dialog is offered. Both of its buttons set isRetry, and the
                    // negative button also opens help.
                    if (TwsTools.isFirstLanguage()
                            && GlobalConfig.GetInstance(MyApp.GetApp())
                            .getWirelessInstallHelpUrl() != null
                            && mCamera != null
                            && mCamera.getConnectState() != 4
                            && mCamera.getConnectState() != 3) {

                        showAlertnew(android.R.drawable.ic_dialog_alert, null,
                                getString(R.string.tip_onekeyconf_retry),
                                getString(R.string.txt_userhelp),
                                getString(R.string.btn_onekeyconf_retry),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        switch (arg1) {
                                            case DialogInterface.BUTTON_NEGATIVE:

                                                isRetry = true;
                                                go2Help();

                                                break;
                                            case DialogInterface.BUTTON_POSITIVE:
                                                isRetry = true;
                                                break;
                                        }

                                    }

                                });
                    } else if (TwsTools.isFirstLanguage()
                            && GlobalConfig.GetInstance(MyApp.GetApp())
                            .getWirelessInstallHelpUrl() != null && mCamera == null) {
                        // With no scanned camera, the user is asked whether setup finished. Yes
                        // returns type 0 and finishes. No leads to the same retry dialog as above.
                        showAlertnew(android.R.drawable.ic_dialog_alert, null,
                                getString(R.string.tip_onekeyconf_noqrcode_finish),
                                getString(R.string.no), getString(R.string.yes),
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        if (arg1 == DialogInterface.BUTTON_NEGATIVE) {
                                            showAlertnew(
                                                    android.R.drawable.ic_dialog_alert,
                                                    null,
                                                    getString(R.string.tip_onekeyconf_retry),
                                                    getString(R.string.txt_userhelp),
                                                    getString(R.string.btn_onekeyconf_retry),
                                                    new DialogInterface.OnClickListener() {

                                                        @Override
                                                        public void onClick(
                                                                DialogInterface arg0,
                                                                int arg1) {
                                                            switch (arg1) {
                                                                case DialogInterface.BUTTON_NEGATIVE:

                                                                    isRetry = true;
                                                                    go2Help();

                                                                    break;
                                                                case DialogInterface.BUTTON_POSITIVE:
                                                                    isRetry = true;
                                                                    break;
                                                            }
                                                        }

                                                    });
                                        } else if (arg1 == DialogInterface.BUTTON_POSITIVE) {
                                            // Returns type 0 with the current uid, shows the
                                            // LAN-search toast, and closes the screen.
                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 0);
                                            bundle.putString("uid", uid);
                                            intent.putExtras(bundle);
                                            setResult(Activity.RESULT_OK, intent);
                                            HiToast.showToast(
                                                    WifiOneKeySettingActivity.this,
                                                    getString(R.string.search_in_lan));
                                            if (mCamera != null)
                                                mCamera.unregisterIOSessionListener(WifiOneKeySettingActivity.this);
                                            finish();
                                        }

                                    }

                                });

                    } else {
                        // Without a help URL, or in the other language setting, the result is
                        // returned directly and the screen closes.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // Type 1 means the scanned camera reached state 4 or 3. Type 0 means it
                        // did not, or there was no scanned camera.
                        bundle.putInt("type",
                                mCamera != null
                                        && (mCamera.getConnectState() == 4
                                        || mCamera.getConnectState() == 3) ? 1
                                        : 0);
                        bundle.putString("uid", uid);
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        if (mCamera != null)
                            mCamera.unregisterIOSessionListener(WifiOneKeySettingActivity.this);
                        finish();
                    }
                    break;
                // Posted by receiveSessionState. msg.obj is the camera and arg1 is its new state.
                case -1879048191: // 摄像头会话状态变化
                    MyCamera mcamera = (MyCamera) msg.obj;
                    // Only the camera being provisioned counts. The UIDs are compared
                    // case-sensitively.
                    if (mcamera.getUid().equals(mCamera.getUid())) {
                        // States 4 and 3 both save the camera. The timer separately notices the
                        // same state on its next tick.
                        switch (msg.arg1) {
                            case 4:
                                saveCamera();
                                HiLog.e("uid:" + mcamera.getUid());
                                break;
                            case 3:
                                saveCamera();
                                HiLog.e("uid:" + mcamera.getUid());
                                break;

                            default:
                                break;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Opens WebBrowserActivity with the help title and the wireless-install help URL. Callers show
     * the help button only when that URL is configured.
     */
    private void go2Help() {
        Intent intent = new Intent();
        intent.setClass(WifiOneKeySettingActivity.this, WebBrowserActivity.class);
        String title = getString(R.string.txt_userhelp);
        String weburl = GlobalConfig.GetInstance(MyApp.GetApp())
                .getWirelessInstallHelpUrl();
        intent.putExtra("title", title);
        intent.putExtra("url", weburl);
        startActivity(intent);

    }

    /**
     * Any result other than OK closes this screen, so backing out of the scanner leaves
     * provisioning entirely.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理扫描结果
        if (resultCode == RESULT_OK) {
            // With RESULT_OK the scanner is expected to supply extras containing "uid".
            String getuid = data.getExtras().getString("uid");
            // The sentinel UID is kept as scanned. Any other value is passed through
            // TwsTools.handUid first.
            if (DEFAULT_UID.equalsIgnoreCase(getuid)) {
                uid = getuid;
            } else {
                uid = TwsTools.handUid(getuid);
            }
            // A non-empty UID shows the add-camera guide and stays on this screen to configure
            // Wi-Fi.
            if (!TextUtils.isEmpty(uid)) {
                TwsTools.showAddCameraGuideView(this);
            } else {
                // An empty UID returns type 2 and closes the screen.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("uid", uid);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
            HiLog.v("onActivityResult uid" + getuid);
        } else {
            finish();
        }
    }

    /**
     * Returns 0 when the camera already exists and 1 when it was added. The shown callers ignore
     * this value.
     */
    private int saveCamera() {
        boolean isHave = false;
        List<MyCamera> cameras = HiDataValue.CameraList();
        // The lookup is case-insensitive. On a match, mCamera is switched to the list's own
        // instance so that update and the later unregister act on that object.
        for (int i = 0, len = cameras.size(); i < len; i++) {
            if (mCamera.getUid().equalsIgnoreCase(cameras.get(i).getUid())) {
                isHave = true;
                mCamera = cameras.get(i);
                break;
            }
        }
        if (isHave) {
            mCamera.updateInDatabase(WifiOneKeySettingActivity.this);
            return 0;
        } else {
            // A new camera is stored in the database and in the in-memory list, and
            // "camera_init_end" is broadcast for other components.
            mCamera.saveInDatabase(WifiOneKeySettingActivity.this);
            mCamera.saveInCameraList();
            Intent it = new Intent();
            it.setAction("camera_init_end");
            sendBroadcast(it);
            return 1;
        }
    }

    /**
     * Reuses a stored camera with this UID when one exists, otherwise creates a TwsCamera with
     * "admin" credentials. It then connects and registers this activity for session callbacks.
     */
    private void connectCamera(String name) {
        List<MyCamera> cameras = HiDataValue.CameraList();

        for (int i = 0, len = cameras.size(); i < len; i++) {
            if (!name.equalsIgnoreCase(cameras.get(i).getUid())

            ) {
                continue;
            }

            mCamera = cameras.get(i);
            // Only the first case-insensitive match is used. States 2 and 4 are disconnected
            // before reconnecting, and any other state gets its password set to "admin".
            if (mCamera.getConnectState() == 2
                    || mCamera.getConnectState() == 4) {

                mCamera.disconnect(1);
            } else

                mCamera.setPassword("admin");
            break;
        }
        // The comparison here is case-sensitive. A stored camera whose UID differs only in case is
        // therefore replaced by a new TwsCamera.
        if (mCamera == null
                || !mCamera.getUid().equals(name)) {
            String cameraName = getString(R.string.camera);
            mCamera = new TwsCamera(this.getApplicationContext(), cameraName,
                    name, "admin", "admin");
        }
        // A reconnect count of 100 keeps the camera retrying while it joins the Wi-Fi, and the
        // listener delivers its states to receiveSessionState.
        mCamera.connect();
        mCamera.setReconnectTimes(100);
        mCamera.registerIOSessionListener(this);
    }

    /**
     * Camera callbacks may arrive off the main thread, so the state is only packed into a message
     * and handled in the handler.
     */
    public void receiveSessionState(HiCamera camera, int resultCode) {

        Message msg = handler.obtainMessage();
        msg.what = -1879048191; // 摄像头会话状态变化
        msg.arg1 = resultCode;
        msg.obj = camera;

        handler.sendMessage(msg);

    }

    /**
     * Dismissing here triggers the dialog's dismiss listener, so both broadcasts and the timer
     * stop whenever the screen is paused.
     */
    public void onPause() {
        super.onPause();
        if (dlgBuilder != null && dlgBuilder.isShowing()) {
            dlgBuilder.dismiss();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (broadcast != null)
            unregisterReceiver(broadcast);
        // This balances the registration in onCreate. The camera listener is removed separately
        // because connectCamera registered it.
        ConnectionState.getInstance(this).unregisterIOSessionListener(this);
        if (mCamera != null)
            mCamera.unregisterIOSessionListener(WifiOneKeySettingActivity.this);
    }

    @Override
    public void receiveIOCtrlData(HiCamera camera, int avChannel, byte[] data,
                                  int avChannel_) {

    }

    /**
     * The isConfiguringWifi and isVoicePlaying guards keep repeated calls from starting
     * SmartConfig or a second sound wave twice. The screen stays on until StopConfigure clears the
     * flag.
     */
    public void StartConfigure() {

        // The camera connection starts only for a real scanned UID. The null check comes after
        // equalsIgnoreCase, which returns false for null.
        if (!DEFAULT_UID.equalsIgnoreCase(uid) && uid != null)
            connectCamera(uid);
        // Replaces the default authMode 4 with the mode of the current network. The timer reuses
        // it when it restarts SmartConfig.
        authMode = ConnectionState.getInstance(this).getAutoMode();
        // ssid and password are saved in fields so that the timer's later HiStartSmartConnection
        // calls send the same values.
        ssid = wifi_ssid_et.getText().toString();
        password = psw_wifi_et.getText().toString();

        if (!isConfiguringWifi) {
            isConfiguringWifi = true;
            HiSmartWifiSet.HiStartSmartConnection(ssid, password, (byte) authMode);
        }
        if (!isVoicePlaying) {
            isVoicePlaying = true;
            sv = new TwsSinVoiceData(this, ssid, password);
            sv.startSinVoice();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Undoes StartConfigure. Calling it twice is harmless because each step is guarded by its
     * flag.
     */
    public void StopConfigure() {
        // A camera is disconnected only in state 1 or 0, so a camera that reached another state
        // stays connected.
        if (mCamera != null
                && (mCamera.getConnectState() == 1 ||
                mCamera.getConnectState() == 0)) {
            mCamera.disconnect(1);
        }

        if (isConfiguringWifi) {
            HiSmartWifiSet.HiStopSmartConnection();
            isConfiguringWifi = false;
        }
        if (isVoicePlaying) {
            if (sv != null)
                sv.stopSinVoice();
            isVoicePlaying = false;
        }
        // Ends the keep-screen-on added in StartConfigure.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Refreshes the SSID field and warns with a toast when the current network cannot be
     * provisioned. It returns true only when ConnectionState reports supported Wi-Fi.
     */
    private boolean checkWifiResult() {
        // While either broadcast is running, the field is left untouched so a network change
        // cannot alter the SSID being sent.
        if (!isConfiguringWifi && !isVoicePlaying) {
            if (wifi_ssid_et != null) {
                wifi_ssid_et.setText(ConnectionState.getInstance(this).getSsid());
            }
        }
        // The checks run in this order: not connected, then missing SSID without coarse-location
        // permission, then unsupported characters, then not 2.4 GHz, then not WPA. Only the first
        // failing check shows a toast.
        if (!ConnectionState.getInstance(this).isSupportedWifi()) {
            if (!ConnectionState.getInstance(this).isWifiConnected()) {
                TwsToast.showToast(this,
                        getString(R.string.connect_to_WIFI_first),
                        Toast.LENGTH_SHORT);
            } else if (ConnectionState.getInstance(this).getSsid() == null &&
                    !HiTools.checkPermission(
                            this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                TwsToast.showToast(this, // 检查定位权限状态
                        getString(R.string.dialog_msg_no_permission_location));
            }
            else if (!ConnectionState.getInstance(this).isSupportedSsid()) {
                TwsToast.showToast(
                        this,
                        String.format(
                                getString(R.string.tips_wifi_ssid_supportchar),
                                ConnectionState.getInstance(this)
                                        .getNotSupportedChar(
                                                ConnectionState.getInstance(this)
                                                        .getSsid()))
                        , Toast.LENGTH_LONG);
            } else if (!ConnectionState.getInstance(this).is24GWifi()) {
                TwsToast.showToast(this,
                        getString(R.string.tips_wifi_onlysupport_24g),
                        Toast.LENGTH_LONG);
            } else if (!ConnectionState.getInstance(this).isWpa()) {
                TwsToast.showToast(this,
                        getString(R.string.tips_wifi_onlysupport_wpa),
                        Toast.LENGTH_LONG);
            }
            // The result is false for every unsupported case, including one where no toast was
            // shown.
            return false;
        } else
            return true;
    }

    /**
     * Runs on every network-type change reported through INetworkChangeCallback. The boolean from
     * checkWifiResult is discarded.
     */
    @Override
    public void receiveNetworkType(int networkType) {

        checkWifiResult();
    }

}
