package ch.app;

/**
 * Paired callbacks: onDeviceRooted is the counterpart of onDeviceNotRooted.
 */
public interface RootStatusListener {

  void onDeviceNotRooted();

  void onDeviceRooted();
}
