/* Stand-in for the camera SDK's session callback (the SDK is native and can't be had here). */
package com.velrevia.callback;

import com.velrevia.control.HiCamera;

public interface ICameraIOSessionCallback {
	/** state: 0 disconnected, 1 connecting, 2 connected, 3 wrong password, 4 logged in. */
	void receiveSessionState(HiCamera camera, int state);

	void receiveIOCtrlData(HiCamera camera, int type, byte[] data, int result);
}
