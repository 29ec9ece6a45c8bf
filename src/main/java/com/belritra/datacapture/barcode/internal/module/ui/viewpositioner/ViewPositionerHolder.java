package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * Stateless singleton reached only through INSTANCE.
 * A holder made with a positioner and a view factory keeps one view: attach creates it with the parent's context,
 * adds it to the parent and places it there with the positioner.
 */
public final class ViewPositionerHolder<V extends View> {

    public static final ViewPositionerHolder INSTANCE = new ViewPositionerHolder();

    private final ViewPositioner positioner;
    private final Function1<? super Context, ? extends V> factory;
    private V view;
    private ViewGroup parent;

    private ViewPositionerHolder() {
        this(null, null);
    }

    public ViewPositionerHolder(ViewPositioner positioner, Function1<? super Context, ? extends V> factory) {
        this.positioner = positioner;
        this.factory = factory;
    }

    public ViewPositioner getPositioner() {
        return positioner;
    }

    public ViewGroup getParent() {
        return parent;
    }

    /** The view, created with the parent's context on attach. */
    public V getView() {
        return view;
    }

    public void attach(ViewGroup parent) {
        this.parent = parent;
        if (view == null) view = factory.invoke(parent.getContext());
        parent.addView(view);
        positioner.position(view, parent);
    }
}
