/*
 * StringSetting subclass whose single constructor passes its message straight to StringSetting.
 */
package app.guard;

public class TamperCheckException extends StringSetting {
    public TamperCheckException(String message) {
        super(message);
    }
}
