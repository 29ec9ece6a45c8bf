package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stateless Repository; Singleton keeps one instance per component.
 */
@Singleton
public final class DefaultHandler implements Repository {

  @Inject
  public DefaultHandler() {
  }

}
