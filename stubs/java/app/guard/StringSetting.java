// Stand-in for the hardening runtime's base of its check exceptions.
package app.guard;

public class StringSetting extends Exception {
    public StringSetting(String message) {
        super(message);
    }
}
