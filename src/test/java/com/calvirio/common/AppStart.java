/*
 * Robolectric test that starts the app the way the launcher would. It then prints the visible text
 * of the first screen and of any dialog that screen shows.
 */
package com.calvirio.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: does the launcher's part (the app, then the manifest's launcher activity), prints the
 * texts the screen shows, and ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The first activity in this package that answers MAIN with LAUNCHER; get(0) throws when
		// there is none.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible.
		Activity screen = Robolectric.buildActivity(type, launch).setup().get();
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		// The most recent AlertDialog, such as the add-camera guide that TwsActivity shows on a
		// first start.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView());
		}
	}

	private static void print(View view) {
		// A hidden view is skipped along with all its children, and visible text is printed depth
		// first.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
