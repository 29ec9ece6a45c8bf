/*
 * Two static helpers. One checks whether a string is a non-negative long. The other compares
 * required names with an available collection and turns the outcome into a Selection through
 * Selectors.
 */
package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChoiceUtils {
    /**
     * Returns false for anything Long.parseLong rejects and for negative values. For example, "42"
     * gives true, "-1" gives false, and "9223372036854775808" gives false because it exceeds the
     * long range.
     */
    public static boolean isNonNegativeLong(String str) {
        int i = stateValue + 25;
        counter = i % 128;
        int i1 = i % 2;
        try {
            long l = Long.parseLong(str);
            if (!(l >= 0)) {
                throw new NumberFormatException();
            } else if (l > Long.MAX_VALUE) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException unused) {
            return false;
        }
        int i2 = stateValue + 53;
        int i3 = counter = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 101;
        stateValue = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    /**
     * Works on a copy, so the caller's collection is unchanged. The first name in strArr that is
     * missing from the copy is selected with primary. Otherwise the first leftover element, in
     * iteration order, is selected with secondary, and the default fallback is used if none
     * remain. With [a, b, c] and names (a, d), d is picked. With [a] and (a, a), the second a
     * counts as missing, because each remove takes only one occurrence.
     */
    public static Selection pickFirst(Collection<String> collection, String... strArr) {
        List mutableList = new ArrayList<>(collection);
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            if (!(mutableList.remove(str))) {
                Selection selection = Selectors.select(((Selectors.Config) null).primary, str);
                int i1 = counter + 19;
                stateValue = i1 % 128;
                int i2 = i1 % 2;
                return selection;
            }
        }
        if (!mutableList.isEmpty()) {
            int i = counter + 103;
            stateValue = i % 128;
            int i1 = i % 2;
            return Selectors.select(((Selectors.Config) null).secondary, (String) mutableList.get(0));
        }
        return Selectors.fallback(Selectors.defaultConfig);
    }

     private static int counter = 1;
    private static int stateValue;
}
