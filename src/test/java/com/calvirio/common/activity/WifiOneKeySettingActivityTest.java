/*
 * Runs the wireless setup screen end to end against simulated cameras. The entry screen's wireless
 * button starts it, and the Set button with its confirm dialog starts sending the network name and
 * password. The test then drives the main looper and waits on the app's threads until a camera
 * joins, the screen finishes and its result goes back to the entry screen. With a scanned uid the
 * camera is saved directly; with none the run times out into a LAN search. Each refusal is checked
 * too, both on opening and when the network changes while the screen is open.
 */
package com.calvirio.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.calvirio.common.PhoneWifi;
import com.calvirio.common.R;
import com.calvirio.common.base.GlobalConfig;
import com.calvirio.common.bean.HiDataValue;
import com.velrevia.control.SimulatedCamera;
import com.velrevia.tools.HiSmartWifiSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WifiOneKeySettingActivityTest {
	private static final String UID = "ABCD-123456-EFGHI";
	private AddCameraNewActivity entry;

	@Before
	public void setUp() {
		PhoneWifi.reset();
		// Location mode is on so that Android reports the network name; the last test shows that a
		// withheld name is refused.
		Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE,
				Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
		// 2437 MHz is a 2.4 GHz channel, and with WPA2 it passes the band and security checks the
		// last test exercises.
		PhoneWifi.connect("home", 2437, "[WPA2-PSK-CCMP][ESS]");
		entry = Robolectric.buildActivity(AddCameraNewActivity.class).setup().get();
	}

	private static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null || !dialog.isShowing() ? null
				: ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	/** Runs the main thread's queue, giving the app's other threads time, until done says so. */
	private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Each round runs due main-thread messages and then sleeps 10 ms, for up to 200 rounds,
		// about two seconds; the final assertion turns a timeout into a failure.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Wireless button on the entry screen: the setup screen it opens, or null. */
	private WifiOneKeySettingActivity openSetup() {
		ShadowAlertDialog.reset();
		entry.findViewById(R.id.wirelessinstall_btn).performClick();
		// Draining the plain queue leaves only the for-result request to read; a null there means
		// the button refused and started nothing.
		shadowOf(entry).getNextStartedActivity();
		org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(entry).getNextStartedActivityForResult();
		return started == null ? null : Robolectric.buildActivity(WifiOneKeySettingActivity.class, started.intent).setup().get();
	}

	/** Types password, presses Set and answers yes; the setup is then sending. */
	private static void startSetup(WifiOneKeySettingActivity setup, String password) throws InterruptedException {
		((EditText) setup.findViewById(R.id.psw_wifi_et)).setText(password);
		// Set only asks for confirmation; accepting the dialog starts the sending, which runs off
		// the main thread, hence the wait.
		setup.findViewById(R.id.setting_wifi_btn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		runUntil(() -> HiSmartWifiSet.isSending());
	}

	@Test
	public void scannedCameraJoinsFromTheAirAndIsSaved() throws Exception {
		// The GlobalConfig instance is new after reset, so forcing its installation type affects
		// this test only.
		ReflectionHelpers.setField(GlobalConfig.GetInstance(RuntimeEnvironment.getApplication()), "wirelessInstallationType", 1);
		SimulatedCamera device = SimulatedCamera.add(UID, "admin", "admin", null); // just reset
		entry.findViewById(R.id.wirelessinstall_btn).performClick();
		Intent setupIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
		WifiOneKeySettingActivity setup = Robolectric.buildActivity(WifiOneKeySettingActivity.class, setupIntent).setup().get();
		// The SSID field is prefilled from the phone's current network.
		assertEquals("home", ((EditText) setup.findViewById(R.id.wifi_ssid_et)).getText().toString());
		// installation type 1 opens the scanner first
		Intent scan = shadowOf(setup).getNextStartedActivityForResult().intent;
		// The scanner answers with an unhyphenated uid; the saved camera later carries the
		// hyphenated form.
		shadowOf(setup).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("uid", "ABCD123456EFGHI"));

		startSetup(setup, "secret");
		// The password must not appear in any log message while sending.
		assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("secret")));
		assertEquals("home", device.getNetwork());
		assertEquals("secret", device.getNetworkKey());
		// The camera reaches the list only after it has joined the network and a session is up, so
		// this waits instead of asserting at once.
		runUntil(() -> HiDataValue.CameraList().size() == 1);
		assertEquals(UID, HiDataValue.CameraList().get(0).getUid());
		assertEquals(4, HiDataValue.CameraList().get(0).getConnectState());

		// Main-looper time is advanced rather than waited for: after 1.5 s the progress dialog
		// shows the success text, and after five more seconds the screen finishes and sending has
		// stopped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		TextView tips = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_tips_one_key_set_wifi);
		assertEquals(setup.getString(R.string.tips_wirelessinstall_succeed), tips.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(setup.isFinishing());
		assertFalse(HiSmartWifiSet.isSending());
		// Type 1 with the uid tells the entry screen the camera is already saved, and the entry
		// screen closes.
		assertEquals(1, shadowOf(setup).getResultIntent().getIntExtra("type", -1));
		assertEquals(UID, shadowOf(setup).getResultIntent().getStringExtra("uid"));

		shadowOf(entry).receiveResult(setupIntent, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void withoutAScannedUidTheRunEndsInALanSearch() throws Exception {
		SimulatedCamera device = SimulatedCamera.add(UID, "admin", "admin", null);
		entry.findViewById(R.id.wirelessinstall_btn).performClick();
		Intent setupIntent = shadowOf(entry).getNextStartedActivityForResult().intent;
		WifiOneKeySettingActivity setup = Robolectric.buildActivity(WifiOneKeySettingActivity.class, setupIntent).setup().get();
		startSetup(setup, "secret");
		assertEquals("home", device.getNetwork());
		// Without a uid the setup ends only on its own timeout, covered here by advancing the
		// looper three minutes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
		assertTrue(setup.isFinishing());
		assertEquals(0, shadowOf(setup).getResultIntent().getIntExtra("type", -1));
		// Type 0 with the all-zero uid sends the entry screen on to a LAN search.
		assertEquals("0000-000000-00000", shadowOf(setup).getResultIntent().getStringExtra("uid"));
		// Drains the setup request so that the next started activity is the one the result causes.
		shadowOf(entry).getNextStartedActivity();
		shadowOf(entry).receiveResult(setupIntent, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
		assertEquals(SearchCameraActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachRefusalHasItsMessage() throws Exception {
		// Reconnecting over setUp's network shows that the checks read the network at click time;
		// 5180 MHz is a 5 GHz channel and is refused.
		PhoneWifi.connect("home", 5180, "[WPA2-PSK-CCMP][ESS]");
		assertNull(openSetup());
		assertEquals(entry.getString(R.string.tips_wifi_onlysupport_24g), alert());
		PhoneWifi.connect("home", 2412, "[WEP][ESS]");
		assertNull(openSetup());
		assertEquals(entry.getString(R.string.tips_wifi_onlysupport_wpa), alert());
		PhoneWifi.connect("caf\u00e9", 2412, "[WPA2-PSK-CCMP][ESS]");
		assertNull(openSetup());
		// The message is formatted with the offending character.
		assertEquals(String.format(entry.getString(R.string.tips_wifi_ssid_supportchar), "\u00e9"), alert());
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// No active network at all gives the connect-first message.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(openSetup());
		assertEquals(entry.getString(R.string.connect_to_WIFI_first), alert());

		// A network offering both WPA and WPA2 passes, and the screen opens.
		PhoneWifi.connect("home", 2412, "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]");
		WifiOneKeySettingActivity setup = openSetup();
		// Set with an empty password is refused before any confirm dialog.
		setup.findViewById(R.id.setting_wifi_btn).performClick();
		assertEquals(setup.getString(R.string.tips_input_wifi_psw), alert());
		// a network change while the screen is open is reported at once
		PhoneWifi.connect("home", 5180, "[WPA2-PSK-CCMP][ESS]");
		// The screen reacts to the connectivity broadcast by reporting the now-unusable network in
		// a toast, and then refuses Set with the same message as an alert.
		setup.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(setup.getString(R.string.tips_wifi_onlysupport_24g), ShadowToast.getTextOfLatestToast());
		setup.findViewById(R.id.setting_wifi_btn).performClick();
		assertEquals(setup.getString(R.string.tips_wifi_onlysupport_24g), alert());
		// location turned off while the screen is open: Android withholds the name
		WifiInfo withheld = ShadowWifiInfo.newInstance();
		// A WifiInfo with only a frequency set carries no SSID, which is how Android reports the
		// network when location is off.
		shadowOf(withheld).setFrequency(2412);
		shadowOf(setup.getSystemService(WifiManager.class)).setConnectionInfo(withheld);
		setup.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(setup.getString(R.string.connect_to_WIFI_first), ShadowToast.getTextOfLatestToast());
		setup.findViewById(R.id.setting_wifi_btn).performClick();
		assertEquals(setup.getString(R.string.connect_to_WIFI_first), alert());
		// None of the refusals started sending.
		assertFalse(HiSmartWifiSet.isSending());
	}
}
