/*
 * Hilt entry point, installed in the fragment component, through which the component injects a
 * SpinnerDialog's fields.
 */
package ch.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SpinnerDialog.class)
@GeneratedEntryPoint
public interface SpinnerFragmentInjector {
  void injectSpinnerFragment(SpinnerDialog activationCodeDialogFragment);
}
