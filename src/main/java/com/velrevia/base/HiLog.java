package com.velrevia.base;

import android.util.Log;

/**
 * The SDK's log: every message goes to the Android log under one tag.
 */
public class HiLog {
	private static final String TAG = "velrevia";

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void v(String msg) {
		Log.v(TAG, String.valueOf(msg));
	}
}
