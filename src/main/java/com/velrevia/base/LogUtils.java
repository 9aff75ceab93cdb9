package com.velrevia.base;

import android.util.Log;

/**
 * Error log with the caller's own tag; an empty tag falls back to the SDK's tag.
 */
public class LogUtils {
	public static void e(String tag, String msg) {
		Log.e(tag == null || tag.isEmpty() ? "velrevia" : tag, String.valueOf(msg));
	}
}
