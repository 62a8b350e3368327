/*
 * Describes one option of a question, with its score as an int and its count as a string; a()
 * returns optionCount and c() returns optionName.
 */
package cn.com.belrilio.model;

/**
 * One option of a questionnaire question; optionCount is how many members chose it (results only).
 */
public class CardUsage {
	public String optionName;
	public String optionId;
	/**
	 * indexNumber has a setter but no getter, so it is read from the field.
	 */
	public String indexNumber;
	/**
	 * Kept as a string and null unless set; a caller that sums counts must parse each value and
	 * handle the unset case.
	 */
	public String optionCount;
	public int optionScore;

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public void setIndexNumber(String indexNumber) {
		this.indexNumber = indexNumber;
	}

	public void setOptionScore(int optionScore) {
		this.optionScore = optionScore;
	}

	public void setOptionCount(String optionCount) {
		this.optionCount = optionCount;
	}

	public String getOptionText() {
		return optionName;
	}

	public String getOptionId() {
		return optionId;
	}

	public int getScore() {
		return optionScore;
	}

	public String a() {
		return optionCount;
	}

	public String c() {
		return optionName;
	}
}
