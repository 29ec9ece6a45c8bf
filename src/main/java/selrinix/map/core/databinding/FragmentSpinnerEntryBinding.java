/*
 * Binds the fragment_spinner_entry layout, a FrameLayout root holding a background image and a
 * Lottie animation view, to typed fields. inflate produces the root and hands it to bind, which
 * finds the two children by id and then builds the binding. The launch screen field is not a
 * looked-up child but the root itself.
 */
package selrinix.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selrinix.map.core.R;

import app.guard.StringLookup;

public final class FragmentSpinnerEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final FrameLayout launchScreen;

  @NonNull
  public final LottieAnimationView launchScreenImage;

  private FragmentSpinnerEntryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull FrameLayout launchScreen,
      @NonNull LottieAnimationView launchScreenImage) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.launchScreen = launchScreen;
    this.launchScreenImage = launchScreenImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinnerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinnerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so a
    // true flag with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_spinner_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinnerEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // The root view itself is the launch screen container.
      FrameLayout launchScreen = (FrameLayout) rootView;

      id = R.id.launchScreenImage;
      LottieAnimationView launchScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (launchScreenImage == null) {
        break missingId;
      }

      // launchScreen and the root argument are the same FrameLayout object, so getRoot and
      // launchScreen return one view.
      return new FragmentSpinnerEntryBinding((FrameLayout) rootView, backgroundImageView,
          launchScreen, launchScreenImage);
    }
    // id still holds the id that was not found, either backgroundImageView or launchScreenImage.
    // Its resource name is appended to a StringLookup message in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(1571).concat(missingId));
  }
}
