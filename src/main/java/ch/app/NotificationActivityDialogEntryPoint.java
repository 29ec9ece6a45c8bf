/*
 * Hilt entry point installed in ActivityComponent. The activity component implements it, so
 * NotificationActivityDialog can have its fields injected through
 * injectNotificationActivityDialog.
 */
package ch.app;

import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivityDialog.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivityDialogEntryPoint {
  void injectNotificationActivityDialog(NotificationActivityDialog notificationActivityDialog);
}
