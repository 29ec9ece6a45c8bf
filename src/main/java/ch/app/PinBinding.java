/*
 * View binding for the pin layout. inflate creates the view tree without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind looks up twenty child views by id: twelve
 * buttons, a PinView, a title TextView, two ImageViews, three Spaces and a Guideline. It returns a
 * PinBinding holding all of them or throws if any is missing, so a constructed binding has every
 * field non-null. getRoot returns the root ConstraintLayout.
 */
package ch.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.clx.map.pin.PinView;
import ch.clx.map.pin.R;

import app.guard.StringLookup;

public final class PinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomStartCenterSpace;

  @NonNull
  public final Guideline bottomOfPin;

  @NonNull
  public final Space bottomCenterEndSpace;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btn10;

  @NonNull
  public final Button btn11;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button btn12;

  @NonNull
  public final PinView pin;

  @NonNull
  public final Space bottomCenterSpace;

  public PinBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomStartCenterSpace,
      @NonNull Guideline bottomOfPin, @NonNull Space bottomCenterEndSpace, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5,
      @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8, @NonNull Button btn9,
      @NonNull Button btn10, @NonNull Button btn11, @NonNull TextView titleText,
      @NonNull ImageView appLogo, @NonNull ImageView icon, @NonNull Button btn12,
      @NonNull PinView pin, @NonNull Space bottomCenterSpace) {
    this.rootView = rootView;
    this.bottomStartCenterSpace = bottomStartCenterSpace;
    this.bottomOfPin = bottomOfPin;
    this.bottomCenterEndSpace = bottomCenterEndSpace;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.titleText = titleText;
    this.appLogo = appLogo;
    this.icon = icon;
    this.btn12 = btn12;
    this.pin = pin;
    this.bottomCenterSpace = bottomCenterSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. LayoutInflater then does not apply the root's
    // layout params against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and attaches manually afterwards. bind therefore receives
    // the layout's own root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.pin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBinding bind(@NonNull View rootView) {
    // Holds the resource id of the view currently being looked up, so after a break it names the
    // one that was missing.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the constructor and falling through
    // to the error below. Reaching the return means every view was found. Lookups run in a fixed
    // order, so when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.bottom_start_center_space;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic return lets the result be assigned to each field's type without a cast.
      Space bottomStartCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomStartCenterSpace == null) {
        break missingId;
      }

      id = R.id.bottom_of_pin;
      Guideline bottomOfPin = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfPin == null) {
        break missingId;
      }

      id = R.id.bottom_center_end_space;
      Space bottomCenterEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterEndSpace == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Button btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Button btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.btn12;
      Button btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.pin;
      PinView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.bottom_center_space;
      Space bottomCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterSpace == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must receive the layout's root. A root of
      // any other View type throws ClassCastException.
      return new PinBinding((ConstraintLayout) rootView, bottomStartCenterSpace, bottomOfPin,
          bottomCenterEndSpace, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn10, btn11,
          titleText, appLogo, icon, btn12, pin, bottomCenterSpace);
    }
    // getResourceName turns the missing id into its full package:type/entry name. That name is
    // appended to a StringLookup prefix to form the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(2944).concat(missingId));
  }
}
