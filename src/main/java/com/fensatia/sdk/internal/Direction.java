package com.fensatia.sdk.internal;

/**
 * The direction a FadingEdge holds; FadingEdge only keeps and returns it.
 */
public interface Direction {
}

/** The direction a FadingEdge gets when none is given. */
final class DirectionImpl implements Direction {
}
