package com.velrevia.tools;

import java.nio.charset.StandardCharsets;

/**
 * Byte conversions for the device protocol. Every multi-byte value is little-endian.
 */
public class Packet {

	public static byte[] intToByteArray_Little(int value) {
		return new byte[] { (byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24) };
	}

	public static int byteArrayToInt_Little(byte[] b, int offset) {
		return (b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8 | (b[offset + 2] & 0xFF) << 16
				| (b[offset + 3] & 0xFF) << 24;
	}

	public static int byteArrayToInt_Little(byte[] b) {
		return byteArrayToInt_Little(b, 0);
	}

	public static byte[] shortToByteArray_Little(short value) {
		return new byte[] { (byte) value, (byte) (value >>> 8) };
	}

	public static short byteArrayToShort_Little(byte[] b, int offset) {
		return (short) ((b[offset] & 0xFF) | (b[offset + 1] & 0xFF) << 8);
	}

	public static byte[] floatToByte(float value) {
		return intToByteArray_Little(Float.floatToIntBits(value));
	}

	public static float byteToFloat(byte[] b, int offset) {
		return Float.intBitsToFloat(byteArrayToInt_Little(b, offset));
	}

	/** A zeroed buffer of the given size, or null when the size is negative or can't be had. */
	public static byte[] MallocByte(int size) {
		if (size < 0) {
			return null;
		}
		try {
			return new byte[size];
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/** The text up to the first zero byte (or the whole array), as UTF-8. */
	public static String getString(byte[] data) {
		int len = 0;
		while (len < data.length && data[len] != 0) {
			len++;
		}
		return new String(data, 0, len, StandardCharsets.UTF_8);
	}
}
