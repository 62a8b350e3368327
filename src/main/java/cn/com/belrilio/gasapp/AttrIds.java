/*
 * Exposes two fixed two-element int arrays as public static constants.
 */
package cn.com.belrilio.gasapp;

// Attribute resource ids.
public final class AttrIds {

    public static final int[] primaryAttrs = {2130771970, 2130771971};
    public static final int[] secondaryAttrs = {2130771968, 2130771969};
}
