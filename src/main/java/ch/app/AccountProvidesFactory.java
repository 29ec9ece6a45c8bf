/*
 * Dagger factory that builds an Account by passing a SecureStorageProvider to
 * PushTanModule.bindPushTanStorage. provideInstance holds that call so it can run without a
 * factory object. A null result from the module method fails with a NullPointerException instead
 * of being handed out.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountProvidesFactory implements Factory<Account> {
  public final PushTanModule module;

  public final Provider<SecureStorageProvider> provider;

  public AccountProvidesFactory(PushTanModule module,
      Provider<SecureStorageProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AccountProvidesFactory create(PushTanModule module,
      Provider<SecureStorageProvider> provider) {
    return new AccountProvidesFactory(module, provider);
  }

  public static Account provideInstance(PushTanModule instance,
      SecureStorageProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.bindPushTanStorage(provider));
  }

  @Override
  public Account get() {
    // Nothing is cached here: every get() asks the provider afresh and calls the module method
    // again.
    return provideInstance(module, provider.get());
  }
}
