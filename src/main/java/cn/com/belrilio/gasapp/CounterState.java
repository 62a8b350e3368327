/*
 * Holds a count and a selected flag; nextId is shared and starts at 1.
 */
package cn.com.belrilio.gasapp;

final class CounterState
{
	public static int nextId = 1;
	public int count;
	public boolean selected;

}
