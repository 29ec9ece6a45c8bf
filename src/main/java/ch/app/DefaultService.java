/*
 * Singleton Plugin with no state of its own, built through an injectable no-argument constructor.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultService implements Plugin {
  @Inject
  public DefaultService() {
  }
}
