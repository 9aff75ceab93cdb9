/*
 * Checks TwsTools.handUid. It returns the uid hyphenated 4-6-5 whether the input had no, some or
 * all hyphens, and null for a rejected prefix, lowercase letters, a non-digit in the middle group,
 * doubled hyphens or empty input.
 */
package com.calvirio.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TwsToolsTest {

	@Test
	public void handUidDashesAnAcceptedUidWithOrWithoutHyphens() {
		assertEquals("ABCD-123456-EFGHI", TwsTools.handUid("ABCD123456EFGHI"));
		assertEquals("ABCD-123456-EFGHI", TwsTools.handUid("ABCD-123456-EFGHI"));
		assertEquals("ABCD-123456-EFGHI", TwsTools.handUid("ABCD-123456EFGHI"));
		assertEquals("XXXX-123456-EFGHI", TwsTools.handUid("XXXX123456-EFGHI"));
	}

	@Test
	public void handUidRefusesAWrongPrefixOrFormat() {
		assertNull(TwsTools.handUid("QQQQ-123456-EFGHI"));
		assertNull(TwsTools.handUid("abcd-123456-efghi"));
		assertNull(TwsTools.handUid("ABCD-12345A-EFGHI"));
		assertNull(TwsTools.handUid("ABCD--123456-EFGHI"));
		assertNull(TwsTools.handUid(""));
	}
}
