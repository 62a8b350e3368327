/*
 * Declares an empty final class with no members or behaviour.
 */
package cn.com.belrilio.util;

public final class Placeholder {
}
