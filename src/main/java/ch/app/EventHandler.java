/*
 * Callback contract that receives each MapAction event through handle.
 */
package ch.app;

public interface EventHandler {

    void handle(MapAction event);
}
