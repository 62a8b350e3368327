package cn.com.belrilio.model;

/**
 * A notice (getBulletin list, Bulletin home notice). type is the server status; summary is the salutation,
 * publisher the signature and publishTime the inscribed date.
 */
public class BulletinItem {
	public String title;
	public String content;
	public String summary;
	public String publisher;
	public String publishTime;
	public String startTime;
	public String endTime;
	public int type;
}
