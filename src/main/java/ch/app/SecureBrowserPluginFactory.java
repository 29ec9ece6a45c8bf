/*
 * Dagger-generated factory that obtains a Plugin from
 * SecureBrowserModule.provideSecureBrowserPlugin, given a SecureBrowserMessageHandler resolved
 * from its provider on each get(). The factory stores only the module and the provider and keeps
 * no built Plugin, so each get() calls the module method again.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserMessageHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureBrowserPluginFactory implements Factory<Plugin> {
  public final SecureBrowserModule module;

  public final Provider<SecureBrowserMessageHandler> secureBrowserPluginProvider;

  public SecureBrowserPluginFactory(
      SecureBrowserModule module,
      Provider<SecureBrowserMessageHandler> secureBrowserPluginProvider) {
    this.module = module;
    this.secureBrowserPluginProvider = secureBrowserPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, secureBrowserPluginProvider.get());
  }

  public static SecureBrowserPluginFactory create(
      SecureBrowserModule module,
      Provider<SecureBrowserMessageHandler> secureBrowserPluginProvider) {
    return new SecureBrowserPluginFactory(module, secureBrowserPluginProvider);
  }

  public static Plugin provideInstance(
      SecureBrowserModule module, SecureBrowserMessageHandler secureBrowserPlugin) {
    // A null result from the module method raises an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        module.provideSecureBrowserPlugin(secureBrowserPlugin));
  }
}
