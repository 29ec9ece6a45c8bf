/*
 * Five activity lifecycle states; declaration order differs from real lifecycle order.
 */
package ch.clx.map.app;

public enum ActivityLifecycleEnum {
    STARTED,
    CREATED,
    STOPPED,
    PAUSED,
    RESUMED,
}
