/*
 * Hilt entry point installed in the fragment component, through which generated code injects
 * dependencies into a PinEntryFragment's members.
 */
package ch.app;

import ch.clx.map.pin.PinEntryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinEntryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PinEntryFragmentInjector {
  void injectPinEntryFragment(PinEntryFragment pinEntryFragment);
}
