/*
 * Checks how ShareContentCustomizeDemo rewrites a fully filled set of share params for each
 * platform name, as a plain JUnit test. QQ keeps only the image path, with share type 9. QZone
 * keeps title and text but drops the comment, and Wechat keeps the image but drops the title; both
 * become image shares. The name match is case-sensitive: "wechat" falls through and is shared as
 * text, comment kept.
 */
package com.calvirio.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cn.sharesdk.framework.Platform;

import org.junit.Test;

public class ShareContentCustomizeDemoTest {

	private static Platform.ShareParams share(Platform platform) {
		Platform.ShareParams p = new Platform.ShareParams();
		p.setImagePath("/a.jpg");
		p.setTitle("t");
		p.setTitleUrl("tu");
		p.setText("x");
		p.setSite("s");
		p.setSiteUrl("su");
		p.setComment("c");
		new ShareContentCustomizeDemo().onShare(platform, p);
		return p;
	}

	@Test
	public void eachPlatformGetsItsOwnParams() {
		Platform qq = new Platform("QQ", true);
		Platform.ShareParams p = share(qq);
		assertFalse(qq.isValid());
		assertEquals("/a.jpg", p.getImagePath());
		assertNull(p.getTitle());
		assertNull(p.getTitleUrl());
		assertNull(p.getText());
		assertNull(p.getSite());
		assertNull(p.getSiteUrl());
		assertNull(p.getComment());
		assertEquals(9, p.getShareType());

		p = share(new Platform("QZone", false));
		assertEquals("t", p.getTitle());
		assertEquals("x", p.getText());
		assertNull(p.getComment());
		assertEquals(Platform.SHARE_IMAGE, p.getShareType());

		p = share(new Platform("Wechat", false));
		assertNull(p.getTitle());
		assertEquals("/a.jpg", p.getImagePath());
		assertEquals(Platform.SHARE_IMAGE, p.getShareType());

		Platform other = new Platform("wechat", true);
		p = share(other);
		assertFalse(other.isValid());
		assertEquals("c", p.getComment());
		assertEquals(Platform.SHARE_TEXT, p.getShareType());
	}
}
