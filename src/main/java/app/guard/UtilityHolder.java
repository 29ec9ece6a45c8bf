/*
 * Final class with only a private constructor, so it cannot be subclassed or instantiated from
 * outside.
 */
package app.guard;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
