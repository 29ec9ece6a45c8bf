/*
 * Binds the views of the activity_dialog_layout layout to typed final fields, so callers can reach
 * the dialog's title, text, web view, scroll view, button container and six buttons without
 * looking them up. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every child by id and builds the binding only once all of them are found. A binding
 * does not change after construction, and getRoot returns the inflated LinearLayout, which callers
 * attach or set as content.
 */
package selrinix.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selrinix.map.core.R;

import app.guard.StringLookup;

public final class ActivityDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnDismiss;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnNeutral;

  @NonNull
  public final Button dialogBtnNext;

  @NonNull
  public final Button dialogBtnOpen;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final LinearLayout dialogButtonsContainer;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final WebView dialogWebView;

  @NonNull
  public final ScrollView scrollView;

  private ActivityDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtnDismiss, @NonNull Button dialogBtnNegative,
      @NonNull Button dialogBtnNeutral, @NonNull Button dialogBtnNext,
      @NonNull Button dialogBtnOpen, @NonNull Button dialogBtnPositive,
      @NonNull LinearLayout dialogButtonsContainer, @NonNull TextView dialogText,
      @NonNull TextView dialogTitle, @NonNull WebView dialogWebView,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.dialogBtnDismiss = dialogBtnDismiss;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnNeutral = dialogBtnNeutral;
    this.dialogBtnNext = dialogBtnNext;
    this.dialogBtnOpen = dialogBtnOpen;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogButtonsContainer = dialogButtonsContainer;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
    this.dialogWebView = dialogWebView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no parent to build its layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root itself rather than
    // parent. When attachToParent is true, the root is added afterwards, which needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so the first view not found breaks out
    // with id naming it. Lookups run in field order: for example, a missing dialog_btn_neutral is
    // reported even if later views are also missing.
    missingId: {
      id = R.id.dialog_btn_dismiss;
      Button dialogBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_btn_negative;
      Button dialogBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_neutral;
      Button dialogBtnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNeutral == null) {
        break missingId;
      }

      id = R.id.dialog_btn_next;
      Button dialogBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnNext == null) {
        break missingId;
      }

      id = R.id.dialog_btn_open;
      Button dialogBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOpen == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_container;
      LinearLayout dialogButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_web_view;
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, which is what lets every
      // field be declared NonNull.
      return new ActivityDialogLayoutBinding((LinearLayout) rootView, dialogBtnDismiss,
          dialogBtnNegative, dialogBtnNeutral, dialogBtnNext, dialogBtnOpen, dialogBtnPositive,
          dialogButtonsContainer, dialogText, dialogTitle, dialogWebView, scrollView);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to a
    // message string from StringLookup and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(841).concat(missingId));
  }
}
