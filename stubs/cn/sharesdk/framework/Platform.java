/*
 * Stand-in for ShareSDK's Platform (ShareSDK is not served here): a platform has a name and may
 * hold a stored authorization (an account), which removeAccount drops.
 */
package cn.sharesdk.framework;

public class Platform {
	public static final int SHARE_TEXT = 1;
	public static final int SHARE_IMAGE = 2;

	private final String name;
	private boolean hasAccount;

	/**
	 * In this stub the constructor sets the name and the authorization; ShareSDK hands out
	 * Platform objects through ShareSDK.getPlatform instead.
	 */
	public Platform(String name, boolean hasAccount) {
		this.name = name;
		this.hasAccount = hasAccount;
	}

	public String getName() {
		return name;
	}

	/** True while an authorization is stored. */
	public boolean isValid() {
		return hasAccount;
	}

	public void removeAccount() {
		hasAccount = false;
	}

	public static class ShareParams {
		private String imagePath, titleUrl, siteUrl, title, text, site, comment;
		private int shareType = SHARE_TEXT;

		public String getImagePath() { return imagePath; }
		public void setImagePath(String imagePath) { this.imagePath = imagePath; }
		public String getTitleUrl() { return titleUrl; }
		public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
		public String getSiteUrl() { return siteUrl; }
		public void setSiteUrl(String siteUrl) { this.siteUrl = siteUrl; }
		public String getTitle() { return title; }
		public void setTitle(String title) { this.title = title; }
		public String getText() { return text; }
		public void setText(String text) { this.text = text; }
		public String getSite() { return site; }
		public void setSite(String site) { this.site = site; }
		public String getComment() { return comment; }
		public void setComment(String comment) { this.comment = comment; }
		public int getShareType() { return shareType; }
		public void setShareType(int shareType) { this.shareType = shareType; }

		@Override
		public String toString() {
			return "imagePath=" + imagePath + " titleUrl=" + titleUrl + " siteUrl=" + siteUrl + " title=" + title
					+ " text=" + text + " site=" + site + " comment=" + comment + " shareType=" + shareType;
		}
	}
}
