package com.calvirio.common.base;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; the last one shown stays in toast.
 */
public class HiToast {
	protected static Toast toast;

	public static void showToast(Context context, String text) {
		toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		toast.show();
	}
}
