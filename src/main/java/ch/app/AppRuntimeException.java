/*
 * Unchecked exception that carries only a message, with no cause attached.
 */
package ch.app;

public class AppRuntimeException extends RuntimeException {

  public AppRuntimeException(String message) {
    super(message);
  }
}
