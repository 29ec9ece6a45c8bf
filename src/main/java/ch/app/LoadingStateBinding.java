/*
 * View binding for a layout whose ConstraintLayout root holds a progress bar, a title, a message,
 * an action button and a status text. inflate inflates the layout, optionally attaches it to a
 * parent and passes the root to bind. bind looks up each child by id and either builds the binding
 * or throws, naming the first view it could not find.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.guard.StringLookup;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView statusView;

  public LoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView messageView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView statusView) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionButton = actionButton;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the returned root
    // is always the inflated view itself rather than the parent.
    View root = inflater.inflate(AppResources5.StringResources.stringIdFirst, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, so a break leaves id set to the first
    // view not found; for example, a missing title view leaves viewId3.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = AppResources5.IdResources.viewId2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources5.IdResources.viewId3;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources5.IdResources.viewId7;
      AppCompatTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = AppResources5.IdResources.viewId8;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources5.IdResources.viewId9;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new LoadingStateBinding((ConstraintLayout) rootView, container, progressBar,
          titleView, messageView, actionButton, statusView);
    }
    // Turns the missing id into its resource name and throws NullPointerException with that name
    // appended to a StringLookup prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(41).concat(missingId));
  }
}
