/*
 * Dagger factory for NativeDesignPlugin, which has no dependencies; each get() returns a new
 * plugin, and create() always returns the single shared factory held by InstanceHolder.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeDesignPluginFactory implements Factory<NativeDesignPlugin> {
  @Override
  public NativeDesignPlugin get() {
    // No plugin is cached here, despite the recorded Singleton scope.
    return newInstance();
  }

  public static NativeDesignPluginFactory create() {
    return InstanceHolder.getInstance();
  }

  public static NativeDesignPlugin newInstance() {
    return new NativeDesignPlugin();
  }

  // Class initialization of this holder creates INSTANCE exactly once, on first use.
  public static final class InstanceHolder {
    public static final NativeDesignPluginFactory INSTANCE = new NativeDesignPluginFactory();

    public static NativeDesignPluginFactory getInstance() {
      return INSTANCE;
    }
  }
}
