/*
 * Rewrites share parameters per target platform just before a share is sent. Any valid stored
 * account on the platform is removed first. For QQ and Wechat every title, text, URL, site and
 * comment field is cleared so only the image path remains; QZone only loses its comment. Wechat
 * and QZone become SHARE_IMAGE shares and QQ gets type 9.
 */
package com.calvirio.common.base;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {

    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        if (platform.isValid()) {
            platform.removeAccount();
        }

        // Names are matched exactly and case-sensitively, so any other platform passes through
        // with only the account step applied.
        if ("QQ".equals(platform.getName())) {
            paramsToShare.setImagePath(paramsToShare.getImagePath());
            paramsToShare.setTitleUrl(null);
            paramsToShare.setSiteUrl(null);
            paramsToShare.setTitle(null);
            paramsToShare.setText(null);
            paramsToShare.setSite(null);
            paramsToShare.setComment(null);
            paramsToShare.setShareType(9);
        }

        if ("QZone".equals(platform.getName())) {
            paramsToShare.setComment(null);
            paramsToShare.setShareType(Platform.SHARE_IMAGE);
        }

        if ("Wechat".equals(platform.getName())) {
            paramsToShare.setImagePath(paramsToShare.getImagePath());
            paramsToShare.setTitleUrl(null);
            paramsToShare.setSiteUrl(null);
            paramsToShare.setTitle(null);
            paramsToShare.setText(null);
            paramsToShare.setSite(null);
            paramsToShare.setComment(null);
            paramsToShare.setShareType(Platform.SHARE_IMAGE);
        }
    }

}
