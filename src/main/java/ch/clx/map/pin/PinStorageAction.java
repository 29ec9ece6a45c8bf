/*
 * The four kinds of PIN operation passed to a PIN storage prompt.
 */
package ch.clx.map.pin;

public enum PinStorageAction
{
    SET_PIN, CONFIRM_PIN, AUTHENTICATE_PIN, AUTHENTICATE_CHANGE_PIN
}
