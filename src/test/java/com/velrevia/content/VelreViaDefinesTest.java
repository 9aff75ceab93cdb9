package com.velrevia.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velrevia.tools.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VelreViaDefinesTest {

	@Test
	public void timeParamRoundTripsThroughItsBytes() {
		byte[] bytes = VelreViaDefines.HI_P2P_S_TIME_PARAM.parseContent(2026, 12, 16, 23, 59, 58);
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
		assertEquals((byte) 0x07, bytes[1]);
	}

	@Test
	public void shortBuffersLeaveFieldsAtZero() {
		VelreViaDefines.HI_P2P_S_TIME_PARAM t = new VelreViaDefines.HI_P2P_S_TIME_PARAM(new byte[23]);
		assertEquals(0, t.u32Year);
		VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT z = new VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT(new byte[35]);
		assertEquals("", Packet.getString(z.sTimeZone));
	}

	@Test
	public void zoneNameIsZeroPaddedAndTooLongIsRefused() {
		byte[] bytes = VelreViaDefines.HI_P2P_S_TIME_ZONE_EXT.parseContent("Europe/Paris".getBytes(), 1);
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
		assertEquals(45.5f, alarm.fMaxTemperature, 0f);
		assertEquals(-10.25f, alarm.fMinTemperature, 0f);
	}

	@Test
	public void frameHeadersKeepTheirLayouts() {
		VelreViaDefines.HI_S_AVFrame_New head = new VelreViaDefines.HI_S_AVFrame_New(
				VelreViaDefines.HI_S_AVFrame_New.parseContent(1, 2, 3, 4, 5));
		assertEquals(5, head.u32AVStartEndFlag);
		assertEquals(VelreViaDefines.HI_S_AVFrame_New.sizeof(),
				VelreViaDefines.HI_S_AVFrame_New.parseContent(1, 2, 3, 4, 5).length);
		assertEquals(VelreViaDefines.HI_P2P_S_AVFrame.sizeof(),
				VelreViaDefines.HI_P2P_S_AVFrame.parseContent(1, 2, 3, 4).length);
	}
}
