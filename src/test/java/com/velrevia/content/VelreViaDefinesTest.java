/*
 * Checks the byte layouts of VelreViaDefines records. Each test builds a record with its static
 * parseContent and reads it back through the record's byte-array constructor, or reads raw bytes
 * with Packet's string and little-endian int helpers. The tests share no state, except that the
 * zone test swaps the default TimeZone and restores it in a finally block.
 */
package com.velrevia.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velrevia.tools.Packet;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VelreViaDefinesTest {

	@Test
	public void timeParamRoundTripsThroughItsBytes() {
		byte[] bytes = VelreViaDefines.HI_P2P_S_TIME_PARAM.parseContent(2026, 12, 16, 23, 59, 58);
		// 24 bytes are six 4-byte fields: year, month, day, hour, minute and second.
		assertEquals(24, bytes.length);
		VelreViaDefines.HI_P2P_S_TIME_PARAM t = new VelreViaDefines.HI_P2P_S_TIME_PARAM(bytes);
		assertEquals(2026, t.u32Year);
		assertEquals(12, t.u32Month);
		assertEquals(16, t.u32Day);
		assertEquals(23, t.u32Hour);
		assertEquals(59, t.u32Minute);
		assertEquals(58, t.u32Second);
		// little-endian on the wire: 2026 = 0x07EA
		assertEquals((byte) 0xEA, bytes[0]);
		// 2026 is 0x07EA, so the low byte 0xEA must come first and 0x07 second.
		assertEquals((byte) 0x07, bytes[1]);
	}

	@Test
	public void shortBuffersLeaveFieldsAtZero() {
		// 23 bytes is one short of a full record, so the constructor must read nothing and leave
		// every field at 0 rather than throw.
		VelreViaDefines.HI_P2P_S_TIME_PARAM t = new VelreViaDefines.HI_P2P_S_TIME_PARAM(new byte[23]);
		assertEquals(0, t.u32Year);
		// 35 bytes is short of the 40-byte zone record, so the name must stay empty.
		VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT z = new VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT(new byte[35]);
		assertEquals("", Packet.getString(z.sTimeZone));
	}

	@Test
	public void zoneNameIsZeroPaddedAndTooLongIsRefused() {
		byte[] bytes = VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT.parseContent("Europe/Paris".getBytes(), 1);
		// 40 bytes hold the zero-padded zone name followed by the DST mode; a 33-byte name must
		// make parseContent return null.
		assertEquals(40, bytes.length);
		VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT z = new VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT(bytes);
		assertEquals("Europe/Paris", Packet.getString(z.sTimeZone));
		assertEquals(1, z.u32DstMode);
		assertNull(VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT.parseContent(new byte[33], 0));
	}

	@Test
	public void floatsTravelAsLittleEndianBits() {
		byte[] bytes = VelreViaDefines.HI_P2P_TMP_ALARM.parseContent(1, 45.5f, -10.25f);
		VelreViaDefines.HI_P2P_TMP_ALARM alarm = new VelreViaDefines.HI_P2P_TMP_ALARM(bytes);
		assertEquals(1, alarm.u32Enable);
		// The delta is 0, so the float bits must survive exactly; 45.5 and -10.25 are exactly
		// representable, so any rounding would fail.
		assertEquals(45.5f, alarm.fMaxTemperature, 0f);
		assertEquals(-10.25f, alarm.fMinTemperature, 0f);
	}

	@Test
	public void requestsPutEachFieldWhereItsRecordHoldsIt() {
		byte[] play = VelreViaDefines.PB_RECORDPLAY_REQ.parseContent(0, (short) 1, 0, 0, 0, 0, 0x01020304, 30);
		// The seventh argument must land at offset 32 and the eighth at offset 36, both read back
		// little-endian.
		assertEquals(0x01020304, Packet.byteArrayToInt_Little(play, 32));
		assertEquals(30, Packet.byteArrayToInt_Little(play, 36));
		VelreViaDefines.HI_P2P_RESOLUTION res = new VelreViaDefines.HI_P2P_RESOLUTION(
				VelreViaDefines.HI_P2P_RESOLUTION.parseContent(1, 5));
		// The stream argument 1 must read back as 0 in u32Stream, while the resolution 5 passes
		// through unchanged.
		assertEquals(0, res.u32Stream);
		assertEquals(5, res.u32Resolution);
		// a chunk of one payload byte
		byte[] chunk = { 0, 0, 0, 0, 1, 0, 1, 0, 42 };
		// The payload must start at offset 8, after the eight header bytes.
		assertEquals(42, new VelreViaDefines.HI_P2P_TRANSPARENT_CHN_INFO(chunk).sData[0]);
	}

	@Test
	public void daylightTimeMovesAWesternZoneEast() {
		// The default zone is process-wide, so it is saved and restored in finally, leaving the
		// zone unchanged for later tests.
		TimeZone saved = TimeZone.getDefault();
		// UTC-5 with daylight time all year: the phone is at UTC-4, code 24 + 4
		TimeZone.setDefault(new SimpleTimeZone(-5 * 3600000, "west", Calendar.JANUARY, 1, 0, 0,
				Calendar.DECEMBER, 31, 0, 24 * 3600000));
		try {
			// Byte 21 of the list request holds the zone code, and it is taken from the default
			// zone at call time: raw offset -5 h plus 1 h of daylight gives UTC-4, so the code is
			// 28.
			assertEquals(28, VelreViaDefines.HI_P2P_S_PB_LIST_REQ.parseContent(0, 0, 0, (byte) 1, 1)[21]);
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void frameHeadersKeepTheirLayouts() {
		VelreViaDefines.HI_S_AVFrame_New head = new VelreViaDefines.HI_S_AVFrame_New(
				VelreViaDefines.HI_S_AVFrame_New.parseContent(1, 2, 3, 4, 5));
		// The start/end flag is the fifth parseContent argument.
		assertEquals(5, head.u32AVStartEndFlag);
		// For both the old and the new frame head, sizeof must equal the length that parseContent
		// produces.
		assertEquals(VelreViaDefines.HI_S_AVFrame_New.sizeof(),
				VelreViaDefines.HI_S_AVFrame_New.parseContent(1, 2, 3, 4, 5).length);
		assertEquals(VelreViaDefines.HI_P2P_S_AVFrame.sizeof(),
				VelreViaDefines.HI_P2P_S_AVFrame.parseContent(1, 2, 3, 4).length);
	}
}
