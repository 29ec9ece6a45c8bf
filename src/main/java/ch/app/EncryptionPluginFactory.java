/*
 * Dagger-generated factory that yields the Plugin built by EncryptionModule.provideSecurityCheck
 * from a MemoryStore. Each get() resolves the MemoryStore provider and calls the module method
 * again, and the Plugin return type does not reveal which concrete class comes back.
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
public final class EncryptionPluginFactory implements Factory<Plugin> {
  public final EncryptionModule module;

  public final Provider<MemoryStore> encryptionPluginProvider;

  public EncryptionPluginFactory(
      EncryptionModule module, Provider<MemoryStore> encryptionPluginProvider) {
    this.module = module;
    this.encryptionPluginProvider = encryptionPluginProvider;
  }

  @Override
  public Plugin get() {
    return provideInstance(module, encryptionPluginProvider.get());
  }

  public static EncryptionPluginFactory create(
      EncryptionModule module, Provider<MemoryStore> encryptionPluginProvider) {
    return new EncryptionPluginFactory(module, encryptionPluginProvider);
  }

  public static Plugin provideInstance(EncryptionModule module, MemoryStore encryptionPlugin) {
    // A null from provideSecurityCheck is turned into an exception by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideSecurityCheck(encryptionPlugin));
  }
}
