/*
 * Hilt entry point installed in the activity component. ComponentActivityBase casts its generated
 * component to this type to inject a SecureBrowserActivity's members.
 */
package ch.app;

import ch.secure.map.browser.SecureBrowserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureBrowserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureBrowserEntryPoint {
  void injectSecureBrowserActivity(SecureBrowserActivity secureBrowserActivity);
}
