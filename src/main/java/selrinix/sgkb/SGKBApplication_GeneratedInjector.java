/*
 * Declares the singleton-scoped entry point that Hilt_SGKBApplication casts its component to in
 * order to inject the application.
 */
package selrinix.sgkb;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SGKBApplication.class
)
public interface SGKBApplication_GeneratedInjector {
  void injectSGKBApplication(SGKBApplication sGKBApplication);
}
