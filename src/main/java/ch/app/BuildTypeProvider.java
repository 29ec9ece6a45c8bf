/*
 * Exposes a build type; its constant field calls NativeBootstrap.ensureLoaded when the interface
 * is initialized.
 */
package ch.app;

import ch.clx.map.app.BuildType;

import org.jetbrains.annotations.NotNull;

import app.guard.NativeBootstrap;

public interface BuildTypeProvider {
  boolean nativeLoaded = loadNative();

  @NotNull BuildType getBuildType();

  static boolean loadNative() {
    NativeBootstrap.ensureLoaded();
    return true;
  }
}
