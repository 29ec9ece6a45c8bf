/*
 * Hilt entry point installed in the service component, through which generated code injects the
 * fields of a ClxMessagingService instance.
 */
package ch.app;

import ch.clx.map.notification.ClxMessagingService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = ClxMessagingService.class
)
public interface ClxMessagingServiceEntryPoint {
  void injectClxMessagingService(ClxMessagingService clxMessagingService);
}
