package com.calvirio.common;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calvirio.common.base.GlobalConfig;
import com.calvirio.common.bean.ConnectionState;
import com.velrevia.control.SimulatedCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/** Test helper: the phone's Wi-Fi as Android will report it, and a fresh start of the app's singletons. */
public class PhoneWifi {

	/** Forgets the singletons (they hold an earlier test's app and settings) and the simulated cameras. */
	public static void reset() {
		ReflectionHelpers.setStaticField(ConnectionState.class, "instance", null);
		ReflectionHelpers.setStaticField(GlobalConfig.class, "instance", null);
		SimulatedCamera.removeAll();
	}

	/** The phone on Wi-Fi ssid at frequency MHz, its scan result showing capabilities. */
	public static void connect(String ssid, int frequency, String capabilities) {
		android.app.Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setBSSID("02:00:00:00:00:01");
		shadowOf(info).setFrequency(frequency);
		shadowOf(wm).setConnectionInfo(info);
		ScanResult result = new ScanResult();
		result.SSID = ssid;
		result.BSSID = "02:00:00:00:00:01";
		result.capabilities = capabilities;
		result.frequency = frequency;
		shadowOf(wm).setScanResults(Collections.singletonList(result));
	}
}
