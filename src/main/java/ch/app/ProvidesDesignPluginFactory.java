/*
 * The factory is unscoped, so whether repeated get() calls share one Plugin depends on what the
 * module method returns. create captures the module and the provider without resolving anything.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds Plugin through DesignModule.provideDesignPlugin. Each get() asks the provider for a
 * new DefaultService3 argument.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvidesDesignPluginFactory implements Factory<Plugin> {
  public final DesignModule module;

  public final Provider<DefaultService3> designPluginProvider;

  public ProvidesDesignPluginFactory(DesignModule module,
      Provider<DefaultService3> designPluginProvider) {
    this.module = module;
    this.designPluginProvider = designPluginProvider;
  }

  @Override
  public Plugin get() {
    // The module is passed in explicitly because provideDesignPlugin is static and cannot see the
    // factory's fields.
    return provideDesignPlugin(module, designPluginProvider.get());
  }

  public static ProvidesDesignPluginFactory create(DesignModule module,
      Provider<DefaultService3> designPluginProvider) {
    return new ProvidesDesignPluginFactory(module, designPluginProvider);
  }

  public static Plugin provideDesignPlugin(DesignModule instance,
      DefaultService3 designPlugin) {
    // A null result from the module throws NullPointerException here, so Plugin injection points
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideDesignPlugin(designPlugin));
  }
}
