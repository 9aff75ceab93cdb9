/*
 * Reports whether the app currently holds a given Android runtime permission, true only when it is
 * granted.
 */
package com.calvirio.common.base;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class HiTools {

	public static boolean checkPermission(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}
}
