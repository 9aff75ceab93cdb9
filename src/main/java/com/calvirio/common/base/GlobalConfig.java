/*
 * Holds settings from resources, read once when the single instance is built: two help URLs, the
 * wireless installation type and the default camera function bytes. Empty strings become null, so
 * callers test for null rather than for emptiness.
 */
package com.calvirio.common.base;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.calvirio.common.R;

/**
 * The app's settings, read once from res/values/config.xml. An empty value reads as null.
 */
public class GlobalConfig {
	private static GlobalConfig instance;

	private final String userHelpUrl;
	private final String wirelessInstallHelpUrl;
	private final int wirelessInstallationType;
	private final byte[] defaultCameraFunction;

	private GlobalConfig(Context context) {
		Resources res = context.getResources();
		userHelpUrl = emptyAsNull(res.getString(R.string.config_user_help_url));
		wirelessInstallHelpUrl = emptyAsNull(res.getString(R.string.config_wireless_install_help_url));
		wirelessInstallationType = res.getInteger(R.integer.config_wireless_installation_type);
		String function = emptyAsNull(res.getString(R.string.config_default_camera_function));
		// getBytes uses the platform charset; for ASCII text each character becomes one byte, so
		// "1" gives 49.
		defaultCameraFunction = function == null ? null : function.getBytes();
	}

	private static String emptyAsNull(String value) {
		return TextUtils.isEmpty(value) ? null : value;
	}

	public static synchronized GlobalConfig GetInstance(Context context) {
		// The first caller's context builds the instance; later contexts are ignored and the
		// values are not reread.
		if (instance == null) {
			instance = new GlobalConfig(context);
		}
		return instance;
	}

	public String getUserHelpUrl() {
		return userHelpUrl;
	}

	public String getWirelessInstallHelpUrl() {
		return wirelessInstallHelpUrl;
	}

	public int getWirelessInstallationType() {
		return wirelessInstallationType;
	}

	/** One byte a function, '1' (49) supported; see TwsCamera. */
	public byte[] getDefaultCameraFunction() {
		return defaultCameraFunction;
	}
}
