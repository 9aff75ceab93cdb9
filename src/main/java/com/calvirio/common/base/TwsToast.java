/*
 * Shows a toast with the given text and duration, keeping it in the toast field inherited from
 * HiToast.
 */
package com.calvirio.common.base;

import android.content.Context;
import android.widget.Toast;

public class TwsToast extends HiToast {

	public static void showToast(Context context, String text, int duration) {
		toast = Toast.makeText(context, text, duration);

		toast.setText(text);
		toast.show();
	}

}
