/*
 * Hilt entry point installed in the ActivityComponent; the component implements
 * injectScannerActivity to fill the injected fields of a ScannerActivity.
 */
package ch.app;

import ch.clx.map.scanner.ScannerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScannerActivityInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
