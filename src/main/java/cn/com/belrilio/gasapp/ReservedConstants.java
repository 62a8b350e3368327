/*
 * Declares an empty final class with no members or constants.
 */
package cn.com.belrilio.gasapp;

public final class ReservedConstants {
}
