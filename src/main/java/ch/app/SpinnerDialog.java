/*
 * Shows a frameless, non-cancelable dialog fragment holding either a background image or a
 * launch-screen view, chosen from the injected AnimationState. On the launch screen the logo is a
 * Lottie animation when a composition exists, otherwise a Glide-loaded animated logo or a static
 * image.
 */
package ch.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import selrinix.map.core.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.guard.StringLookup;

@AndroidEntryPoint
public class SpinnerDialog extends InjectableDialogFragment {
    public static final String TAG = "spinner";
    @Inject
    public AnimationState config;

    public SpinnerDialog() {
        super();
        // Set in the constructor so the style is in place before the dialog is first shown.
        setStyle(STYLE_NO_FRAME, R.style.SpinnerTheme);
    }

    public static SpinnerDialog show(final Activity activity) {
        final SpinnerDialog dialog = new SpinnerDialog();
        dialog.setCancelable(false);
        // The cast throws a ClassCastException unless the activity is a FragmentActivity; the
        // fragment tag comes from StringLookup, not from TAG.
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), StringLookup.get(3589));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_spinner_entry, container, false);
        // config stays null until injection has run, and the inflated layout is then returned
        // without any styling.
        if (v == null || this.config == null) return v;

        // Resource ids are positive, so a value of zero or less means there is no background image
        // and the launch-screen branch runs.
        if (this.config.getBackgroundResId() > 0) { // background image
            final ImageView imageView = v.findViewById(R.id.backgroundImageView);
            imageView.setImageResource(this.config.getBackgroundResId());
        } else { // launch screen
            // Color.parseColor throws IllegalArgumentException if the configured string is not a
            // color it can parse.
            v.setBackgroundColor(Color.parseColor(this.config.getBackgroundColor()));
            final LottieAnimationView imageView = v.findViewById(R.id.launchScreenImage);

            final LottieComposition lottieComposition = this.config.getLottieComposition();
            if (lottieComposition != null) {
                // show animation
                imageView.setComposition(lottieComposition);
                // Playback starts at 19 percent of the animation instead of its first frame.
                imageView.setMinProgress(0.19f);
                imageView.playAnimation();
            } else if (this.config.isAnimatedLogo()) {
                // load the image through Glide
                Glide.with(imageView.getContext())
                        .load(this.config.getLogoResId())
                        .apply(RequestOptions.centerInsideTransform().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(imageView);
            } else {
                // show image
                imageView.setImageResource(this.config.getLogoResId());
            }

            // Status bar padding is applied only in the launch-screen branch.
            StatusBarUtils.applyStatusBarPadding(imageView);
        }

        return v;
    }
}
