/*
 * Stand-in for the SDK's SmartConfig sender (native, can't be had here). While it sends, the
 * simulated cameras that listen for setup take the network from it and join.
 */
package com.velrevia.tools;

import com.velrevia.control.SimulatedCamera;

public class HiSmartWifiSet {
	private static volatile boolean sending;

	/** Starts sending the network; auth is the security as ConnectionState.getAutoMode numbers it. */
	public static int HiStartSmartConnection(String ssid, String password, byte auth) {
		sending = true;
		SimulatedCamera.hearSmartConfig(ssid, password);
		return 0;
	}

	public static int HiStopSmartConnection() {
		sending = false;
		return 0;
	}

	public static boolean isSending() {
		return sending;
	}
}
