/*
 * Tests the frame classes on byte arrays built by frame(), which is a HI_P2P_S_AVFrame head from
 * parseContent followed by body bytes. FrameData and FrameData_New must split the head from the
 * body and read the flag, the timestamp and the I-frame type. FrameQueue must return frames in
 * order and drop frames when full. DownloadBuffer must give back whole frames even when their
 * bytes arrive across several writes.
 */
package com.velrevia.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velrevia.content.VelreViaDefines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameBuffersTest {
	private static final int VIDEO = VelreViaDefines.HI_P2P_DEV_VIDEO_FRAME_FLAG;
	private static final int AUDIO = VelreViaDefines.HI_P2P_DEV_AUDIO_FRAME_FLAG;

	/**
	 * The head is 16 bytes, so frame(...) with no body is 16 bytes long and each body byte adds
	 * one, which is where the lengths 16 and 17 below come from.
	 */
	private static byte[] frame(int flag, int pts, int type, byte... body) {
		byte[] head = VelreViaDefines.HI_P2P_S_AVFrame.parseContent(flag, body.length, pts, type);
		byte[] out = new byte[head.length + body.length];
		System.arraycopy(head, 0, out, 0, head.length);
		System.arraycopy(body, 0, out, head.length, body.length);
		return out;
	}

	@Test
	public void frameDataSplitsHeadAndBody() {
		byte[] data = frame(VIDEO, 1234, 1, (byte) 7, (byte) 8, (byte) 9);
		// The constructor gets the whole length, and getFrmSize must report only the 3 body bytes.
		FrameData f = new FrameData(data, data.length);
		assertEquals(VIDEO, f.getFrameFlag());
		assertEquals(3, f.getFrmSize());
		assertArrayEquals(new byte[] { 7, 8, 9 }, f.frmData);
		assertEquals(1234, f.getTimeStamp());
		// Frame type 1 counts as an I-frame; the audio frame built with type 0 does not.
		assertTrue(f.isIFrame());

		FrameData audio = new FrameData(frame(AUDIO, 0, 0, (byte) 1), 17);
		assertEquals(AUDIO, audio.getFrameFlag());
		assertFalse(audio.isIFrame());
	}

	@Test
	public void frameDataMarkersUnknownFlagsAndNull() {
		// The playback end marker, given in the length slot with an empty array, must come back as
		// the flag, with frmData left null.
		FrameData end = new FrameData(new byte[0], VelreViaDefines.HI_P2P_DEV_PLAYBACK_END_FLAG);
		assertEquals(VelreViaDefines.HI_P2P_DEV_PLAYBACK_END_FLAG, end.getFrameFlag());
		assertNull(end.frmData);
		// An unknown flag must read back as 0.
		assertEquals(0, new FrameData(frame(0x12345678, 0, 1, (byte) 1), 17).getFrameFlag());
		// With null data every getter must give 0 or false instead of throwing.
		FrameData empty = new FrameData(null, 10);
		assertEquals(0, empty.getFrameFlag());
		assertEquals(0, empty.getTimeStamp());
		assertFalse(empty.isIFrame());
	}

	@Test
	public void frameDataNewSplitsItsLongerHead() {
		// Size 2, pts 99, type 0 and end flag 1; type 0 must not count as an I-frame.
		byte[] head = VelreViaDefines.HI_S_AVFrame_New.parseContent(VIDEO, 2, 99, 0, 1);
		byte[] data = new byte[head.length + 2];
		System.arraycopy(head, 0, data, 0, head.length);
		data[head.length] = 5;
		data[head.length + 1] = 6;
		FrameData_New f = new FrameData_New(data, data.length);
		assertEquals(VIDEO, f.getFrameFlag());
		assertArrayEquals(new byte[] { 5, 6 }, f.frmData);
		assertEquals(1, f.EndFlag);
		assertEquals(99, f.getTimeStamp());
		assertFalse(f.isIFrame());
	}

	@Test
	public void queueHandsFramesBackInOrder() {
		FrameQueue q = new FrameQueue();
		assertNull(q.removeHead());
		FrameData a = new FrameData(frame(VIDEO, 1, 1, (byte) 1), 17);
		FrameData b = new FrameData(frame(VIDEO, 2, 0, (byte) 2), 17);
		q.addLast(a);
		q.addLast(b);
		assertEquals(2, q.getCount());
		// isFirstIFrame must look at the head, here a, which has type 1.
		assertTrue(q.isFirstIFrame());
		assertSame(a, q.removeHead());
		assertSame(b, q.removeHead());
		assertNull(q.removeHead());
	}

	@Test
	public void fullQueueDropsUpToTheNextIFrame() {
		FrameQueue q = new FrameQueue();
		// A limit of 2 frames, so the fifth addLast triggers dropping.
		q.setmSize(2);
		FrameData i1 = new FrameData(frame(VIDEO, 1, 1), 16);
		FrameData p1 = new FrameData(frame(VIDEO, 2, 0), 16);
		FrameData p2 = new FrameData(frame(VIDEO, 3, 0), 16);
		FrameData i2 = new FrameData(frame(VIDEO, 4, 1), 16);
		FrameData p3 = new FrameData(frame(VIDEO, 5, 0), 16);
		q.addLast(i1);
		q.addLast(p1);
		q.addLast(p2);
		q.addLast(i2);
		q.addLast(p3); // 4 > 2 queued: i1 goes, then p1 and p2, up to i2
		// Only i2 and p3 must remain, with i2 at the head.
		assertEquals(2, q.getCount());
		assertSame(i2, q.removeHead());
		assertSame(p3, q.removeHead());

		// The _New queue keeps its own count, and a FrameData_New with null data is still queued.
		q.addLast_New(new FrameData_New(null, 0));
		assertEquals(1, q.getCount_New());
		q.removeAll_New();
		assertNull(q.removeHead_New());
	}

	@Test
	public void downloadBufferGivesBackWhatWasWrittenInOrder() {
		DownloadBuffer buf = new DownloadBuffer();
		byte[] a = frame(VIDEO, 1, 1, (byte) 1, (byte) 2);
		byte[] b = frame(AUDIO, 2, 0, (byte) 3);
		byte[] both = new byte[a.length + b.length];
		System.arraycopy(a, 0, both, 0, a.length);
		System.arraycopy(b, 0, both, a.length, b.length);
		// b's last byte arrives with a later write
		buf.writeBuffer(both, both.length - 1);
		byte[] out = new byte[64];
		int[] count = new int[1];
		// readBuffer returns false when it copied a whole frame (its length goes to count[0]) and
		// true when it had none to give.
		assertFalse(buf.readBuffer(out, count));
		assertEquals(a.length, count[0]);
		assertArrayEquals(a, java.util.Arrays.copyOf(out, count[0]));
		assertTrue(buf.readBuffer(out, count)); // b is not whole yet
		// The three-argument write adds the one missing byte, taken from offset both.length - 1.
		buf.writeBuffer(both, both.length - 1, 1);
		assertFalse(buf.readBuffer(out, count));
		assertArrayEquals(b, java.util.Arrays.copyOf(out, count[0]));
		assertTrue(buf.readBuffer(out, count)); // nothing more

		// a write after a read goes behind what is still unread
		buf.writeBuffer(both, 0, both.length);
		assertFalse(buf.readBuffer(out, count));
		// The two-argument write takes bytes from offset 0. Since b is still unread, the reads
		// must give b first and then a.
		buf.writeBuffer(a, a.length);
		assertFalse(buf.readBuffer(out, count));
		assertArrayEquals(b, java.util.Arrays.copyOf(out, count[0]));
		assertFalse(buf.readBuffer(out, count));
		assertArrayEquals(a, java.util.Arrays.copyOf(out, count[0]));
	}

	@Test
	public void downloadBufferKeepsAHeadItCannotTakeYet() {
		DownloadBuffer buf = new DownloadBuffer();
		byte[] good = frame(VIDEO, 1, 1, (byte) 4);
		buf.writeBuffer(good, 0, good.length);
		byte[] out = new byte[64];
		int[] count = new int[1];
		// A 16-byte target holds the head but not the 1-byte body, so nothing is given and the
		// frame must stay for the next read.
		assertTrue(buf.readBuffer(new byte[16], count)); // no room for the body
		assertFalse(buf.readBuffer(out, count));
		assertArrayEquals(good, java.util.Arrays.copyOf(out, count[0]));
	}

	@Test
	public void downloadBufferPassesOverAHeadThatIsNoFrame() {
		DownloadBuffer buf = new DownloadBuffer();
		byte[] good = frame(VIDEO, 1, 1, (byte) 5, (byte) 6);
		byte[] both = new byte[16 + good.length];
		// 16 bytes of 0x5a have the size of a head but are no frame head. The first read gives
		// nothing; the second must find the good frame behind them.
		java.util.Arrays.fill(both, 0, 16, (byte) 0x5a);
		System.arraycopy(good, 0, both, 16, good.length);
		buf.writeBuffer(both, 0, both.length);
		byte[] out = new byte[64];
		int[] count = new int[1];
		assertTrue(buf.readBuffer(out, count));
		assertFalse(buf.readBuffer(out, count));
		assertArrayEquals(good, java.util.Arrays.copyOf(out, count[0]));
	}
}
