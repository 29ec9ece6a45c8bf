/*
 * Hilt fragment base that wraps the fragment's context, lazily builds one FragmentComponentManager
 * per fragment and injects the fragment once on first attach. Both onAttach overloads create the
 * context wrapper before injecting, so injection already sees the Hilt context. getContext and
 * onGetLayoutInflater then hand out that wrapper instead of the base context. The manager is
 * created under double-checked locking on componentManagerLock, and the injected flag keeps later
 * attaches from injecting again.
 */
package ch.app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.guard.StringLookup;

public abstract class ComponentFragment extends AppFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call; after that it stays fixed, because
   * initContextWrapper only assigns it while it is null.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is created. When false, getContext returns null
   * while the fragment is detached; when true, getContext falls through and returns the wrapper.
   */
  public boolean contextFixDisabled;

  /**
   * volatile so the unsynchronized first null check in componentManager sees a fully published
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing wrapper must belong to this same activity; otherwise checkState throws
    // IllegalStateException with a StringLookup message.
    Preconditions.checkState(
        contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, StringLookup.get(3371));
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, so at most
    // one manager is created even if threads race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Overridable hook; by default the manager is bound to this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() rather than getContext(), because the overridden getContext calls
      // back into this method and would recurse while the wrapper is still null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectOnce() {
    // Works only when this instance really is an ActivationCodeFragment, because the cast is
    // unchecked.
    if (!injected) {
      // The flag is set before injecting, so a second onAttach does not inject again, even if this
      // injection throws.
      injected = true;
      ((ActivationCodeFragmentInjector) generatedComponent()).injectActivationCodeFragment((ActivationCodeFragment) UnsafeCasts.<ActivationCodeFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager(), so the manager is created on the first call.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when detached with the fix enabled; otherwise it makes sure the wrapper
    // exists and returns it in place of the base context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's fragment factory create ViewModels, passing the superclass factory in as its
    // delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapped for this fragment, so views inflated through it
    // see the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
