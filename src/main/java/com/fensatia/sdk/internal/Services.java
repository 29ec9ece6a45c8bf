package com.fensatia.sdk.internal;

/**
 * The services a FadingEdge holds; FadingEdge only keeps and returns them.
 */
public interface Services {
}
