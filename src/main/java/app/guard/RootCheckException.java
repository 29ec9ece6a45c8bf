/*
 * StringSetting subclass whose only constructor forwards its message to StringSetting as given.
 */
package app.guard;

public class RootCheckException extends StringSetting {
    public RootCheckException(String message) {
        super(message);
    }
}
