/*
 * Builds the Hilt singleton component lazily through an ApplicationComponentManager and injects
 * the application once in onCreate. When NativeBootstrap.attachApplication returns true, injection
 * is skipped and only the superclass onCreate runs.
 */
package selrinix.sgkb;

import androidx.annotation.CallSuper;

import ch.app.MapBase;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.guard.NativeBootstrap;

public abstract class Hilt_SGKBApplication extends MapBase implements GeneratedComponentManagerHolder {
  private boolean injected = false;
  /**
   * The supplier runs only when the manager first needs the component, and it passes this
   * application to the builder as its context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      static { NativeBootstrap.ensureLoaded(); }
      @Override
      public Object get() {
        return DaggerSGKBApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_SGKBApplication.this))
            .build();
      }
    });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the inject call, so a repeated or re-entrant call does not inject a
      // second time.
      injected = true;
      ((SGKBApplication_GeneratedInjector) generatedComponent()).injectSGKBApplication(UnsafeCasts.<SGKBApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (NativeBootstrap.attachApplication(this)) {
      super.onCreate();
      return;
    }
    hiltInternalInject();
    super.onCreate();
  }

  static { NativeBootstrap.ensureLoaded(); }
}
