/*
 * View binding whose root is a MapPinEditText. inflate loads a layout resource, and bind casts the
 * root view of that layout.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.clx.map.design.MapPinEditText;

import app.guard.StringLookup;

public final class MapPinEditTextBinding2 implements ViewBinding {
  @NonNull
  public final MapPinEditText root;

  public MapPinEditTextBinding2(@NonNull final MapPinEditText root) {
    this.root = root;
  }

  @Override
  @NonNull
  public MapPinEditText getRoot() {
    return this.root;
  }

  @NonNull
  public static MapPinEditTextBinding2 inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPinEditTextBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Inflates with attach set to false so that the parent only supplies layout parameters;
    // attaching happens below. root must be non-null when attachToRoot is true.
    final View view = inflater.inflate(AppResources.Layouts.item1, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return MapPinEditTextBinding2.bind(view);
  }

  @NonNull
  public static MapPinEditTextBinding2 bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringLookup.get(3935));
    }

    // Throws ClassCastException if the root view of the layout is not a MapPinEditText.
    return new MapPinEditTextBinding2((MapPinEditText) rootView);
  }
}
