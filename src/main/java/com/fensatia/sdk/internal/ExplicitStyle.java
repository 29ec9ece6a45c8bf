/*
 * A style built from StyleItem entries: items are added one at a time, listed with getItems, and
 * applied to a DrawingCache.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ExplicitStyle {
    void addItem(@NotNull StyleItem styleInfo);

    void apply(@NotNull DrawingCache collectable);

    @NotNull
    List<StyleItem> getItems();
}
