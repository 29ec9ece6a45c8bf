/*
 * Unchecked exception whose message puts a fixed not-implemented prefix before the given value.
 */
package com.fensatia.sdk.internal

class ForwardSyncException(value: String) :
    RuntimeException("ForwardSyncModel not implemented: $value") {

    companion object
}
