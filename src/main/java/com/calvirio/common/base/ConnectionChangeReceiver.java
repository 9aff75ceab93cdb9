package com.calvirio.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvirio.common.bean.ConnectionState;

/**
 * On a connectivity change: refreshes ConnectionState, then tells each of its listeners.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectionState state = ConnectionState.getInstance(context);
		state.CheckConnectState();
		for (INetworkChangeCallback callback : state.getListeners()) {
			callback.receiveNetworkType(state.getNetworkType());
		}
	}
}
