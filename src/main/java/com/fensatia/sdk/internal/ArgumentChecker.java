/*
 * Declares a Rule that accepts or rejects a raw Vector of arguments.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public interface ArgumentChecker extends Rule {
    boolean check(Vector args);
}
