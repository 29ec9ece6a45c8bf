/*
 * Singleton RequestCodeGenerator that returns 0, 1, 2 and so on from a counter.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IdCounter implements RequestCodeGenerator {

    public int counter;

    @Inject
    public IdCounter() {
        this.counter = 0;
    }

    @Override
    public int nextCode() {
        // Returns the value before incrementing; after Integer.MAX_VALUE it wraps to
        // Integer.MIN_VALUE.
        return counter++;
    }
}
