/*
 * StringSetting subclass whose constructor passes the message on to StringSetting unchanged.
 */
package app.guard;

public class HookCheckException extends StringSetting {
    public HookCheckException(String message) {
        super(message);
    }
}
