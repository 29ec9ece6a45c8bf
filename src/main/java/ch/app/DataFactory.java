/*
 * Dagger factory that obtains a Plugin from ScannerModule.provideScannerPlugin, feeding it a
 * QrScannerHandler resolved from its provider on every get() call.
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
public final class DataFactory implements Factory<Plugin> {
  public final ScannerModule module;

  public final Provider<QrScannerHandler> dataProvider;

  public DataFactory(ScannerModule module, Provider<QrScannerHandler> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public Plugin get() {
    return provideData(module, dataProvider.get());
  }

  public static DataFactory create(ScannerModule module,
      Provider<QrScannerHandler> dataProvider) {
    return new DataFactory(module, dataProvider);
  }

  public static Plugin provideData(ScannerModule instance, QrScannerHandler data) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideScannerPlugin(data));
  }
}
