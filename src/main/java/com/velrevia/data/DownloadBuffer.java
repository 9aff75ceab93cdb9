/*
 * Accumulates a byte stream in a 512 KB ByteBuffer and cuts it into frames, each a 16-byte
 * HI_P2P_S_AVFrame header plus payload. writeBuffer appends at the buffer position and records the
 * end of valid data in realLen. readBuffer parses from startPos, copies header and payload into
 * the caller's array and reports the total in cout[0]. When the next frame is incomplete or
 * unacceptable, keepRest moves the unread bytes to the front so later writes extend them.
 */
package com.velrevia.data;

import com.velrevia.base.HiLog;
import com.velrevia.content.VelreViaDefines;

import java.nio.ByteBuffer;

public class DownloadBuffer {

	private int tempBufferLen = 64 * 8 * 1024;// 524288
	private ByteBuffer tempBuf = ByteBuffer.allocate(tempBufferLen);

	public synchronized void init() {
	}

	public synchronized int writeBuffer(byte[] data, int len) {
		// put throws BufferOverflowException when len exceeds the space left; only readBuffer
		// frees space.
		tempBuf.put(data, 0, len);
		realLen = tempBuf.position();
		return tempBuf.position();
	}

	public synchronized int writeBuffer(byte[] data, int offset, int len) {
		HiLog.i("put len:" + tempBuf.position() + "   c:" + tempBuf.capacity()
				+ "   len:" + len);
		tempBuf.put(data, offset, len);
		realLen = tempBuf.position();
		return tempBuf.position();
	}

	public synchronized int getPosition() {

		return tempBuf.position();
	}

	public synchronized int getSize() {
		return tempBuf.capacity();
	}

	private byte[] temp = new byte[64 * 8 * 1024];

	int startPos = 0;
	int realLen = 0;

	// 返回true表示帧头无效或数据不足一帧，false表示已读出一帧
	public synchronized boolean readBuffer(byte[] bo, int[] cout) {
		int len = 0;
		// 不足一个帧头：保留剩余数据，等待下次写入
		if (startPos + 16 > realLen) {
			keepRest(startPos);
			return true;
		}
		tempBuf.position(startPos);
		byte[] hdr = new byte[16];
		tempBuf.get(hdr, 0, 16);

		startPos += 16;
		VelreViaDefines.HI_P2P_S_AVFrame head = new VelreViaDefines.HI_P2P_S_AVFrame(
				hdr);
		HiLog.v(" startPos:" + startPos + "  capacity:" + tempBuf.capacity()
				+ "  limit:" + tempBuf.limit());

		int flag = head.u32AVFrameFlag;
		int frameLen = head.u32AVFrameLen;
		boolean isFrame = flag == VelreViaDefines.HI_P2P_DEV_VIDEO_FRAME_FLAG
				|| flag == VelreViaDefines.HI_P2P_DEV_AUDIO_FRAME_FLAG;
		// The payload must fit both the scratch array and bo after its header, so a 1000-byte
		// frame needs bo.length of at least 1016.
		if (isFrame && frameLen >= 0
				&& frameLen <= temp.length && bo != null
				&& frameLen <= bo.length - 16) {
			len = frameLen;
			System.arraycopy(hdr, 0, bo, 0, 16); // 数据头添加到bo
		} else { // 标志有效但暂时取不下的帧头留在原处，标志无效的帧头跳过
			keepRest(isFrame ? tempBuf.position() - 16 : tempBuf.position());
			return true;
		}

		if ((long) startPos + len > realLen) {
			keepRest(tempBuf.position() - 16);
			return true;
		}
		
		// 读缓存里的数据到temp
		tempBuf.get(temp, 0, len);
		System.arraycopy(temp, 0, bo, 16, len); // 添加数据体到bo
		cout[0] = len + 16;
		startPos += len;
		tempBuf.position(realLen); // 下次写入接在已有数据之后
		return false;
	}

	// 把未读完的数据移到缓存开头
	private void keepRest(int from) {
		// Example: with realLen 1000, from 900 moves 100 bytes to the front, so realLen becomes
		// 100 and the next write lands at 100.
		tempBuf.position(from);
		int temLen = realLen - tempBuf.position();
		tempBuf.get(temp, 0, temLen);
		tempBuf.position(0);
		tempBuf.put(temp, 0, temLen);
		realLen = temLen;
		startPos = 0;
	}
}
