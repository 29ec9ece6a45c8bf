/*
 * Base activity that injects its dependencies once a context exists: both constructors register a
 * listener whose callback runs injectActivity. The component manager behind generatedComponent()
 * is created lazily and at most once. Injection casts both the component and this activity to the
 * splash-screen injector types.
 */
package ch.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import ch.clx.map.splash_screen.SplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    /**
     * Lock for the double-checked creation in componentManager(). The volatile field lets other
     * threads see a fully built manager without locking.
     */
    public final Object componentManagerLock = new Object();

    public InjectableActivity(){
        registerContextListener();
    }

    public InjectableActivity(int layoutResourceId){
        super(layoutResourceId);
        registerContextListener();
    }

    private void registerContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Set before injecting, so a repeated context callback does not inject twice.
     */
    public boolean injected = false;
    public void injectActivity(){
        if (!injected) {
            injected=true;
            // Both casts require the component to implement SplashActivity_GeneratedInjector and
            // this instance to be a SplashActivity; otherwise a ClassCastException is thrown.
            SplashActivity_GeneratedInjector generatedInjector = (SplashActivity_GeneratedInjector) generatedComponent();
            generatedInjector.injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with the one that DefaultViewModelFactories builds for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
