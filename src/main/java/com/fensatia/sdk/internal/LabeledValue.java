/*
 * Mutable holder of three public strings with no behaviour; each field starts as null.
 */
package com.fensatia.sdk.internal;

public final class LabeledValue {
    public String label;
    public String name;
    public String value;
}
