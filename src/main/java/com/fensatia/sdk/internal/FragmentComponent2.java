/*
 * Exposes a BigInteger value together with an integer size.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public interface FragmentComponent2 {
    BigInteger getValue();

    int size();
}
