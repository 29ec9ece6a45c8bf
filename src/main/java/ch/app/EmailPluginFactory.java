/*
 * Dagger factory that produces a Plugin by passing the DefaultDependency from its provider to
 * EmailModule's provideEmailPlugin on each get.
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
public final class EmailPluginFactory implements Factory<Plugin> {
  public final EmailModule module;

  public final Provider<DefaultDependency> emailPluginProvider;

  public EmailPluginFactory(EmailModule module, Provider<DefaultDependency> emailPluginProvider) {
    this.module = module;
    this.emailPluginProvider = emailPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideEmailPlugin(module, emailPluginProvider.get());
  }

  public static EmailPluginFactory create(EmailModule module,
      Provider<DefaultDependency> emailPluginProvider) {
    return new EmailPluginFactory(module, emailPluginProvider);
  }

  public static Plugin provideEmailPlugin(EmailModule module, DefaultDependency emailPlugin) {
    // A null module result is rejected with a NullPointerException, so a Plugin returned from this
    // method is never null.
    return Preconditions.checkNotNullFromProvides(module.provideEmailPlugin(emailPlugin));
  }
}
