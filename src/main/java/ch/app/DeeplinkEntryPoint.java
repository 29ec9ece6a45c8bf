/*
 * Hilt entry point installed in ActivityComponent. The component implements it and uses
 * injectDeeplinkActivity to fill a DeeplinkActivity's injected fields.
 */
package ch.app;

import ch.clx.map.deeplinks.DeeplinkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DeeplinkActivity.class)
public interface DeeplinkEntryPoint {
  void injectDeeplinkActivity(
      DeeplinkActivity p0);
}
