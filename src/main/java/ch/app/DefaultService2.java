/*
 * A stateless singleton Plugin created through an empty injectable constructor.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DefaultService2 implements Plugin {

	@Inject
    public DefaultService2() {}
}
