/*
 * Holds one questionnaire question (name, id, number, type, score and options), set through
 * setters and read through getters that return each field unchanged.
 */
package cn.com.belrilio.model;

import java.util.List;

/**
 * A questionnaire question with its options (CardUsage). questionType 1 is single choice.
 */
public class Question {
	public String questionName;
	public String questionId;
	public String questionNo;
	public int questionType;
	public int questionScore;
	/**
	 * Raw List; the element type of the options is not fixed by this class.
	 */
	public List options;

	public void setQuestionName(String questionName) {
		this.questionName = questionName;
	}

	public void setQuestionType(int questionType) {
		this.questionType = questionType;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setQuestionNo(String questionNo) {
		this.questionNo = questionNo;
	}

	public void setQuestionScore(int questionScore) {
		this.questionScore = questionScore;
	}

	public void setOptions(List options) {
		this.options = options;
	}

	/**
	 * Returns questionName; c() returns the same field.
	 */
	public String getTitle() {
		return questionName;
	}

	public int getType() {
		return questionType;
	}

	public String getQuestionId() {
		return questionId;
	}

	public String getQuestionNo() {
		return questionNo;
	}

	/**
	 * Returns the list as set, without copying; e() returns the same list.
	 */
	public List getOptions() {
		return options;
	}

	/**
	 * Same value as getTitle.
	 */
	public String c() {
		return questionName;
	}

	/**
	 * Same list as getOptions.
	 */
	public List e() {
		return options;
	}
}
