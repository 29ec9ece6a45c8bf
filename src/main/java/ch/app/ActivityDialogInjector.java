/*
 * Hilt entry point installed in the activity component; generated Hilt code calls
 * injectActivityDialog with an ActivityDialog so that dialog's fields get their dependencies from
 * that component.
 */
package ch.app;

import ch.clx.map.dialogs.basedialog.ActivityDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ActivityDialog.class
)
public interface ActivityDialogInjector {
  void injectActivityDialog(ActivityDialog activityDialog);
}
