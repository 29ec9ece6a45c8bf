/*
 * Dagger Factory for StringObservableProvider. It takes a ScannerRequest from its provider on each
 * get() and passes it to ScannerModule.provideScannerService; no instance is kept between calls.
 */
package ch.app;

import ch.clx.map.scanner.ScannerRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScannerFactory2 implements Factory<StringObservableProvider> {
    public final ScannerModule module;

    public final Provider<ScannerRequest> scannerConfigProvider;

    public ScannerFactory2(ScannerModule module, Provider<ScannerRequest> scannerConfigProvider) {
        this.module = module;
        this.scannerConfigProvider = scannerConfigProvider;
    }

    @Override
    public StringObservableProvider get() {
        // The ScannerRequest is requested at call time, so each get() may see a different one if
        // the provider hands out new instances.
        return provide(module, scannerConfigProvider.get());
    }

    public static ScannerFactory2 create(ScannerModule module,
                                         Provider<ScannerRequest> scannerConfigProvider) {
        return new ScannerFactory2(module, scannerConfigProvider);
    }

    public static StringObservableProvider provide(ScannerModule instance,
                                                  ScannerRequest scannerConfig) {
        // NullPointerException is thrown if provideScannerService returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideScannerService(scannerConfig));
    }
}
