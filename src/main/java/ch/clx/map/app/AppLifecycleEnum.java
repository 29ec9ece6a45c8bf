/*
 * Two app visibility states, sent by MapAppLifecycleObserver on start and stop.
 */
package ch.clx.map.app;

public enum AppLifecycleEnum {
    BACKGROUND,
    FOREGROUND
}
