/*
 * Stand-in for ShareSDK's share screen, the host that calls a ShareContentCustomizeCallback: it
 * shares one set of params on a few platforms through the app's ShareContentCustomizeDemo and
 * prints what each platform would get.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

import com.calvirio.common.base.ShareContentCustomizeDemo;

public class OnekeyShareExample {
	public static void main(String[] args) {
		ShareContentCustomizeCallback callback = new ShareContentCustomizeDemo();
		for (String name : new String[] { "QQ", "QZone", "Wechat", "SinaWeibo" }) {
			Platform.ShareParams params = new Platform.ShareParams();
			params.setImagePath("/sdcard/snapshot.jpg");
			params.setTitle("My camera");
			params.setTitleUrl("https://example.com/camera");
			params.setText("A snapshot from my camera");
			params.setSite("example.com");
			params.setSiteUrl("https://example.com");
			params.setComment("Look at this");
			Platform platform = new Platform(name, true);
			callback.onShare(platform, params);
			System.out.println(name + " (authorization kept: " + platform.isValid() + "): " + params);
		}
	}
}
