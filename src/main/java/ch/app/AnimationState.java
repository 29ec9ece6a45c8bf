package ch.app;

import com.airbnb.lottie.LottieComposition;

/**
 * Exposes the playback details of a Lottie animation through getters only.
 */
public interface AnimationState {

    String getName();

    int getFrame();

    String getTag();

    boolean isPlaying();

    int getRepeatCount();

    LottieComposition getLottieComposition();

    String getSource();
}
