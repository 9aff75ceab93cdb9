/*
 * Checks TwsCamera against simulated devices: session states through a failed and a successful
 * login, giving up on an unreachable device, function flags, setting the camera clock from the
 * phone in the camera's zone, and push throttling. Tests that need a session call loggedIn(),
 * which registers a device with password "pw" on "home" and waits for state 4. State changes
 * arrive on other threads, so the helpers poll with short sleeps.
 */
package com.calvirio.common.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvirio.common.PhoneWifi;
import com.velrevia.callback.ICameraIOSessionCallback;
import com.velrevia.content.VelreViaDefines;
import com.velrevia.control.HiCamera;
import com.velrevia.control.SimulatedCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TwsCameraTest {
	private static final String UID = "ABCD-123456-EFGHI";

	@Before
	public void setUp() {
		PhoneWifi.reset();
	}

	/** Waits up to two seconds for the camera's session to reach state. */
	public static void awaitState(HiCamera camera, int state) throws InterruptedException {
		// Polls 100 × 20 ms, two seconds in all, then asserts, so a timeout fails showing the last
		// state seen.
		for (int i = 0; i < 100 && camera.getConnectState() != state; i++) {
			Thread.sleep(20);
		}
		assertEquals(state, camera.getConnectState());
	}

	private static TwsCamera loggedIn() throws InterruptedException {
		SimulatedCamera.add(UID, "admin", "pw", "home");
		TwsCamera camera = new TwsCamera(RuntimeEnvironment.getApplication(), "Door", UID, "admin", "pw");
		camera.connect();
		awaitState(camera, 4);
		return camera;
	}

	/** How far the camera's clock is from the phone's time in zone, in ms. */
	private static long clockError(String uid, TimeZone zone, long shift) {
		VelreViaDefines.HI_P2P_S_TIME_PARAM t = SimulatedCamera.find(uid).getClock();
		Calendar cal = Calendar.getInstance(zone);
		// clear() zeroes the milliseconds and every unset field, so only the camera's own fields
		// make up the time; the camera's month is 1-based and Calendar's is 0-based.
		cal.clear();
		cal.set(t.u32Year, t.u32Month - 1, t.u32Day, t.u32Hour, t.u32Minute, t.u32Second);
		// shift is added to the phone's time to model an expected offset, for example -3600 * 1000
		// for a clock one hour behind.
		return Math.abs(cal.getTimeInMillis() - (System.currentTimeMillis() + shift));
	}

	@Test
	public void sessionLogsInRefusesAWrongPasswordAndGivesUp() throws Exception {
		// Callbacks come from the session's threads, so the list must tolerate concurrent adds.
		final List<Integer> states = new CopyOnWriteArrayList<Integer>();
		ICameraIOSessionCallback listener = new ICameraIOSessionCallback() {
			@Override
			public void receiveSessionState(HiCamera camera, int state) {
				states.add(state);
			}

			@Override
			public void receiveIOCtrlData(HiCamera camera, int type, byte[] data, int result) {
			}
		};
		SimulatedCamera.add(UID, "admin", "pw", "home");
		MyCamera camera = new TwsCamera(RuntimeEnvironment.getApplication(), "Door", UID, "admin", "wrong");
		camera.registerIOSessionListener(listener);
		camera.connect();
		awaitState(camera, 3);
		camera.setPassword("pw");
		camera.connect();
		awaitState(camera, 4);
		camera.disconnect(1);
		// The wrong password goes 1, 2, 3; the retry with the right one goes 1, 2, 4; disconnect
		// reports 0.
		assertEquals(List.of(1, 2, 3, 1, 2, 4, 0), states);

		SimulatedCamera.add("ABCD-654321-EFGHI", "admin", "admin", null); // reset: on no network
		MyCamera away = new TwsCamera(RuntimeEnvironment.getApplication(), "Hall", "ABCD-654321-EFGHI", "admin", "admin");
		// With one reconnect allowed, a device on no network is dropped within 400 ms, reporting 1
		// and then 0.
		away.setReconnectTimes(1);
		away.connect();
		assertEquals(1, away.getConnectState());
		Thread.sleep(400);
		assertEquals(0, away.getConnectState());
	}

	@Test
	public void functionFlagsDefaultAndSet() {
		TwsCamera camera = new TwsCamera(RuntimeEnvironment.getApplication(), "Door", UID, "admin", "pw");
		assertTrue(camera.isDefaultFunc());
		assertTrue(camera.hasPTZ());
		assertTrue(camera.hasListen());
		assertFalse(camera.hasPreset());
		assertFalse(camera.hasZoom());
		assertTrue(camera.hasSDSlot());
		// The five flag characters turn PTZ and the SD slot off and preset and zoom on.
		camera.setFunctionFlag("00110".getBytes());
		assertFalse(camera.hasPTZ());
		assertTrue(camera.hasPreset());
		assertTrue(camera.hasZoom());
		assertFalse(camera.hasSDSlot());
	}

	@Test
	public void syncPhoneTimeSetsTheCameraClockInItsZone() throws Exception {
		TwsCamera camera = loggedIn();
		// Without a time zone from the camera, nothing is sent and the call returns false.
		assertFalse(camera.syncPhoneTime());
		assertTrue(SimulatedCamera.find(UID).getReceivedCommands().isEmpty());

		// A basic zone built with -5 must set the clock to GMT-5 time, within three seconds.
		camera.setTimezone(new VelreViaDefines.HI_P2P_S_TIME_ZONE(VelreViaDefines.HI_P2P_S_TIME_ZONE.parseContent(0, -5, 0)));
		assertTrue(camera.syncPhoneTime());
		assertTrue(clockError(UID, TimeZone.getTimeZone("GMT-5"), 0) < 3000);

		// an extended zone is used when the basic one has another DST mode
		camera.setTimezone(new VelreViaDefines.HI_P2P_S_TIME_ZONE(VelreViaDefines.HI_P2P_S_TIME_ZONE.parseContent(0, 8, 2)));
		camera.setTimezoneExt(new VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT(
				VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT.parseContent("America/New_York".getBytes(), 1)));
		assertTrue(camera.syncPhoneTime());
		assertTrue(clockError(UID, TimeZone.getTimeZone("America/New_York"), 0) < 3000);
		// with daylight time off on the camera, its clock runs an hour behind
		camera.setTimezoneExt(new VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT(
				VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT.parseContent("America/New_York".getBytes(), 0)));
		assertTrue(camera.syncPhoneTime());
		assertTrue(clockError(UID, TimeZone.getTimeZone("America/New_York"), -3600 * 1000) < 3000);
		// The three successful syncs sent three commands, the first of them a time set.
		assertEquals(3, SimulatedCamera.find(UID).getReceivedCommands().size());
		assertEquals(VelreViaDefines.HI_P2P_SET_TIME_PARAM, (int) SimulatedCamera.find(UID).getReceivedCommands().get(0));

		camera.setTimezoneExt(new VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT(
				VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT.parseContent("America/New_York".getBytes(), 3)));
		// An extended zone with mode 3 is refused.
		assertFalse(camera.syncPhoneTime());
	}

	@Test
	public void shouldPushAllowsOnePushAMinuteWhilePushIsOn() {
		TwsCamera camera = new TwsCamera(RuntimeEnvironment.getApplication(), "Door", UID, "admin", "pw");
		// With push off no push is allowed. Once on, the first call allows one and a second call
		// straight after is refused. A last alarm 61 s ago allows a push again, one 30 s in the
		// future refuses, and turning push off refuses even with no last alarm.
		assertFalse(camera.shouldPush());
		camera.setPushState(1);
		assertTrue(camera.shouldPush());
		assertFalse(camera.shouldPush());
		camera.setLastAlarmTime(System.currentTimeMillis() - 61000);
		assertTrue(camera.shouldPush());
		camera.setLastAlarmTime(System.currentTimeMillis() + 30000);
		assertFalse(camera.shouldPush());
		camera.setPushState(0);
		camera.setLastAlarmTime(0);
		assertFalse(camera.shouldPush());
	}
}
