/*
 * Checks an activation code asynchronously, resolving a Boolean, and offers cancel.
 */
package ch.app;

import org.jdeferred.Promise;

public interface ValidationService {
    Promise<Boolean, Object, Object> validate(String activationCode);

    void cancel();
}
