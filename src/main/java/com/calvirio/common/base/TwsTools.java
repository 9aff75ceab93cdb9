package com.calvirio.common.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.calvirio.common.R;
import com.calvirio.common.bean.HiDataValue;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TwsTools {
	public static final int REQUEST_CAMERA_PERMISSION = 100;

	/** The uid in its dashed form, or null when it is malformed or its prefix is not accepted. */
	public static String handUid(String uid) {
		return handUid(HiDataValue.uidPrefix, uid);
	}

	/**
	 * Accepts 4 to 6 uppercase letters, optional hyphen, 6 digits, optional hyphen, 5 uppercase
	 * letters, and the first four characters must match a prefixes entry ignoring case; otherwise
	 * null. For example "ABCD123456EFGHI" becomes "ABCD-123456-EFGHI".
	 */
	private static String handUid(String[] prefixes, String uid) {
		String Regex = "[A-Z]{4,6}[-]?[0-9]{6}[-]?[A-Z]{5}";

		Pattern p1 = Pattern.compile(Regex);
		Matcher m = p1.matcher(uid);
		boolean isuid = m.matches();
		if (!isuid) {
			return null;

		}
		String s = uid.substring(0, 4);
		StringBuffer sb = new StringBuffer();
		for (String prefix : prefixes) {
			if (prefix.equalsIgnoreCase(s)) {
				sb.append(s + "-");
				// Slice positions shift by one after each hyphen: "ABCD-123456-EFGHI" takes 123456
				// from 5..11 and EFGHI from 12..17.
				if ("-".equals("" + uid.charAt(4))) {
					sb.append(uid.substring(5, 11));
					if ("-".equals("" + uid.charAt(11))) {
						sb.append("-" + uid.substring(12, 17));
					} else {
						sb.append("-" + uid.substring(11, 16));
					}
				} else {
					sb.append(uid.substring(4, 10));
					if ("-".equals("" + uid.charAt(10))) {
						sb.append("-" + uid.substring(11, 16));
					} else {
						sb.append("-" + uid.substring(10, 15));
					}
				}
				return sb.toString();
			}
		}
		return null;
	}
     
	/** True when the phone's language is Chinese. */
	public static boolean isFirstLanguage() {
		return "zh".equals(Locale.getDefault().getLanguage());
	}

	/** Explains that the camera permission is needed; OK asks Android for it. */
	public static void showAlertDialog(final Activity activity) {
		new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(R.string.tip_hint).setMessage(R.string.tips_no_permission_camera)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ActivityCompat.requestPermissions(activity,
								new String[] { Manifest.permission.CAMERA }, REQUEST_CAMERA_PERMISSION);
					}
				}).show();
	}

	/** How to get a camera ready to be added. */
	public static void showAddCameraGuideView(Activity activity) {
		new AlertDialog.Builder(activity).setTitle(R.string.add_camera)
				.setMessage(R.string.tips_add_camera_guide).setPositiveButton(R.string.btn_ok, null).show();
	}
}
