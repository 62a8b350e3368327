/*
 * Paging state; pageIndex is static, starts at 1 and is shared by every instance.
 */
package cn.com.belrilio.gasapp;

final class QueryState {
    public boolean hasMore;
    public int rowCount;
    public static int pageIndex = 1;
}
