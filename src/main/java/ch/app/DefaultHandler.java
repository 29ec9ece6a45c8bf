package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless Plugin; Singleton keeps one instance per component.
 */
@Singleton
public final class DefaultHandler implements Plugin {

  @Inject
  public DefaultHandler() {
  }

}
