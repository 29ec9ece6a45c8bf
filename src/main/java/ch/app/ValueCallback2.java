package ch.app;

import app.guard.NativeBootstrap;

public interface ValueCallback2<T> {

  /**
   * Returns true only so it can serve as the field initializer below.
   */
  static boolean begin() {
    NativeBootstrap.ensureLoaded();
    return true;
  }

  void invoke(T value);

  // Runs the native bootstrap when the interface is initialized.
  static boolean started = begin();
}
