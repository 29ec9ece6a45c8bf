/*
 * An unchecked exception type that adds no fields, constructors or message of its own.
 */
package ch.app;

public class AuthException extends RuntimeException {}
