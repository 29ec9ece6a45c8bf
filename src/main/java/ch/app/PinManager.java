/*
 * Manages a PIN that is also the secret of an encrypted key-value store, and runs the prompt flows
 * for entering, confirming and changing it. The flows are promise chains: requestCurrentPin
 * prompts through PinStorage, checkEnteredPin checks the entry against the keystore and prompts
 * again on failure, and requestNewPin, confirmNewPin and saveNewPin install a new secret. A
 * failed-attempt counter, kept as text in a file, is shared by verification and direct reads. When
 * a failure finds the counter at retryLimit, the keystore and counter are wiped and the promise is
 * rejected with RETRY_LIMIT_REACHED.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.pin.PinError;
import ch.clx.map.pin.PinStorageAction;
import ch.clx.map.security.EncryptedStorageParams;

import com.google.common.base.Strings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jdeferred.AlwaysCallback;
import org.jdeferred.Promise;

import app.guard.StringLookup;

public class PinManager implements PinService
{
    /**
     * Name of the file that holds the failed-attempt count as decimal UTF-8 text, for example "2".
     */
    public static final String RETRY_COUNT_FILE = "retryCountFile";

    @NonNull
    public final SecureStorage4 keystore;
    @NonNull
    public final FileService fileStore;
    @NonNull
    public final ConfigStore translations;
    @NonNull
    public final PinStorage pinAuthenticator;
    @NonNull
    public final PinPolicy pinPolicy;
    @NonNull
    public final Logger2 logger;

    /**
     * Count of failed attempts that is tolerated before a wipe. A failure that finds the stored
     * count at or above this value triggers reset instead of another increment.
     */
    public int retryLimit;


    @Inject
    public PinManager(@NonNull final ConfigurationStore configurationStore,
                                              @NonNull final StorageProvider storageProvider,
                                              @NonNull final FileService fileStore,
                                              @NonNull final Logger2 logger,
                                              @NonNull final PinStorage pinStorage,
                                              @NonNull final ConfigStore translations)
    {
        pinAuthenticator = pinStorage;
        this.translations = translations;
        this.fileStore = fileStore;
        this.logger = logger;

        // All PIN-protected values and the PIN check itself go through this storage.
        this.keystore = storageProvider.getBackupStorage(EncryptedStorageParams.PIN.getName());

        // The PIN policy is required configuration, read under a key returned by StringLookup.
        pinPolicy = configurationStore.getRequired(StringLookup.lookup(3159), PinPolicy.class);

        // The number of PIN attempts is capped at 10.
        retryLimit = Math.min(pinPolicy.getMaxRetryCount(), 10);
    }

    @Override
    public boolean isPinSet(String key)
    {
        // A key counts as set if the keystore has an entry for it, whatever secret protects it.
        return keystore.containsKey(key);
    }

    @Override
    public String[] getPinKeys()
    {
        Set<String> keySet = keystore.getKeys();
        return keySet.toArray(new String[keySet.size()]);
    }

    /**
     * Reads the persisted failure count. A missing or empty file is initialised to "0" and 0 is
     * returned. A read error returns retryLimit, so callers act as if the limit were already
     * reached.
     */
    public int getRetryCount()
    {
        try
        {
            byte[] countBytes = fileStore.readFile(RETRY_COUNT_FILE, false);

            if (countBytes.length > 0)
            {
                return Integer.parseInt(new String(countBytes, StandardCharsets.UTF_8));
            }
            else
            {
                fileStore.saveBytesWithOptions(RETRY_COUNT_FILE, "0".getBytes(StandardCharsets.UTF_8), false);
                return 0;
            }
        }
        catch (IOException e)
        {
            logger.info("Failed to get retry count.");
            return retryLimit;
        }
    }

    /**
     * Read-modify-write of the counter. If the read failed, getRetryCount returned retryLimit, so
     * this writes retryLimit + 1.
     */
    public final void increaseRetryCount()
    {
        int newRetryCount = getRetryCount() + 1;

        try
        {
            fileStore.saveBytesWithOptions(RETRY_COUNT_FILE, Integer.toString(newRetryCount).getBytes(StandardCharsets.UTF_8), false);
        }
        catch (IOException e)
        {
            logger.info("Failed to update retry count.");
            // A write failure is rethrown unchecked and carries only the original message, so it
            // is not turned into a rejected promise.
            throw new AppRuntimeException(e.getMessage());
        }
    }

    public final void clearRetryCount()
    {
        fileStore.removeFile(RETRY_COUNT_FILE);
    }

    public final String translate(String translateKey)
    {
        return translations.getValue("Pin", translateKey);
    }

    /**
     * Validators in this class return a translated error message for bad input, or null when the
     * input passes.
     */
    public final String validateNotEmpty(@Nullable String text)
    {
        if (Strings.isNullOrEmpty(text))
        {
            return translate("pin_empty");
        }

        return null;
    }

    public final String validateNotEmptyOnChange(@Nullable String text)
    {
        if (Strings.isNullOrEmpty(text))
        {
            return translate("pin_empty_onchange");
        }

        return null;
    }

    /**
     * Only checks that the confirmation is non-empty; whether it matches the first entry is
     * decided later in saveNewPin.
     */
    public final String validateConfirmation(final String pinNew)
    {
        String translationKey = null;

        if (Strings.isNullOrEmpty(pinNew))
        {
            translationKey = translate("pin_confirm_new_pin");
        }

        return translationKey;
    }

    /**
     * The checks run in order and the first one that fails picks the message. A null pinOld never
     * equals a new PIN, because equalsIgnoreCase(null) is false.
     */
    public final String validateNewPin(String pinOld, final String pinNew)
    {
        if (Strings.isNullOrEmpty(pinNew))
        {
            return translate("pin_enter_new_pin");
        }
        else if (!isValidPin(pinNew))
        {
            return translate("pin_invalid_length");
        }
        else if (pinNew.equalsIgnoreCase(pinOld))
        {
            return translate("pin_new_equals_old");
        }

        return null;
    }

    /**
     * Expects digits only; any other character makes Integer.parseInt throw NumberFormatException.
     * "4321" returns true and "4320" returns false. An empty or one-character string also returns
     * true, because no pair is ever compared.
     */
    public final boolean isDescending(final String pin)
    {
        int lastChar = -1;

        for (final char c : pin.toCharArray())
        {
            // check for descending order
            final int thisChar = Integer.parseInt(Character.valueOf(c).toString());

            if (lastChar != -1)
            {
                if (lastChar != thisChar + 1)
                {
                    return false;
                }
            }

            lastChar = thisChar;
        }

        return true;
    }

    /**
     * The mirror of isDescending: "1234" returns true and "1243" returns false at the 4-to-3 step.
     */
    public final boolean isAscending(final String pin)
    {
        int lastChar = -1;
        for (final char c : pin.toCharArray())
        {
            // check for ascending order
            final int thisChar = Integer.parseInt(Character.valueOf(c).toString());
            if (lastChar != -1)
            {
                if (lastChar != thisChar - 1)
                {
                    return false;
                }
            }
            lastChar = thisChar;
        }

        return true;
    }

    public final boolean isValidPin(final String pin)
    {
        // Because of the ascending and descending checks, one-character and empty PINs are always
        // rejected here. Example: "1357" passes all three checks and then only has to fit the
        // policy's length range. "1122" fails, because it has only two distinct characters.
        if (isAscending(pin) || isDescending(pin) || hasTooFewDistinctCharacters(pin))
        {
            return false;
        }

        return pin.length() >= pinPolicy.getMinPinLength() && pin.length() <= pinPolicy.getMaxPinLength();
    }

    public final boolean hasTooFewDistinctCharacters(final String pin)
    {
        // A list with contains keeps each character once; with only a few digits, the linear
        // search is enough.
        List<Character> pinChars = new ArrayList<>();

        for (Character c: pin.toCharArray())
        {
            if (!pinChars.contains(c))
            {
                pinChars.add(c);
            }
        }

        return pinChars.size() < 3;
    }

    public final boolean isCorrectPin(final String pin)
    {
        // False whenever the keystore is not encrypted, whatever isCorrectSecret would return.
        return keystore.isEncrypted() && keystore.isCorrectSecret(pin);
    }

    /**
     * A WrappedException2 is logged and swallowed, so the caller continues as if the change had
     * worked.
     */
    public final void changeKeystoreSecret(String old, String pin)
    {
        try
        {
            keystore.changeSecret(old, pin);
        }
        catch (@NonNull final WrappedException2 e)
        {
            logger.info("Error: Failed to change secret by remote");
        }
    }

    @Override
    public boolean isReady()
    {
        // The store counts as ready once a PIN secret has been set on it.
        return keystore.isEncrypted();
    }

    @Override
    public PromiseChain<EmptyResultMessage> setPin(String key, final String pin, @Nullable final String oldPIN)
    {
        final DeferredPromise deferred = new DeferredPromise<>();

        // When the old PIN is supplied, no prompt is shown. The secret is first changed from "" to
        // oldPIN, and the value is then written under that secret. Only AppException is mapped to
        // UNKNOWN.
        if (oldPIN != null)
        {
            try
            {
                changeKeystoreSecret("", oldPIN);
                keystore.putBytes(key, oldPIN, pin.getBytes(StandardCharsets.UTF_8));
                return DeferredPromise.resolved(new EmptyResultMessage());
            }
            catch (@NonNull final AppException e)
            {
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
        }

        // With an existing PIN the user must authenticate. Without one, the user creates a PIN
        // first, and that PIN then protects the stored value.
        final PromiseChain pinAction = isReady() ?
                requestCurrentPin(translate("pin_enter_current_pin"), PinStorageAction.AUTHENTICATE_PIN) :
                requestNewPin(null, translate("pin_enter_new_pin"));

        // The always callback fires on both outcomes, so storeValue must check the state and
        // forward rejections itself.
        pinAction.always((AlwaysCallback<String, MessengerFailure>) (state, enteredPin, failure) -> storeValue(deferred, key, pin, state, enteredPin, failure));

        return deferred.promise();
    }

    @Override
    public PromiseChain<ValueHolder<String>> getValue(final String key, @Nullable String pin)
    {
        if (pin != null)
        {
            // With a caller-supplied PIN, the read counts toward the retry limit directly. Without
            // one, the user is prompted.
            return readValue(key, pin);
        }

        return requestValue(key);
    }

    @Override
    public PromiseChain<EmptyResultMessage> checkPin(final String oldPIN, final String newPIN)
    {
        try
        {
            // Any exception from changing the secret, including a wrong old PIN, becomes UNKNOWN.
            // The retry counter is not touched.
            keystore.changeSecret(oldPIN, newPIN);

            return DeferredPromise.resolved(new EmptyResultMessage());
        }
        catch (Exception e)
        {
            return DeferredPromise.rejected(PinError.UNKNOWN);
        }
    }

    @Override
    public PromiseChain<EmptyResultMessage> clearPins()
    {
        return changePin();
    }

    @Override
    public PromiseChain<EmptyResultMessage> reset()
    {
        // Wipes all stored values and the failure counter, then resolves at once.
        keystore.reset();

        clearRetryCount();

        return DeferredPromise.resolved(new EmptyResultMessage());
    }

    public Transformer<String, String> newPinValidator(@Nullable final String old)
    {
        return pin -> validateNewPin(old, pin);
    }

    public Transformer<String, String> emptyPinValidator()
    {
        return this::validateNotEmpty;
    }

    /**
     * The oldPin argument is not used by the returned validator.
     */
    public Transformer<String, String> confirmationValidator(@NonNull final String oldPin)
    {
        return pin -> validateConfirmation(pin);
    }

    public Transformer<String, String> currentPinValidator()
    {
        return this::validateNotEmptyOnChange;
    }

    public final PromiseChain<String> requestCurrentPin(final String title, final PinStorageAction action)
    {
        // Without a PIN set there is nothing to verify, so the flow is cancelled rather than
        // prompting.
        if (!isReady())
        {
            return DeferredPromise.rejected(PinError.CANCELED);
        }

        return pinAuthenticator.requestPinAction(title, currentPinValidator(), action)
                .thenChain(pin -> checkEnteredPin(action, pin))
                .thenChain(pin -> onPinAuthenticated(pin));
    }

    /**
     * Recursive step of the verify loop. Trace with retryLimit 3 and a counter at 0: three wrong
     * entries move the counter 0→1→2→3, each followed by a new prompt. The fourth wrong entry sees
     * 3 >= 3 and resets the store. A correct entry at any point clears the counter.
     */
    public final PromiseChain<String> checkEnteredPin(final PinStorageAction action, final String pin)
    {
        if (isCorrectPin(pin))
        {
            clearRetryCount();
            return DeferredPromise.resolved(pin);
        }

        if (getRetryCount() >= retryLimit)
        {
            return reset().thenChain(result -> retryLimitReachedOnVerify(result));
        }

        increaseRetryCount();

        // During a PIN change, a wrong entry re-prompts with the change-specific error title.
        if (action == PinStorageAction.AUTHENTICATE_CHANGE_PIN)
        {
            return requestCurrentPin(translate("pin_invalid_on_change"), action);
        }

        return requestCurrentPin(translate("pin_invalid"), action);
    }

    /**
     * Runs after a correct entry. If the keystore is not encrypted, it first sets the entered PIN
     * as its secret, starting from "".
     */
    public final PromiseChain<String> onPinAuthenticated(final String pin)
    {
        if (!keystore.isEncrypted())
        {
            try
            {
                keystore.changeSecret("", pin);
            }
            catch (@NonNull final WrappedException2 e)
            {
                logger.error("Failed to configure Keystore.", e);
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
        }

        // A PIN that no longer meets the policy has to be replaced.
        if (!isValidPin(pin))
        {
            // The verified PIN is passed as oldPin, so the replacement must differ from it and
            // changeSecret can move from it.
            return requestNewPin(pin, translate("pin_enter_new_pin"));
        }

        return DeferredPromise.resolved(pin);
    }

    public final PromiseChain<EmptyResultMessage> changePin()
    {
        if (isReady())
        {
            // The user must prove the current PIN before a new one is asked for; the verified PIN
            // then becomes oldPin.
            return requestCurrentPin(translate("pin_change_title"), PinStorageAction.AUTHENTICATE_CHANGE_PIN)
                    .thenChain(currentPin -> setNewPin(currentPin));
        }

        // Reset the retry count.
        clearRetryCount();

        // With no PIN set there is nothing to prove, so the counter is cleared and a first PIN is
        // set with oldPin null.
        return setNewPin(null);
    }

    public final PromiseChain<ValueHolder<String>> requestValue(final String keyName)
    {
        // Retry counting happens in checkEnteredPin, so readAuthenticatedValue does not count
        // again.
        return requestCurrentPin(translate("pin_enter_current_pin"), PinStorageAction.AUTHENTICATE_PIN)
                .thenChain(pin -> readAuthenticatedValue(keyName, pin));
    }

    public final PromiseChain<ValueHolder<String>> readValue(final String keyName, final String pin)
    {
        try
        {
            // Any exception here counts as a failed attempt, not only a wrong PIN.
            final byte[] keyValue = keystore.getBytes(keyName, pin);
            final String keyValueString = new String(keyValue, StandardCharsets.UTF_8);

            clearRetryCount();

            return DeferredPromise.resolved(new ValueHolder<>(keyValueString));
        }
        catch (final Exception e)
        {
            // A failure at the limit wipes the store. Below the limit, the counter is incremented
            // and the read is rejected with UNKNOWN.
            if (getRetryCount() >= retryLimit)
            {
                return this.reset().thenChain(result -> retryLimitReachedOnRead(result));
            }

            increaseRetryCount();

            return DeferredPromise.rejected(PinError.UNKNOWN);
        }
    }

    public final PromiseChain<EmptyResultMessage> setNewPin(final String oldPin)
    {
        // Maps the PIN returned by the set-PIN chain to an EmptyResultMessage.
        return requestNewPin(oldPin, translate("pin_enter_new_pin")).thenChain(key -> toEmptyResult(key));
    }

    public static PromiseChain<EmptyResultMessage> toEmptyResult(final String key)
    {
        return DeferredPromise.resolved(new EmptyResultMessage());
    }

    public final PromiseChain<String> requestNewPin(final String oldPin, final String title)
    {
        // A new PIN must pass the policy and differ from oldPin before it is asked for again as
        // confirmation.
        return pinAuthenticator
                .requestPinAction(title, newPinValidator(oldPin), PinStorageAction.SET_PIN)
                .thenChain(pin -> confirmNewPin(oldPin, pin));
    }

    public final PromiseChain<String> confirmNewPin(final String old, final String newPin)
    {
        return pinAuthenticator
                .requestPinAction(translate("pin_confirm_new_pin"), confirmationValidator(newPin), PinStorageAction.CONFIRM_PIN)
                .thenChain(pin -> saveNewPin(newPin, old, pin))
                .recover(failure -> onConfirmationFailed(old, failure));
    }

    public final PromiseChain<String> saveNewPin(final String key, final String oldPin, final String pin)
    {
        // Here key is the first entry. Example: "2580" then "2580" changes the secret from oldPin
        // to 2580. "2580" then "2581", or an empty confirmation, starts new-PIN entry again with
        // the no-match title.
        if (pin != null && !pin.isEmpty() && pin.equals(key))
        {
            try
            {
                keystore.changeSecret(oldPin, pin);
                return DeferredPromise.resolved(pin);
            }
            catch (@NonNull final Exception e)
            {
                logger.error("Failed to configure Keystore.", e);
                return DeferredPromise.rejected(PinError.UNKNOWN);
            }
        }

        return requestNewPin(oldPin, translate("pin_confirmation_no_match"));
    }

    public final PromiseChain<String> onConfirmationFailed(final String old, final MessengerFailure failure)
    {
        // Going back from the confirmation step returns to new-PIN entry. Any other failure is
        // passed through unchanged.
        if (failure == PinError.GOBACK)
        {
            return requestNewPin(old, translate("pin_enter_new_pin"));
        }

        return DeferredPromise.rejected(failure);
    }

    public final PromiseChain<ValueHolder<String>> readAuthenticatedValue(final String keyName, final String pin)
    {
        try
        {
            // Unlike readValue, a failure here does not change the retry counter.
            final byte[] keyValue = keystore.getBytes(keyName, pin);
            final String keyValueString = new String(keyValue, StandardCharsets.UTF_8);

            return DeferredPromise.resolved(new ValueHolder<>(keyValueString));
        }
        catch (final Exception e)
        {
            return DeferredPromise.rejected(PinError.UNKNOWN);
        }
    }

    /**
     * The value is stored as given, without the cap of 10 applied in the constructor.
     */
    public void setRetryLimit(int retryLimit)
    {
        this.retryLimit = retryLimit;
    }

    public final void storeValue(final DeferredPromise deferred,
                   final String key, final String value, final Promise.State state, final String enteredPin,
                   final MessengerFailure failure)
    {
        if (state == Promise.State.REJECTED)
        {
            deferred.reject(failure);
        }
        else
        {
            try
            {
                // The value is stored under the PIN produced by the authenticate or new-PIN chain,
                // not under any PIN argument of setPin.
                keystore.putBytes(key, enteredPin, value.getBytes(StandardCharsets.UTF_8));
                deferred.resolve(new EmptyResultMessage());
            }
            catch (Exception e)
            {
                logger.info(String.format("Could not set value for key [%s]", key));
                deferred.reject(PinError.UNKNOWN);
            }
        }
    }

    /**
     * The reset result is ignored; the chain always ends rejected so the caller learns the store
     * was wiped.
     */
    public static PromiseChain retryLimitReachedOnRead(EmptyResultMessage result)
    {
        return DeferredPromise.rejected(PinError.RETRY_LIMIT_REACHED);
    }

    public static PromiseChain retryLimitReachedOnVerify(EmptyResultMessage result)
    {
        return DeferredPromise.rejected(PinError.RETRY_LIMIT_REACHED);
    }

}
