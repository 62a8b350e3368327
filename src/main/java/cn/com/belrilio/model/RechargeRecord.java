/*
 * Holds one points record as five strings filled through setters; there are no getters, so
 * RecordAdapter reads the public fields directly.
 */
package cn.com.belrilio.model;

/**
 * A points record (member_obtainPoint, member_consumePoint).
 */
public class RechargeRecord {
	public String address;
	public String reason;
	public String points;
	public String createTime;
	public String channel;

	public void setAddress(String address) {
		this.address = address;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
}
