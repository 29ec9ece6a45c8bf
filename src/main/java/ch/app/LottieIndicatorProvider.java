package ch.app;

import android.app.Application;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

/**
 * Singleton indicator settings, read from configuration once in the constructor. The Lottie
 * composition is loaded lazily and then cached.
 */
@Singleton
public class LottieIndicatorProvider implements AnimationState {


    public static final String CACHE_KEY = "inidicatorKey";
    public LottieComposition composition;
    public final SpinnerConfiguration config;
    public final Application application;
    public final ResourceIdentifier resourceIdentifier;

    @Inject
    public LottieIndicatorProvider(@NonNull Application application, @NonNull ConfigurationStore configurationProvider, @NonNull ResourceIdentifier resourceIdentifier) {
        this.application = application;
        this.config = configurationProvider.getRequired(StringLookup.get(4479), SpinnerConfiguration.class);
        this.resourceIdentifier = resourceIdentifier;
    }


    @Override
    public String getBackgroundColor() {
        return config.getBackgroundColor();
    }

    @Override
    public int getBackgroundResId() {
        // The background image name must be non-null. An empty name gives -1 without resolving a
        // drawable.
        return getBackgroundImageName().isEmpty() ? -1 : resourceIdentifier.getDrawableId(application, getBackgroundImageName());
    }

    @Override
    public String getBackgroundImageName() {
        return config.getBackgroundImageName();
    }

    /**
     * Determines if the logo should be treated as an animated GIF.
     *
     * <p>Checks the resource ID of the logo and inspects the file extension of the resource
     * to decide whether it should be handled as an animated image.</p>
     *
     * @return true if the logo is a GIF file; false otherwise
     */
    @Override
    public boolean isAnimatedLogo() {
        int baseResourceId = getLogoResId();
        // Ids of zero or below count as no logo and are never passed to getResources.
        if (baseResourceId <= 0) {
            return false;
        }

        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references, so typedValue.string holds the final file
        // path, e.g. "res/drawable/logo.gif".
        application.getResources().getValue(baseResourceId, typedValue, true);
        String assetName = typedValue.string.toString().toLowerCase(Locale.ROOT);
        return assetName.endsWith(".gif");
    }

    @Override
    public int getLogoResId() {
        return resourceIdentifier.getDrawableId(application, getLogoName());
    }

    /**
     * Returns the {@link LottieComposition} for the loading indicator.
     *
     * <p>If the composition is not already loaded, this method attempts to load it
     * before returning. The returned composition may be {@code null} if loading fails.</p>
     *
     * @return the loaded {@link LottieComposition}, or {@code null} if not available
     */
    @Override
    public LottieComposition getLottieComposition() {
        // A failed load leaves composition null, so every later call tries to load again.
        if (composition == null) {
            loadComposition();
        }
        return composition;
    }

    @Override
    public String getLogoName() {
        return config.getLogoName();
    }

    /**
     * Searches the `assets/animations` folder for a JSON file matching the configured animation name.
     *
     * <p>This implementation uses the animation name specified in {@code config.getAnimation()}
     * and looks for a corresponding JSON file (e.g., {@code animation.json}) within the
     * {@code assets/animations} directory.</p>
     *
     * @return the full asset path to the animation JSON file if found; otherwise, {@code null}
     */
    public final String findAnimationAsset() {
        // Example: animation "spinner" matches only the asset named "spinner.json".
        String nameToFind = config.getAnimation() + ".json";
        try {
            for (String asset : application.getAssets().list("animations")) {
                if (asset.equals(nameToFind)) {
                    return "animations/" + asset;
                }
            }
        } catch (IOException exception) {
            // If the asset list cannot be read, this counts as not found.
            return null;
        }
        return null;
    }

    /**
     * Load the Lottie composition for the loading indicator.
     */
    public final void loadComposition() {
        try {
            if (this.config.getAnimation() != null) {
                String path = findAnimationAsset(); // Holt den Asset-Pfad
                int rawResId = resourceIdentifier.getRawId(application, config.getAnimation());

                composition = LottieCompositionFactory
                        .fromRawResSync(application, rawResId, CACHE_KEY)
                        .getValue();

                // A matching asset, when found, replaces the raw-resource composition.
                if (path != null) {
                    composition = LottieCompositionFactory
                            .fromAssetSync(application, path, path)
                            .getValue();
                }

            }
        } catch (Exception e) {
            // Any failure, including a failed resource lookup, leaves no composition, and callers
            // receive null.
            composition = null;
        }
    }
}
