/*
 * Stand-in for the camera SDK's session (the SDK is native and can't be had here). It talks to the
 * simulated cameras of SimulatedCamera instead of the P2P network: connect() reaches the camera
 * with this uid only while that camera is on a network, retrying up to the reconnect count, then
 * logs in with the username and password.
 */
package com.velrevia.control;

import android.content.Context;

import com.velrevia.callback.ICameraIOSessionCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HiCamera {
	/** Time between two tries to reach the camera. */
	static final long RETRY_INTERVAL_MS = 100;

	private final Context context;
	private final String uid;
	private final String username;
	private volatile String password;
	private volatile int connectState = 0;
	private volatile int reconnectTimes = 3;
	private volatile Thread session;
	private final List<ICameraIOSessionCallback> listeners = new CopyOnWriteArrayList<ICameraIOSessionCallback>();

	public HiCamera(Context context, String uid, String username, String password) {
		this.context = context;
		this.uid = uid;
		this.username = username;
		this.password = password;
	}

	public String getUid() {
		return uid;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getConnectState() {
		return connectState;
	}

	/** How many more times connect() tries after its first try fails; read at each try. */
	public void setReconnectTimes(int times) {
		reconnectTimes = times;
	}

	public void registerIOSessionListener(ICameraIOSessionCallback listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregisterIOSessionListener(ICameraIOSessionCallback listener) {
		listeners.remove(listener);
	}

	/** Connecting (1) at once, then the session goes on on its own thread; nothing if one runs already. */
	public void connect() {
		final Thread thread = new Thread("HiCamera " + uid) {
			@Override
			public void run() {
				runSession(this);
			}
		};
		synchronized (this) {
			if (session != null) {
				return;
			}
			session = thread;
		}
		setState(thread, 1);
		thread.start();
	}

	private void runSession(Thread self) {
		for (int tries = 0; session == self; tries++) {
			SimulatedCamera camera = SimulatedCamera.find(uid);
			if (camera != null && camera.getNetwork() != null) {
				setState(self, 2);
				setState(self, camera.login(username, password) ? 4 : 3);
				if (connectState == 3) {
					endSession(self);
				}
				return;
			}
			if (tries >= reconnectTimes) {
				setState(self, 0);
				endSession(self);
				return;
			}
			try {
				Thread.sleep(RETRY_INTERVAL_MS);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private synchronized void endSession(Thread self) {
		if (session == self) {
			session = null;
		}
	}

	private void setState(Thread self, int state) {
		synchronized (this) {
			if (session != self) {
				return;
			}
			connectState = state;
		}
		for (ICameraIOSessionCallback listener : listeners) {
			listener.receiveSessionState(this, state);
		}
	}

	public void disconnect(int mode) {
		Thread old;
		synchronized (this) {
			old = session;
			session = null;
			if (connectState == 0) {
				return;
			}
			connectState = 0;
		}
		if (old != null) {
			old.interrupt();
		}
		for (ICameraIOSessionCallback listener : listeners) {
			listener.receiveSessionState(this, 0);
		}
	}

	/** Hands the command to the camera over a logged-in session; returns 0, or -1 when not logged in. */
	public int sendIOCtrl(int type, byte[] data) {
		SimulatedCamera camera = SimulatedCamera.find(uid);
		if (connectState != 4 || camera == null) {
			return -1;
		}
		camera.receiveIOCtrl(type, data);
		return 0;
	}
}
