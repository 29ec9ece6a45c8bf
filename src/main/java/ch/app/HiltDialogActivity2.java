/*
 * Base dialog activity that wires in Hilt injection. The constructor registers a context-available
 * listener, so injectActivity runs once the activity has a context. injectActivity casts the
 * generated component to NotificationActivityDialogEntryPoint and injects this instance as a
 * NotificationActivityDialog. The component manager is created lazily and then shared, and the
 * default view-model factory is routed through Hilt's activity factory so Hilt view models
 * resolve.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.dialogs.basedialog.BaseDialogActivity;
import ch.clx.map.notificationhubnative.NotificationActivityDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDialogActivity2<T extends DialogState> extends BaseDialogActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so a second context-available callback does nothing.
   */
  public boolean injected = false;

  public HiltDialogActivity2() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the first, unlocked read see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // The casts require this instance to be a NotificationActivityDialog and the component to
    // implement NotificationActivityDialogEntryPoint; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((NotificationActivityDialogEntryPoint) generatedComponent()).injectNotificationActivityDialog(
              ((NotificationActivityDialog) UnsafeCasts.<NotificationActivityDialog>unsafeCast(this)));
    }
  }
}
