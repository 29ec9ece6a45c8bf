/*
 * StringSetting subclass whose constructor forwards the given message to StringSetting unchanged.
 */
package app.guard;

public class SignatureCheckException extends StringSetting {
    public SignatureCheckException(String message) {
        super(message);
    }
}
