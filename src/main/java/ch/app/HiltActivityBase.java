/*
 * Base activity that creates a Hilt activity component on first use and injects the subclass once
 * its context is available. The constructor registers the listener. The first componentManager()
 * call builds the manager under a lock. inject() then casts the component and this activity to the
 * scanner types to run the injection. The default ViewModel factory is wrapped so that Hilt can
 * supply view models.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.scanner.ScannerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects the members of {@link ScannerActivity}.
 */
public abstract class HiltActivityBase extends ScreenActivity implements GeneratedComponentManagerHolder
{
    /**
     * volatile lets the unlocked null check in componentManager() see a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection if the context-available callback fires more than once.
     */
    public boolean injected = false;

    public HiltActivityBase()
    {
        // Registered in the constructor so the listener is in place before the context becomes
        // available; registering later could miss the callback and leave fields unset.
        addContextListener();
    }

    private void addContextListener()
    {

        addOnContextAvailableListener(new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context)
            {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    /**
     * Requires that this object be a ScannerActivity, or the cast throws ClassCastException. The
     * flag is set before injecting, so a failed injection is not retried.
     */
    public void inject()
    {
        if (!injected)
        {
            injected = true;
            ((ScannerActivityInjector)generatedComponent()).injectScannerActivity((ScannerActivity)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    /**
     * Passes the superclass factory to Hilt, which falls back to it for view models that Hilt does
     * not provide.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
