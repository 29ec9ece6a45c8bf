/*
 * View binding for a layout whose root view is a MapPinEditText: inflate builds the layout and
 * bind wraps an existing root, exposing it through getRoot.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.clx.map.design.MapPinEditText;

import app.guard.L;

public final class MapPinEditTextBinding implements ViewBinding {

    @NonNull
    public final MapPinEditText rootView;

    public MapPinEditTextBinding(@NonNull MapPinEditText rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MapPinEditText getRoot() {
        return rootView;
    }

    @NonNull
    public static MapPinEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapPinEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout params come from parent, then adds the view itself
        // when asked; attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.Layouts.item0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapPinEditTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(L.a(3794));
        }

        // The root must be a MapPinEditText; any other view type fails this cast with
        // ClassCastException.
        return new MapPinEditTextBinding((MapPinEditText) rootView);
    }
}
