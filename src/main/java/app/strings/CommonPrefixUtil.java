/*
 * Returns the longest leading run of characters shared by every given string; a null or empty
 * array yields an empty string. Lengths are scanned first, so null and empty cases are settled
 * before any characters are compared. Then the first string is compared column by column with the
 * others, up to the shortest length.
 */
package app.strings;

import java.util.regex.Pattern;

public final class CommonPrefixUtil {
    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");

    public static String commonPrefix(String... strings) {
        String result;
        if (strings == null || strings.length == 0) {
            result = "";
        } else {
            // -1 means the whole first string is the prefix
            int prefixLength;
            int count;
            // A single string is its own prefix, so it takes the -1 path and is returned whole, or
            // as "" when that one entry is null.
            if (strings == null || strings.length <= 1) {
                prefixLength = -1;
            } else {
                count = strings.length;
                int minLength = Integer.MAX_VALUE;
                int maxLength = 0;
                boolean hasNull = false;
                boolean allNull = true;
                for (int i = 0; i < count; i++) {
                    if (strings[i] == null) {
                        hasNull = true;
                        // A null entry forces minLength to 0, so any null among several strings
                        // gives an empty prefix.
                        minLength = 0;
                    } else {
                        minLength = Math.min(strings[i].length(), minLength);
                        maxLength = Math.max(strings[i].length(), maxLength);
                        allNull = false;
                    }
                }
                // All-null input, or input where every string is empty, goes through -1 to
                // strings[0], which yields "" in both cases.
                if (allNull || (maxLength == 0 && !hasNull)) {
                    prefixLength = -1;
                } else if (minLength == 0) {
                    prefixLength = 0;
                } else {
                    int firstDifference = -1;
                    // Example: "abcde" and "abxy" give minLength 4; column 2 holds 'c' against
                    // 'x', so firstDifference is 2 and the result is "ab".
                    for (int i = 0; i < minLength; i++) {
                        char c = strings[0].charAt(i);
                        for (int j = 1; j < count; j++) {
                            if (strings[j].charAt(i) != c) {
                                firstDifference = i;
                                break;
                            }
                        }
                        if (firstDifference != -1) {
                            break;
                        }
                    }
                    // no difference within the shortest string: the shortest one is the prefix
                    if (firstDifference != -1 || minLength == maxLength) {
                        prefixLength = firstDifference;
                    } else {
                        prefixLength = minLength;
                    }
                }
            }
            if (prefixLength == -1) {
                result = strings[0] == null ? "" : strings[0];
            } else if (prefixLength == 0) {
                result = "";
            } else {
                result = strings[0].substring(0, prefixLength);
            }
        }
        return result;
    }
}
