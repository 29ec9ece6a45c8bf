/*
 * Binds the splash_screen layout by inflating it straight into a caller-supplied parent, then
 * resolving the background image and splash animation from that parent. Unlike a detached inflate,
 * this makes the parent the binding's root, so getRoot returns the caller's own view group.
 */
package selrinix.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selrinix.map.core.R;

import app.guard.StringLookup;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LottieAnimationView splashScreenAnimation;

  private SplashScreenBinding(@NonNull View rootView, @NonNull ImageView backgroundImageView,
      @NonNull LottieAnimationView splashScreenAnimation) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.splashScreenAnimation = splashScreenAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check enforces the NonNull contract at runtime, failing with the message
    // parent instead of inflating with no parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent and
    // searches its children for the two ids.
    inflater.inflate(R.layout.splash_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.splashScreenAnimation;
      LottieAnimationView splashScreenAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenAnimation == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as root; only the two child lookups must
      // succeed.
      return new SplashScreenBinding(rootView, backgroundImageView, splashScreenAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(795).concat(missingId));
  }
}
