package ch.app;

import com.airbnb.lottie.LottieComposition;

/**
 * The spinner's look: background, logo and its Lottie animation, read through getters only.
 */
public interface AnimationState {

    String getBackgroundColor();

    int getBackgroundResId();

    String getBackgroundImageName();

    boolean isAnimatedLogo();

    int getLogoResId();

    LottieComposition getLottieComposition();

    String getLogoName();
}
