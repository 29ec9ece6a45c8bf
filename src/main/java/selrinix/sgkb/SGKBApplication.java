package selrinix.sgkb;

import android.app.Activity;

import ch.app.EncodedSecretSource;
import ch.app.HardeningConfig;
import ch.app.Logger2;
import ch.app.MapBase;
import ch.app.ServerConfig;
import ch.clx.map.hardening.DefaultHardeningConfig;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * The SGKB application: the bank's settings, translations, hardening settings and server keys on
 * the shared MapBase start-up.
 */
@HiltAndroidApp(MapBase.class)
public class SGKBApplication extends Hilt_SGKBApplication {

    @Inject
    Logger2 logger;

    @Override
    public ServerConfig getApiKeyProvider() {
        return new EncodedSecretSource();
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public HardeningConfig getHardeningSettings() {
        return new DefaultHardeningConfig();
    }

    @Override
    public int getConfigurationResourceId() {
        return R.raw.settings_encrypted;
    }

    @Override
    public int getTranslationResourceId() {
        return R.raw.translations_encrypted;
    }

    /**
     * This app has no native dashboard: without a startup URL there is nothing to show, so the
     * start screen closes.
     */
    @Override
    public void startNativeDashboard(Activity startup) {
        logger.warn("SGKBApplication - no startup URL configured, closing " + startup.getClass().getSimpleName());
        startup.finish();
    }
}
