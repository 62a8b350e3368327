/*
 * One purchase row as an int face value and a sheet count; setValue and setFaceValue write the
 * same field, and getFaceValue, getValue, getPrice and getAmount all read it.
 */
package cn.com.belrilio.model;

/**
 * One row of a prepaid card purchase: face value (yuan) and number of sheets.
 */
public class GoodsItem {
	/**
	 * id and index have setters but no getters.
	 */
	public int id;
	public int index;
	public int faceValue;
	public int count;

	public void setId(int id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setValue(int faceValue) {
		this.faceValue = faceValue;
	}

	public int getFaceValue() {
		return faceValue;
	}

	public int getCount() {
		return count;
	}

	public int getValue() {
		return faceValue;
	}

	public int getPrice() {
		return faceValue;
	}

	/**
	 * Returns the face value of a single sheet, not the row total: a row of 3 sheets at 100 gives
	 * 100 here, so the total is getAmount() * getSheets(), which is 300.
	 */
	public int getAmount() {
		return faceValue;
	}

	public int getSheets() {
		return count;
	}
}
