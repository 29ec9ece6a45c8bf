/*
 * An immutable pair of a text and a boolean flag. Both are set once in the constructor and read
 * through getText and isFlag. getText returns the stored string exactly as it was passed in,
 * including null. Neither value can change after construction, because both fields are final.
 */
package com.fensatia.sdk.internal;

public final class TextFlag {
     public final String getText() {
         int state = TextFlag.stateValue;
         int i = state + 55;
         counter = i % 128;
         int i1 = i % 2;
         String str = this.text;
         if (i1 == 0) {
             int i2 = 6 / 0;
         }
         state += 35;
         counter = state % 128;
         if (state % 2 == 0) {
             throw ((NullPointerException) null);
         }
         return str;
     }
 
     public final boolean isFlag() {
         int i = counter;
         int i1 = i + 33;
         stateValue = i1 % 128;
         if (i1 % 2 != 0) {
             throw ((NullPointerException) null);
         }
         boolean value = this.flag;
         i += 15;
         stateValue = i % 128;
         if (i % 2 != 0) {
             int i2 = 82 / 0;
         }
         return value;
     }
 
     private static int counter = 1;
    private static int stateValue = 0;
    private final String text;
    private final boolean flag;

    public TextFlag(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
