/*
 * StringSetting subclass whose only constructor forwards the given message to StringSetting
 * unchanged.
 */
package app.guard;

public class DebugCheckException extends StringSetting {
    public DebugCheckException(String message) {
        super(message);
    }
}
