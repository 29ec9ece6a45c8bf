/*
 * A ChildDivider subclass that adds nothing and only forwards an optional string to the superclass
 * constructor.
 */
package com.fensatia.sdk.internal;

public final class ExpandableAdapter extends ChildDivider {
    public ExpandableAdapter() {
    }

    public ExpandableAdapter(String str) {
        super(str);
    }
}
