/* Stand-in for ShareSDK's share-customizing callback (ShareSDK is not served here). */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
	/** Called by the share screen just before it shares paramsToShare on platform. */
	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
