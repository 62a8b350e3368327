/*
 * Holds a questionnaire's name, id and question list; getTitle returns paperName and getItems
 * returns the questions list as set, without copying.
 */
package cn.com.belrilio.model;

import java.util.List;

/**
 * A questionnaire, or its results: title and questions.
 */
public class Section {
	public String paperName;
	public String paperId;
	public List questions;

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public void setQuestions(List questions) {
		this.questions = questions;
	}

	public String getTitle() {
		return paperName;
	}

	public List getItems() {
		return questions;
	}
}
