/*
 * Hilt base activity that injects its dialog members once a context exists. The constructor
 * registers a context-available listener, and that listener calls injectDialog. injectDialog
 * reaches the Hilt component through a lazily created ActivityComponentManager and asks it to
 * inject this activity as an ActivityDialog. The injected flag limits injection to one run, and
 * the default ViewModel factory is wrapped so Hilt can supply view models.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.dialogs.basedialog.ActivityDialog;
import ch.clx.map.dialogs.basedialog.BaseDialogActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects the {@link ActivityDialog} once its context is available.
 */
public abstract class HiltDialogActivity<T extends DialogState> extends BaseDialogActivity<T> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltDialogActivity() {
    // Registering here in the constructor ensures the listener is in place before the activity's
    // context becomes available, so injection runs as part of that callback.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectDialog();
      }
    });
  }



  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
    // manager exists, and the second check inside the lock stops two threads from each creating
    // one.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectDialog() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback returns without injecting
      // again.
      injected = true;
      ((ActivityDialogInjector) generatedComponent()).injectActivityDialog((ActivityDialog) UnsafeCasts.unsafeCast(this));
    }
  }
}
