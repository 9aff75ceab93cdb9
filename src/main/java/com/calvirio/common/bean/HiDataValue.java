package com.calvirio.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared values: the cameras added so far, and the uid rules.
 */
public class HiDataValue {
	private static final List<MyCamera> cameraList = new ArrayList<MyCamera>();

	/** Substrings that no uid may contain, checked on the upper-case uid. */
	public static final String[] zifu = { "FDTAA", "SECRUI" };

	/** The uid prefixes that are accepted, compared ignoring case with a uid's first four letters. */
	public static final String[] uidPrefix = { "ABCD", "AAAA", "BBBB", "CCCC", "DDDD", "EEEE", "FFFF",
			"GGGG", "HHHH", "IIII", "JJJJ", "KKKK", "XXXX", "YYYY", "ZZZZ" };

	public static List<MyCamera> CameraList() {
		return cameraList;
	}
}
