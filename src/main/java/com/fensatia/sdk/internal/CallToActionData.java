/*
 * Plain mutable holder for three public string fields, read and written directly.
 */
package com.fensatia.sdk.internal;

public final class CallToActionData {

    public String first;
    public String second;
    public String third;

}
