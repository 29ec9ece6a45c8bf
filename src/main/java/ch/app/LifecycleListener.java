package ch.app;

/**
 * Paired callbacks: onDestroyed is the counterpart of onCreated.
 */
public interface LifecycleListener {

  void onCreated();

  void onDestroyed();
}
