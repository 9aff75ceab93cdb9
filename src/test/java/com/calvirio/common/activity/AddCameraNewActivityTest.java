/*
 * Drives the add-camera entry screen through Robolectric. Each test clicks one of its buttons,
 * takes the request it started for a result, and feeds an answer back to see which screen, dialog
 * or toast follows. Answers are either hand-built intents or come from really running the started
 * screen: the QR scanner fed a drawn frame, or the LAN search over simulated cameras. setUp gives
 * every test fresh singletons and a phone on the 2.4 GHz WPA2 network "home", so only cameras on
 * that network are found.
 */
package com.calvirio.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.calvirio.common.PhoneWifi;
import com.calvirio.common.R;
import com.calvirio.common.zxing.QRCodeCaptureActivity;
import com.velrevia.control.SimulatedCamera;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AddCameraNewActivityTest {
	private AddCameraNewActivity activity;

	@Before
	public void setUp() {
		// Reset runs before connect and before the activity is built, so the screen is created
		// against this test's network and fresh singletons.
		PhoneWifi.reset();
		PhoneWifi.connect("home", 2437, "[WPA2-PSK-CCMP][ESS]");
		activity = Robolectric.buildActivity(AddCameraNewActivity.class).setup().get();
	}

	/** Clicks button and hands back the request it started. */
	private Intent click(int button) {
		activity.findViewById(button).performClick();
		// Draining the plain started-activity queue removes this request from it, so answer()
		// later sees only what the result itself starts; without it answer() would return the
		// request as if the result had opened a screen.
		shadowOf(activity).getNextStartedActivity();
		return shadowOf(activity).getNextStartedActivityForResult().intent;
	}

	private static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null || !dialog.isShowing() ? null
				: ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private Intent answer(Intent request, Intent data) {
		// Always answers RESULT_OK, and returns whatever the entry screen starts in response, or
		// null when it starts nothing.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** A preview frame of the camera's size showing a QR code of text, as the camera gives it (NV21). */
	static byte[] qrFrame(Camera camera, String text) throws Exception {
		// NV21 puts a full-size luminance plane first and a half-size chroma plane after it, hence
		// width*height*3/2 bytes; only the luminance plane is written, so chroma bytes stay 0. The
		// code is a square as wide as the preview is high, drawn at the left: a 640×480 preview
		// gives a 480×480 code, columns 480 to 639 stay white, and the frame is 460800 bytes.
		Camera.Size size = camera.getParameters().getPreviewSize();
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++) {
				// Testing x against the code width first keeps get() from reading past a code
				// narrower than the preview.
				boolean dark = x < code.getWidth() && code.get(x, y);
				// Dark modules become luminance 0 and everything else 255, the strongest contrast
				// the decoder can get.
				frame[y * size.width + x] = (byte) (dark ? 0 : 255);
			}
		}
		return frame;
	}

	@Test
	public void scanningAQrCodeOpensTheSaveScreenWithItsUid() throws Exception {
		Intent scan = click(R.id.scanqrcode_btn);
		assertEquals(QRCodeCaptureActivity.class.getName(), scan.getComponent().getClassName());

		ActivityController<QRCodeCaptureActivity> scanner = Robolectric.buildActivity(QRCodeCaptureActivity.class, scan).setup();
		// The scanner's camera is a private field, so it is read by reflection to drive the
		// preview callback directly.
		Camera camera = ReflectionHelpers.getField(scanner.get(), "camera");
		shadowOf(camera).invokePreviewCallback(qrFrame(camera, "ABCD123456EFGHI"));
		assertTrue(scanner.get().isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());
		Intent result = shadowOf(scanner.get()).getResultIntent();

		// The scanned text has no hyphens and reaches the save screen exactly as scanned.
		Intent save = answer(scan, result);
		assertEquals(AddCameraSaveActivity.class.getName(), save.getComponent().getClassName());
		assertEquals("ABCD123456EFGHI", save.getStringExtra("uid"));
	}

	@Test
	public void withoutCameraPermissionADialogAsksForItAndNothingStarts() {
		// With CAMERA denied, neither the scan nor the wireless button may start a screen; each is
		// expected to stop at a dialog.
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
		activity.findViewById(R.id.scanqrcode_btn).performClick();
		activity.findViewById(R.id.wirelessinstall_btn).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Accepting the latest dialog should lead to a runtime request for CAMERA; idling the main
		// looper runs any work the click posted before the request is checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
	}

	@Test
	public void scanResultsAreCheckedAndTheAllZeroUidPassesUnchanged() {
		Intent request = click(R.id.scanqrcode_btn);
		// A nine-character uid is refused with a dialog and starts nothing; the next answer shows
		// that surrounding spaces are tolerated and that the all-zero uid still opens the save
		// screen.
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("uid", "ABCD12345"));
		assertEquals(activity.getString(R.string.tips_invalid_uid_qrcode), dialogMessage());
		assertNull(shadowOf(activity).getNextStartedActivity());
		Intent save = answer(request, new Intent().putExtra("uid", " 0000-000000-00000 "));
		assertEquals(AddCameraSaveActivity.class.getName(), save.getComponent().getClassName());
	}

	@Test
	public void failedWirelessSetupsAreReported() {
		Intent request = click(R.id.wirelessinstall_btn);
		assertEquals(WifiOneKeySettingActivity.class.getName(), request.getComponent().getClassName());
		// Type 2 with an empty uid gets the invalid-uid dialog, while type 0 with a well-formed
		// uid is reported as a failed setup by toast and leaves the entry screen open.
		answer(request, new Intent().putExtra("uid", "").putExtra("type", 2));
		assertEquals(activity.getString(R.string.tips_invalid_uid_qrcode), dialogMessage());
		answer(request, new Intent().putExtra("uid", "ABCD-123456-EFGHI").putExtra("type", 0));
		assertEquals(activity.getString(R.string.tips_wirelessinstall_failed), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void lanSearchListsTheCamerasOnThePhonesWifiAndASaveClosesTheScreen() {
		// Three simulated cameras on different networks; only the one on the phone's network
		// "home" should appear in the search.
		SimulatedCamera.add("ABCD-111111-EFGHI", "admin", "admin", "home");
		SimulatedCamera.add("ABCD-222222-EFGHI", "admin", "admin", "office");
		SimulatedCamera.add("ABCD-333333-EFGHI", "admin", "admin", null);
		Intent search = click(R.id.search_btn);
		assertNull(answer(search, new Intent().putExtra("type", 0))); // no uid: nothing happens

		SearchCameraActivity lan = Robolectric.buildActivity(SearchCameraActivity.class, search).setup().get();
		ListView list = (ListView) lan.findViewById(R.id.lv_search_result);
		assertEquals(1, list.getCount());
		// Choosing the single row finishes the search with RESULT_OK and the chosen uid, which the
		// entry screen forwards to the save screen.
		shadowOf(list).performItemClick(0);
		assertEquals(Activity.RESULT_OK, shadowOf(lan).getResultCode());
		Intent save = answer(search, shadowOf(lan).getResultIntent());
		assertEquals(AddCameraSaveActivity.class.getName(), save.getComponent().getClassName());
		assertEquals("ABCD-111111-EFGHI", save.getStringExtra("uid"));
		// An OK answer from the save screen, even one with no extras, closes the entry screen.
		answer(save, new Intent());
		assertTrue(activity.isFinishing());
	}
}
