/*
 * StringSetting subclass whose single constructor forwards the given message to StringSetting.
 */
package app.guard;

public class IntegrityCheckException extends StringSetting {
    public IntegrityCheckException(String message) {
        super(message);
    }
}
