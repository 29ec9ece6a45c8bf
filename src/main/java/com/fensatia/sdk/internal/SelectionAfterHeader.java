/*
 * A marker type that combines Sized and Tagged and has no members of its own.
 */
package com.fensatia.sdk.internal;

public interface SelectionAfterHeader extends Sized, Tagged {
}
