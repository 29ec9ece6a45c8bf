/*
 * Callback that receives one non-null DialogContent each time an event is delivered.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface EventListener {
  void onEvent(@NonNull DialogContent paramEvent);
}
