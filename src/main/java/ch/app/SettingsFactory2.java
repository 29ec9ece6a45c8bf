/*
 * Dagger factory for FontLoader, which needs no dependencies; the factory itself is one shared
 * instance.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get() returns a new FontLoader.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFactory2 implements Factory<FontLoader> {
  @Override
  public FontLoader get() {
    return provideSettings();
  }

  public static SettingsFactory2 create() {
    return InstanceHolder.getInstance();
  }

  public static FontLoader provideSettings() {
    return new FontLoader();
  }

  /**
   * The holder keeps the single factory instance, which is created when the holder class is first
   * initialized.
   */
  public static final class InstanceHolder {
    public static final SettingsFactory2 INSTANCE = new SettingsFactory2();

    public static SettingsFactory2 getInstance() {
      return INSTANCE;
    }
  }
}
