/*
 * Dagger factory that pairs a SecurityModule instance with a StorageMigrator provider and yields
 * the resulting StatusReporter. Construction and create() only store the two references. All work
 * happens in get(), which delegates to the static provideMigrator so that generated component code
 * can use the same path.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes a StorageMigrator as a StatusReporter through SecurityModule.bindEncryptedStorageMigrator. It
 * is unscoped, so each get() fetches a migrator and calls the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptedStorageMigratorFactory implements Factory<StatusReporter> {
  public final SecurityModule module;

  public final Provider<StorageMigrator> encryptedStorageMigratorProvider;

  public EncryptedStorageMigratorFactory(SecurityModule module,
      Provider<StorageMigrator> encryptedStorageMigratorProvider) {
    this.module = module;
    this.encryptedStorageMigratorProvider = encryptedStorageMigratorProvider;
  }

  @Override
  public StatusReporter get() {
    // The migrator is resolved before the module is called, so an exception from its provider
    // surfaces here and the module is never reached.
    return provideMigrator(module, encryptedStorageMigratorProvider.get());
  }

  public static EncryptedStorageMigratorFactory create(SecurityModule module,
      Provider<StorageMigrator> encryptedStorageMigratorProvider) {
    return new EncryptedStorageMigratorFactory(module, encryptedStorageMigratorProvider);
  }

  public static StatusReporter provideMigrator(SecurityModule instance,
      StorageMigrator encryptedStorageMigrator) {
    // A null from bindEncryptedStorageMigrator becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.bindEncryptedStorageMigrator(encryptedStorageMigrator));
  }
}
