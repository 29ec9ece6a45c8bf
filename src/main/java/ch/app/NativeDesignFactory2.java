/*
 * Produces the Plugin binding by passing a NativeDesignPlugin to
 * NativeDesignModule.provideNativeDesignPlugin. get resolves the plugin provider on every call,
 * and the static provideNativeDesignHandler does the module call. The result is whatever the
 * module returns, checked only for null, so a new Plugin per call is not guaranteed.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeDesignFactory2 implements Factory<Plugin> {
  public final NativeDesignModule module;

  public final Provider<NativeDesignPlugin> nativeDesignPluginProvider;

  public NativeDesignFactory2(NativeDesignModule module,
      Provider<NativeDesignPlugin> nativeDesignPluginProvider) {
    this.module = module;
    this.nativeDesignPluginProvider = nativeDesignPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideNativeDesignHandler(module, nativeDesignPluginProvider.get());
  }

  public static NativeDesignFactory2 create(NativeDesignModule module,
      Provider<NativeDesignPlugin> nativeDesignPluginProvider) {
    return new NativeDesignFactory2(module, nativeDesignPluginProvider);
  }

  public static Plugin provideNativeDesignHandler(NativeDesignModule instance,
      NativeDesignPlugin nativeDesignPluginProvider) {
    // A null return from the module fails here with NullPointerException instead of reaching code
    // that injects Plugin.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeDesignPlugin(nativeDesignPluginProvider));
  }
}
