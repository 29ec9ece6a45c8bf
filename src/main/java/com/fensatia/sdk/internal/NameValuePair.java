/*
 * Holds an immutable name and value, filled from a LabeledValue, a PayloadProtos.Entry or two
 * strings, and compares, hashes and prints by both fields. getName reads its field directly, while
 * getValue goes through the static dispatch, which ignores its three int arguments and hands
 * args[0] to extractValue. Most methods step the static counters modulo 128, and the parity of the
 * result picks a branch.
 */
package com.fensatia.sdk.internal;

import java.util.Objects;

import app.guard.StringLookup;

public final class NameValuePair implements com.fensatia.sdk.NameValue {
    private final String name;
    private final String value;
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Copies the two fields straight from data, so a null argument throws NullPointerException
     * here.
     */
    public NameValuePair(
             LabeledValue data) {
        this.name  = data.name;
        this.value = data.value;
    }

    @Override
    public String getName() {
        int i = counterB + 99;
        counterA = i % 128;
        int i2 = i % 2;
        String str = this.name;
        if (i2 == 0) {
            int length = 87 / 0;
        }
        int i3 = counterA + 117;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            int length2 = 88 / 0;
        }
        return str;
    }

    @Override
    public String getValue() {
        // The ints passed here include an identity hash, but dispatch never reads them; only this,
        // in args[0], matters.
        return (String) dispatch(new Object[]{this}, -731482989,  731482989, System.identityHashCode(this));
    }

    private static Object extractValue( NameValuePair p) {
        NameValuePair pair = p;
        int i = counterA + 43;
        counterB = i % 128;
        int i2 = i % 2;
        String result = pair.value;
        if (i2 != 0) {
            throw null;
        } else {
            return result;
        }
    }

    public NameValuePair( PayloadProtos.Entry mapping) {
        this.name  = mapping.getName();
        this.value = mapping.getValue();
    }

    public NameValuePair( String name,  String value) {
        this.name  = name;
        this.value = value;
    }

    /**
     * The classes must match exactly, and both fields are compared with Objects.equals, so pairs
     * whose names or values are null can still be equal.
     */
    @Override
    public boolean equals( Object other) {
        if (this == other) {
            int i = counterA + 7;
            counterB = i % 128;
            int i2 = i % 2;
            return true;
        } else if (other == null) {
            return false;
        } else {
            int i3 = counterB + 105;
            counterA = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            } else if (getClass() != other.getClass()) {
                return false;
            } else {
                NameValuePair that = (NameValuePair) other;

                if (!Objects.equals(this.name, that.name)) {
                    return false;
                }
                int i4 = counterA + 49;
                counterB = i4 % 128;
                if (i4 % 2 != 0) {
                    boolean equals = Objects.equals(this.value, that.value);
                    int i = 53 / 0;
                    if (!equals) {
                        return false;
                    }
                } else if (!Objects.equals(this.value, that.value)) {
                    return false;
                }
                int i5 = counterA + 33;
                counterB = i5 % 128;
                int i6 = i5 % 2;
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int i = counterA + 103;
        counterB = i % 128;
        int i2 = i % 2;
        // Hashes the same two fields that equals compares, so equal pairs get equal hashes;
        // Objects.hash counts a null field as 0.
        int hash = Objects.hash(this.name,  this.value);
        int i3 = counterA + 125;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {

            throw null;
        }
        return hash;
    }

    @Override
    public String toString() {
        // The prefix comes from StringLookup.get(2486). For name a and value b, the text a',
        // value='b'} is appended to it.
        StringBuilder sb = new StringBuilder(StringLookup.get(2486));
        sb.append(this.name).append('\'').append(", value='").append(this.value).append('\'').append('}');
        String strVar = sb.toString();
        int i = counterA + 27;
        counterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
        return strVar;
    }

    /**
     * Public route to the private extractValue; code, negatedCode and seed are not read.
     */
    public static Object dispatch(Object[] args, int code, int negatedCode, int seed) {
        return extractValue((NameValuePair) args[0]);
    }
}
