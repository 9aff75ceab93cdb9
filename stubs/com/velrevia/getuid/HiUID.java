/*
 * Stand-in for the SDK's uid lookup (native, with tables it ships): two small tables on this
 * machine. UID_TABLE gives a prefix's server address and type; PUSH_TABLE, usable once
 * isExistCreat has made it, gives a prefix's push-server address.
 */
package com.velrevia.getuid;

import android.content.Context;

public class HiUID {
	/** prefix, server address, type */
	private static final String[][] UID_TABLE = { { "LOCA", "127.0.0.1", "1" } };
	/** prefix, push-server address */
	private static final String[][] PUSH_TABLE = { { "PUSH", "127.0.0.1" } };
	private static volatile boolean pushTableMade;

	/** The prefix's server address; type[2] is 0 when found, -1 (and null returned) when not. */
	public static String HiFindUid_2M(String prefix, int[] type, int flag) {
		for (String[] row : UID_TABLE) {
			if (row[0].equalsIgnoreCase(prefix)) {
				type[0] = Integer.parseInt(row[2]);
				type[2] = 0;
				return row[1];
			}
		}
		type[2] = -1;
		return null;
	}

	/** As HiFindUid_2M; the table holds one address for every language. */
	public static String HiFindUidEXT_2M(String prefix, int[] type, int flag, int language) {
		return HiFindUid_2M(prefix, type, flag);
	}

	/** Makes the push table if it isn't there yet; true once it is. */
	public static boolean isExistCreat(Context context) {
		pushTableMade = true;
		return true;
	}

	public static String HiFindUidPush(String prefix, int language) {
		if (!pushTableMade) {
			return null;
		}
		for (String[] row : PUSH_TABLE) {
			if (row[0].equalsIgnoreCase(prefix)) {
				return row[1];
			}
		}
		return null;
	}
}
