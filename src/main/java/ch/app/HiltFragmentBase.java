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

import ch.clx.map.pin.PinEntryFragment;

/**
 * Base fragment that manages the Hilt component and injects the PIN entry fragment.
 */
public abstract class HiltFragmentBase extends AppFragment implements GeneratedComponentManagerHolder {
  /**
   * Wraps the host context so it carries this fragment's component. It is created on the first
   * attach only and kept across re-attaches.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set together with the wrapper. It decides whether getContext may return the wrapper while the
   * fragment is detached.
   */
  public boolean contextFixDisabled;

  /**
   * Volatile so that the double-checked creation in componentManager() publishes a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManagerInstance;

  public final Object lock = new Object();
  /**
   * Both onAttach overloads call inject(); this flag keeps the injector to a single run.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The Activity of the ContextWrapper should match the Activity the fragment is attached to.
    ContextWrapper wrapper = contextWrapper;
    // On re-attach, an existing wrapper must belong to the same Activity, otherwise checkState
    // throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        StringLookup.lookup(1617));
    initContextWrapper();
    inject();
  }

  /**
   * The null check makes this idempotent: both fields are set on the first call only.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates the manager that holds the component of this fragment.
   *
   * @return a new FragmentComponentManager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) { componentManagerInstance = createComponentManager(); }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Injects the fragment once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      // Requires the generated component to implement PinEntryFragmentInjector and this instance
      // to be a PinEntryFragment; otherwise a cast fails.
      final PinEntryFragmentInjector injector = ((PinEntryFragmentInjector) generatedComponent());
      injector.injectPinEntryFragment(UnsafeCasts.<PinEntryFragment>unsafeCast(this));
    }
  }

  /**
   * Returns the generated component used for member injection.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * {@inheritDoc}
   *
   * The returned {@link Context} is the ContextWrapper containing the generated component.
   */
  @Override
  public Context getContext() {
    // While detached this returns null, unless the context fix is disabled, in which case the
    // cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here can reach this fragment's component.
    Context base = FragmentComponentManager.createContextWrapper(layoutInflater, this);
    return layoutInflater.cloneInContext(base);
  }
}
