/*
 * Checks the camera save form, opened with a uid extra. The tests cover the order of its input
 * checks and their messages, the 64-camera limit, and that a valid form stores the camera, starts
 * its session and returns the normalized uid. The camera list is read through HiDataValue. setUp
 * resets the singletons and simulated cameras before each test, and no Wi-Fi is set up here.
 */
package com.calvirio.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calvirio.common.PhoneWifi;
import com.calvirio.common.R;
import com.calvirio.common.bean.HiDataValue;
import com.calvirio.common.bean.MyCamera;
import com.calvirio.common.bean.TwsCamera;
import com.velrevia.control.SimulatedCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AddCameraSaveActivityTest {

	@Before
	public void setUp() {
		PhoneWifi.reset();
	}

	private static AddCameraSaveActivity open(String uid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCameraSaveActivity.class).putExtra("uid", uid);
		return Robolectric.buildActivity(AddCameraSaveActivity.class, intent).setup().get();
	}

	/** Fills the form, presses Finish, and gives back the alert shown, or null. */
	private static String finish(Activity a, String name, String uid, String user, String password) {
		((EditText) a.findViewById(R.id.edt_nikename)).setText(name);
		((EditText) a.findViewById(R.id.edt_uid)).setText(uid);
		((EditText) a.findViewById(R.id.edt_username)).setText(user);
		((EditText) a.findViewById(R.id.edt_password)).setText(password);
		// Clearing earlier dialogs makes a null return mean that this press raised no alert.
		// Unlike the other tests' helpers, this one does not check whether the dialog is still
		// showing.
		ShadowAlertDialog.reset();
		a.findViewById(R.id.btn_finish).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void finishStoresConnectsAndReturnsTheNormalizedUid() throws Exception {
		SimulatedCamera.add("ABCD-123456-EFGHI", "admin", "secret", "home");
		// A lowercase uid without hyphens is shown in the field as given; only the result carries
		// the uppercase hyphenated form.
		AddCameraSaveActivity a = open("abcd123456efghi");
		assertEquals("abcd123456efghi", ((EditText) a.findViewById(R.id.edt_uid)).getText().toString());

		assertEquals(null, finish(a, "Door", "abcd123456efghi", "admin", "secret"));
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertEquals("ABCD-123456-EFGHI", shadowOf(a).getResultIntent().getStringExtra("uid"));
		// The first broadcast the app sends is expected to be the camera init action.
		assertEquals("camera_init_end", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
		MyCamera camera = HiDataValue.CameraList().get(0);
		assertEquals("Door", camera.getNikeName());
		assertEquals("ABCD-123456-EFGHI", camera.getUid());
		assertTrue(camera instanceof TwsCamera);
		// Polls up to 50 × 20 ms, one second in all, for the background session to reach state 4,
		// the logged-in state also awaited in TwsCameraTest.
		for (int i = 0; i < 50 && camera.getConnectState() != 4; i++) {
			Thread.sleep(20);
		}
		assertEquals(4, camera.getConnectState());

		// after a restart the stored camera is listed again and can't be added twice
		HiDataValue.CameraList().clear();
		// Re-running the application's onCreate after emptying the list shows that the camera was
		// stored and is loaded back.
		RuntimeEnvironment.getApplication().onCreate();
		assertEquals("ABCD-123456-EFGHI", HiDataValue.CameraList().get(0).getUid());
		// The duplicate check uses the uid typed into the form, not the one the screen was opened
		// with.
		assertEquals(a.getString(R.string.tips_add_camera_exists),
				finish(open("0000-000000-00000"), "Other", "ABCD-123456-EFGHI", "admin", "x"));
		assertEquals(1, HiDataValue.CameraList().size());
	}

	@Test
	public void theAllZeroUidLeavesTheFieldEmpty() {
		assertEquals("", ((EditText) open("0000-000000-00000").findViewById(R.id.edt_uid)).getText().toString());
	}

	@Test
	public void checksRunInTheirOrderEachWithItsMessage() {
		AddCameraSaveActivity a = open("0000-000000-00000");
		String uid = "ABCD-123456-EFGHI";
		// Each call fixes the previous failure and trips the next check: nickname, user name, uid
		// format, empty uid, then the length limits. A 17-character uid without hyphens, a
		// non-matching prefix and a five-digit middle group are all invalid, while a blank uid
		// counts as empty.
		assertEquals(a.getString(R.string.tips_null_nike), finish(a, "", "", "", ""));
		assertEquals(a.getString(R.string.tips_null_username), finish(a, "Door", "", "", ""));
		assertEquals(a.getString(R.string.tips_invalid_uid), finish(a, "Door", "xfdtaa123456abcde", "admin", ""));
		assertEquals(a.getString(R.string.tips_null_uid), finish(a, "Door", " ", "admin", ""));
		assertEquals(a.getString(R.string.tips_invalid_uid), finish(a, "Door", "QQQQ-123456-EFGHI", "admin", ""));
		assertEquals(a.getString(R.string.tips_invalid_uid), finish(a, "Door", "ABCD-12345-EFGHI", "admin", ""));
		// limits are in UTF-8 bytes: 22 three-byte characters are 66
		String longName = "\u6444\u50cf\u5934".repeat(7) + "\u6444";
		// The user name limit is checked before the password limit, so the same long string trips
		// each in turn.
		assertEquals(a.getString(R.string.tips_username_tolong), finish(a, "Door", uid, longName, ""));
		assertEquals(a.getString(R.string.tips_password_tolong), finish(a, "Door", uid, "admin", longName));
		assertFalse(a.isFinishing());
		// the password may be empty except in Chinese
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		// Restoring the US locale in finally keeps a failing assertion from leaking the Chinese
		// locale into later tests.
		try {
			assertEquals(a.getString(R.string.tips_null_password), finish(a, "Door", uid, "admin", ""));
		} finally {
			Locale.setDefault(Locale.US);
		}
		// Back in the US locale the same empty password is accepted and the screen closes.
		assertEquals(null, finish(a, "Door", uid, "admin", ""));
		assertTrue(a.isFinishing());
	}

	@Test
	public void noMoreThan64Cameras() {
		for (int i = 0; i < 64; i++) {
			// %06d gives the distinct uids ABCD-000000-EFGHI to ABCD-000063-EFGHI, filling the
			// list to 64.
			HiDataValue.CameraList().add(new TwsCamera(RuntimeEnvironment.getApplication(), "c", String.format("ABCD-%06d-EFGHI", i), "admin", ""));
		}
		AddCameraSaveActivity a = open("0000-000000-00000");
		// With 64 cameras the limit is reported before the empty uid is looked at; at 63 the empty
		// uid becomes the first failure.
		assertEquals(a.getString(R.string.tips_limit_add_camera), finish(a, "Door", "", "admin", ""));
		HiDataValue.CameraList().remove(63);
		assertEquals(a.getString(R.string.tips_null_uid), finish(a, "Door", "", "admin", ""));
	}
}
