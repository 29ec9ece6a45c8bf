package com.fensatia.sdk.internal;

/**
 * The value ErrorState.values(getTextAlignment) is given. No file in the tree states a member of it.
 */
public final class getTextAlignment {
}
