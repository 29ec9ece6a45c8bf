/*
 * A Node that is its own Bounds. Its build gathers the margin, enabled and next parts that are
 * non-null, adds a Comparison made from flags and title, and wraps everything in a Box.
 */
package com.fensatia.sdk.internal;

public final class Group extends Node {
    public Group(Box box) {
        super(box);
    }

    public Group(Margin margin, Enabled enabled, Bounds top, int i, Bounds top1) {
        super(margin, enabled, top, i, top1);
    }

    @Override
    public final Bounds toBounds() {
        return this;
    }

    @Override
    public final Layout build() {
        // A capacity of 4 covers the most entries added: three optional parts plus the Comparison.
        Builder indicator = new Builder(4);
        Margin margin = this.margin;
        if (margin != null) {
            indicator.add(margin);
        }
        Enabled enabled = this.enabled;
        if (enabled != null) {
            indicator.add(enabled);
        }
        Bounds top = this.next;
        if (top != null) {
            indicator.add(top.asBounds());
        }
        // The first argument is true only when flags is zero.
        indicator.add(new Comparison(this.flags == 0, this.flags, this.title));
        return new Box(indicator);
    }

    @Override
    public final Bounds asBounds() {
        return this;
    }
}
