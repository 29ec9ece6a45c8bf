/*
 * Builds a new TitleMarginTopImpl on each getText call, from a two-slot Indicator holding
 * titleMargin followed by titleMarginTop.
 */
package com.fensatia.sdk.internal;

public final class TitleHolder extends OverscrollHeader implements TitleProvider {

    @Override
    public final TitleMarginTop getText() {
        Indicator list = new Indicator(2);
        list.add(titleMargin);
        list.add(titleMarginTop);
        return new TitleMarginTopImpl(list);
    }

    private TitleMargin titleMargin;
    private TitleMarginTop titleMarginTop;

}
