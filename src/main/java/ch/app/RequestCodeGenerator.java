/*
 * Supplies an int request code each time nextCode is called.
 */
package ch.app;

public interface RequestCodeGenerator {

  int nextCode();
}
