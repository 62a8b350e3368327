/*
 * Holds one answered question in public fields that have matching setters and getters, so a caller
 * can assign a field directly or go through an accessor and both touch the same storage.
 */
package cn.com.belrilio.model;

/**
 * The answer chosen for one question of a questionnaire.
 */
public class AnswerRecord {
	public String paperId;
	public String questionId;
	public String questionNo;
	public String optionId;
	/**
	 * No setter exists for content, so it stays null unless a caller assigns the public field
	 * directly; getContent returns whatever was assigned.
	 */
	public String content;
	/**
	 * Both int fields start at 0 until they are set, so an unset type or score reads the same as a
	 * real 0.
	 */
	public int questionType;
	public int optionScore;

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public void setQuestionNo(String questionNo) {
		this.questionNo = questionNo;
	}

	public void setQuestionType(int questionType) {
		this.questionType = questionType;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public void setOptionScore(int optionScore) {
		this.optionScore = optionScore;
	}

	public String getPaperId() {
		return paperId;
	}

	public String getQuestionId() {
		return questionId;
	}

	public String getQuestionNo() {
		return questionNo;
	}

	public int getQuestionType() {
		return questionType;
	}

	public String getOptionId() {
		return optionId;
	}

	public int getOptionScore() {
		return optionScore;
	}

	public String getContent() {
		return content;
	}
}
