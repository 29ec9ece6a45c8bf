/*
 * StringSetting subclass whose constructor hands its message directly to StringSetting.
 */
package app.guard;

public class ProcessCheckException extends StringSetting {
    public ProcessCheckException(String message) {
        super(message);
    }
}
