/*
 * StringSetting subclass whose only constructor forwards its message straight to StringSetting.
 */
package app.guard;

public class EmulatorCheckException extends StringSetting {
    public EmulatorCheckException(String message) {
        super(message);
    }
}
