/*
 * One shape serves two responses: a goods order fills items, orderId, orderTime, tradeNo and
 * state, while a grade rule fills province, expiryDate, gradeName and the two integral bounds,
 * leaving the other group null.
 */
package cn.com.belrilio.model;

import java.util.List;

/**
 * A goods order with its lines (goods_orderList), or a member grade rule (member_gradeRule).
 */
public class Level {
	/**
	 * items is a raw List, so callers must cast its elements; the order fields have no setters and
	 * are assigned directly.
	 */
	public List items;
	public String orderId;
	public String orderTime;
	public String tradeNo;
	public String state;
	public String province;
	public String expiryDate;
	public String gradeName;
	public String integralLower;
	public String integralUpper;

	public void setProvince(String province) {
		this.province = province;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setIntegralLower(String integralLower) {
		this.integralLower = integralLower;
	}

	public void setIntegralUpper(String integralUpper) {
		this.integralUpper = integralUpper;
	}
}
