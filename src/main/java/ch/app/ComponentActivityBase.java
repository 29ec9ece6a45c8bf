package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ch.secure.map.browser.SecureBrowserActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link SecureBrowserActivity}: creates the activity component lazily and injects
 * the activity once its context is available.
 */
public abstract class ComponentActivityBase extends ScreenActivity implements
    GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() hands other threads a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Whether the activity's members were already injected.
     */
    public boolean injectionDone = false;

    {
        // Runs in every constructor, so the listener is registered before the activity's context
        // becomes available.
        registerContextListener();
    }

    /**
     * Add a {@link OnContextAvailableListener} that injects the activity once its context is
     * available.
     */
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                // Let's bind all the activity scoped Dagger injected properties.
                injectActivity();
            }
        });
    }

    @Override public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the {@link SecureBrowserActivity} through its generated entry point, only once.
     */
    public void injectActivity() {
        if (!injectionDone) {
            // Set before injecting, so a repeated context callback never injects twice. If
            // injection throws, it is not retried.
            injectionDone = true;
            ((SecureBrowserEntryPoint) generatedComponent())
                .injectSecureBrowserActivity((SecureBrowserActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
