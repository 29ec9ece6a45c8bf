package ch.app;

import androidx.annotation.Nullable;

/**
 * Interface for secure pin verification.
 */
public interface PinService {

    /**
     * Checks if a pin is set for a given key.
     *
     * @param key The pin key
     */
    public boolean isPinSet(String key);

    /**
     * Gets the list of keys for pin.
     *
     * @return The list of pin keys
     */
    public String[] getPinKeys();

    /**
     * Sets a new pin.
     *
     * @param key The pin key
     * @param newValue The new pin
     * @param valueToVerify The value to verify
     */
    public PromiseChain<EmptyResultMessage> setPin(String key, String newValue, @Nullable String valueToVerify);

    /**
     * Checks pin.
     *
     * @param key The pin key
     * @param pin The pin
     */
    public PromiseChain<EmptyResultMessage> checkPin(String key, String pin);

    /**
     * Gets the value of a pin.
     *
     * @param key The pin key
     * @param promptTitle The prompt title
     * @return The pin value
     */
    public PromiseChain<ValueHolder<String>> getValue(String key, @Nullable String promptTitle);

    /**
     * Answers synchronously, unlike the promise-returning operations.
     */
    public boolean isReady();

    /**
     * Clears all pins.
     */
    public PromiseChain<EmptyResultMessage> clearPins();

    /**
     * Like clearPins, returns a promise that completes with EmptyResultMessage.
     */
    public PromiseChain<EmptyResultMessage> reset();

}
