/*
 * Holds paging state: a loading flag and a page counter that starts at 1.
 */
package cn.com.belrilio.gasapp;

final class PageState {
	public boolean loading;
	public int page;

	PageState() {
		this.page = 1;
	}
}
