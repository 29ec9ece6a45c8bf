/*
 * Hilt entry point installed in the fragment component; the component implements its one method to
 * fill the injected members of an ActivationCodeFragment.
 */
package ch.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivationCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivationCodeFragmentInjector {
  void injectActivationCodeFragment(ActivationCodeFragment activationCodeFragment);
}
