package com.calvirio.common.bean;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calvirio.common.base.HiTools;
import com.calvirio.common.base.INetworkChangeCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The phone's Wi-Fi as Android reports it, read again by each CheckConnectState: whether it is
 * connected, its SSID, band and security, and what wireless setup can send of it.
 */
public class ConnectionState {
	private static ConnectionState instance;

	private final Context context;
	private final List<INetworkChangeCallback> listeners = new ArrayList<INetworkChangeCallback>();
	private int networkType = -1;
	private boolean wifiConnected;
	private String ssid;
	private String cachedSsid;
	private int frequency;
	/** The security of the current network as its scan result gives it, e.g. "[WPA2-PSK-CCMP][ESS]". */
	private String capabilities;

	private ConnectionState(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized ConnectionState getInstance(Context context) {
		if (instance == null) {
			instance = new ConnectionState(context);
		}
		return instance;
	}

	public synchronized void CheckConnectState() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = cm.getActiveNetworkInfo();
		networkType = active != null && active.isConnected() ? active.getType() : -1;
		wifiConnected = networkType == ConnectivityManager.TYPE_WIFI;
		ssid = null;
		frequency = 0;
		capabilities = null;
		if (!wifiConnected) {
			return;
		}
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wm.getConnectionInfo();
		if (info == null) {
			return;
		}
		frequency = info.getFrequency();
		String name = info.getSSID();
		// Android quotes a UTF-8 name and answers "<unknown ssid>" when it withholds it.
		if (name != null && name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
			ssid = name.substring(1, name.length() - 1);
			cachedSsid = ssid;
		}
		List<ScanResult> results = wm.getScanResults();
		if (results == null) {
			return;
		}
		for (ScanResult result : results) {
			if ((info.getBSSID() != null && info.getBSSID().equalsIgnoreCase(result.BSSID))
					|| (ssid != null && ssid.equals(result.SSID))) {
				capabilities = result.capabilities;
				if (frequency <= 0) {
					frequency = result.frequency;
				}
				break;
			}
		}
	}

	/** Connected to a network whose name can be read and sent, on 2.4 GHz, with WPA. */
	public boolean isSupportedWifi() {
		return isWifiConnected() && isSupportedSsid() && is24GWifi() && isWpa();
	}

	/**
	 * On Wi-Fi. A name that Android withholds although the location permission is granted (location
	 * is off) counts as no Wi-Fi, so the screens ask for Wi-Fi instead of checking a name they lack.
	 */
	public boolean isWifiConnected() {
		return wifiConnected && (ssid != null || !HiTools.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION));
	}

	/** The current network's name without quotes, or null when not on Wi-Fi or Android withholds it. */
	public String getSsid() {
		return ssid;
	}

	/** The last name read, kept after the connection is gone. */
	public String getCachedSsid() {
		return cachedSsid;
	}

	public boolean isSupportedSsid() {
		return ssid != null && getNotSupportedChar(ssid).length() == 0;
	}

	/**
	 * The characters of text that setup can't send (anything but printable ASCII), each once,
	 * separated by spaces; empty when all can be sent.
	 */
	public String getNotSupportedChar(String text) {
		Set<Character> bad = new LinkedHashSet<Character>();
		for (char c : text.toCharArray()) {
			if (c < 0x20 || c > 0x7E) {
				bad.add(c);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (Character c : bad) {
			sb.append(sb.length() == 0 ? "" : " ").append(c);
		}
		return sb.toString();
	}

	public boolean is24GWifi() {
		return frequency >= 2400 && frequency < 2500;
	}

	public boolean isWpa() {
		return capabilities != null && capabilities.contains("WPA");
	}

	/**
	 * The security as SmartConfig numbers it: 0 open, 1 WEP, 3 WPA, 4 WPA-PSK, 6 WPA2, 7 WPA2-PSK,
	 * 9 WPA-PSK and WPA2-PSK.
	 */
	public int getAutoMode() {
		String caps = capabilities == null ? "" : capabilities;
		boolean wpaPsk = caps.contains("WPA-PSK");
		boolean wpa2Psk = caps.contains("WPA2-PSK");
		if (wpaPsk && wpa2Psk) {
			return 9;
		} else if (wpa2Psk) {
			return 7;
		} else if (wpaPsk) {
			return 4;
		} else if (caps.contains("WPA2")) {
			return 6;
		} else if (caps.contains("WPA")) {
			return 3;
		} else if (caps.contains("WEP")) {
			return 1;
		}
		return 0;
	}

	public int getNetworkType() {
		return networkType;
	}

	public synchronized List<INetworkChangeCallback> getListeners() {
		return new ArrayList<INetworkChangeCallback>(listeners);
	}

	public synchronized void registerIOSessionListener(INetworkChangeCallback callback) {
		if (!listeners.contains(callback)) {
			listeners.add(callback);
		}
	}

	public synchronized void unregisterIOSessionListener(INetworkChangeCallback callback) {
		listeners.remove(callback);
	}
}
