package com.calvirio.common.base;

/**
 * Told by ConnectionChangeReceiver of each connectivity change, with the active network's type
 * (ConnectivityManager.TYPE_*, -1 for none).
 */
public interface INetworkChangeCallback {
	void receiveNetworkType(int networkType);
}
