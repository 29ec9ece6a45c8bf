/*
 * A single-method check that reports whether some condition is met.
 */
package com.fensatia.sdk.internal;

public interface Condition {

    boolean isMet();

}
