package com.calvirio.common.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.calvirio.common.R;
import com.calvirio.common.base.TwsTools;

/**
 * Base of the app's screens: the shared alert and question dialogs, and the add-camera guide that
 * a screen shows once per install unless it clears shouldCheckGuideView before super.onCreate.
 */
public class TwsActivity extends Activity {
	private static final String PREFS = "tws";
	private static final String KEY_GUIDE_SHOWN = "add_camera_guide_shown";

	protected boolean shouldCheckGuideView = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (shouldCheckGuideView && !getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_GUIDE_SHOWN, false)) {
			getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
			TwsTools.showAddCameraGuideView(this);
		}
	}

	public void showAlert(CharSequence message) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.btn_ok, null).show();
	}

	/** Shows text with the len characters from start drawn in color. */
	public void showAlert(String text, int start, int len, int color) {
		SpannableString span = new SpannableString(text);
		span.setSpan(new ForegroundColorSpan(color), start, start + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		showAlert(span);
	}

	public void showAlertnew(int icon, String title, String message, String negative, String positive,
			DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setIcon(icon).setTitle(title).setMessage(message)
				.setNegativeButton(negative, listener).setPositiveButton(positive, listener).show();
	}

	public void showYesNoDialog2(int message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(this).setMessage(message).setNegativeButton(R.string.no, listener)
				.setPositiveButton(R.string.yes, listener).show();
	}
}
