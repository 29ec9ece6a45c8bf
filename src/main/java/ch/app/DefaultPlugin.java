/*
 * Plugin with no members, built by Dagger through its @Inject constructor, one per Singleton
 * component.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultPlugin implements Plugin {
  @Inject
  public DefaultPlugin() {
  }
}
