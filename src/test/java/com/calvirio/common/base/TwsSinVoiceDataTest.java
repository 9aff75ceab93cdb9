/*
 * Checks the sound-wave Wi-Fi setup data. One test plays it to a simulated listening camera, which
 * must receive the network name and a key over 32 bytes; the other checks how the data is cut into
 * packets.
 */
package com.calvirio.common.base;

import static org.junit.Assert.assertEquals;

import com.calvirio.common.PhoneWifi;
import com.velrevia.control.SimulatedCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwsSinVoiceDataTest {

	@Test
	public void theSoundWaveAloneBringsAListeningCameraOntoTheNetwork() throws Exception {
		PhoneWifi.reset();
		SimulatedCamera device = SimulatedCamera.add("ABCD-123456-EFGHI", "admin", "admin", null);
		TwsSinVoiceData sv = new TwsSinVoiceData(RuntimeEnvironment.getApplication(), "home", "a key longer than thirty-two bytes");
		sv.startSinVoice();
		// Polls up to 200 × 10 ms for the camera to pick up the network before the sound is
		// stopped.
		for (int i = 0; i < 200 && device.getNetwork() == null; i++) {
			Thread.sleep(10);
		}
		sv.stopSinVoice();
		assertEquals("home", device.getNetwork());
		assertEquals("a key longer than thirty-two bytes", device.getNetworkKey());
	}

	@Test
	public void packetsSplitAt32PayloadBytesWithHeadBitsAndXor() {
		String ssid32 = "0123456789abcdef0123456789abcdef";
		String key40 = ssid32 + "01234567";
		TwsSinVoiceData sv = new TwsSinVoiceData(RuntimeEnvironment.getApplication(), ssid32, key40);
		assertEquals(3, sv.dataList.size());
		int[] ssid = sv.dataList.get(0), key0 = sv.dataList.get(1), key1 = sv.dataList.get(2);
		// 3 head values plus 32 payload bytes make 35; the 40-byte key needs 35 + 11, its last
		// packet carrying the remaining 8.
		assertEquals(35, ssid.length);
		assertEquals(35, key0.length);
		assertEquals(11, key1.length);
		// Head byte 0 holds the sequence in bits 7–6, a 1 in bit 4 for key packets and the packet
		// index in the low bits. Byte 1 holds the whole field's length, 40 for the key, and byte 2
		// the XOR of every other byte, compared as bytes.
		int seq = (ssid[0] >> 6) & 3;
		assertEquals(seq << 6, ssid[0] & 0xFF);
		assertEquals(seq << 6 | 1 << 4, key0[0] & 0xFF);
		assertEquals(seq << 6 | 1 << 4 | 1, key1[0] & 0xFF);
		assertEquals(40, key1[1]);
		for (int[] packet : sv.dataList) {
			int xor = packet[0] ^ packet[1];
			for (int i = 3; i < packet.length; i++) {
				xor ^= packet[i];
			}
			assertEquals((byte) xor, (byte) packet[2]);
		}
		assertEquals('7', key1[10]);
		// a new instance is a new sequence
		TwsSinVoiceData next = new TwsSinVoiceData(RuntimeEnvironment.getApplication(), "a", "b");
		// Each new instance takes the next sequence number modulo 4.
		assertEquals((seq + 1) & 3, (next.dataList.get(0)[0] >> 6) & 3);
	}
}
