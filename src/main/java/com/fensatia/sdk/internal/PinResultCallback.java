/*
 * Handles the result of a PIN prompt by validating the entered PIN, applying a per-session
 * transform, and hashing it into a PinResult stored on the session. For a new PIN, a transform is
 * created to match the PIN's length and character set and saved under a key derived from the
 * session. Otherwise the saved transform is loaded and also fixes the allowed length. Both the
 * success and error paths store their result before posting a task to the UI dispatcher. That task
 * sends an AnswerRequest carrying the session and the answer callback.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.callback.AuthAnswerCallback;

final class PinResultCallback implements AppPinCallback {
    final MessageSender messageSender;
    final PinSession session;
    private final MessageHasher hasher;
    private final PinTransformStore codec;
    private final PinTransformFactory factory;
    final AuthAnswerCallback answerCallback;
    private final UiDispatcher uiDispatcher;

    public PinResultCallback(UiDispatcher uiDispatcher, MessageSender messageSender,
                             PinSession session, MessageHasher hasher, PinTransformStore codec,
                             PinTransformFactory factory, AuthAnswerCallback answerCallback) {
        this.uiDispatcher = uiDispatcher;
        this.messageSender = messageSender;
        this.session = session;
        this.hasher = hasher;
        this.codec = codec;
        this.factory = factory;
        this.answerCallback = answerCallback;
    }

    @Override
    public final void onError() {
        // An error records a null hash with the error flag set, so the sent request still carries
        // a result.
        session.setResult(new PinResult(null, true));
        notifyUi();
    }

    @Override
    public final void onSuccess(String userPin) {
        // Validation runs before hashPin, so a new transform is created and saved only after the
        // PIN has passed its constraints.
        submitPin(userPin);
        final String hashedPin = hashPin(userPin);

        session.setResult(new PinResult(hasher.hash(hashedPin), false));
        notifyUi();
    }

    private void submitPin(String userPin) {
        final PinConstraints pinConstraints = buildConstraints();
        final PinValidator encoder = new PinValidator(pinConstraints);
        encoder.validate(userPin);
    }

    private String hashPin(String userPin) {
        final Object[] args = {session};
        // The same storage key is derived in buildConstraints, so the constraints check and the
        // transform lookup use the same saved entry.
        final String storageKey = (String) PinSession.invoke(args, -1753840820, 1753840824,
                System.identityHashCode(session));
        final PinTransform answer;

        // A new PIN gets a fresh transform; an existing PIN reuses the stored one.
        if (!session.getConfig().isPinCreation()) {
            answer = codec.load(storageKey);
        } else {
            answer = createAnswer(userPin, storageKey);
        }

        return answer.apply(userPin);
    }

    private PinConstraints buildConstraints() {
        final PinConfig apiServer = session.getConfig();
        final int saltLength;
        final int hashLength;

        if (apiServer.isPinCreation()) {
            saltLength = apiServer.getMinLength();
            hashLength = apiServer.getMaxLength();
        } else {
            final Object[] args = {session};
            // For an existing PIN, the stored transform's value length serves as both bounds, so
            // the entered PIN must match that exact length.
            saltLength = codec.load((String) PinSession.invoke(args, -1753840820, 1753840824,
                    System.identityHashCode(session))).getValue().length();
            hashLength = saltLength;
        }

        return new PinLengthConstraints(saltLength, hashLength);
    }

    private PinTransform createAnswer(String userPin, String storageKey) {
        final boolean isAlphaNumeric = session.getConfig().isAlphanumeric();
        final PinTransform answer = factory.create(userPin.length(), isAlphaNumeric);
        // Saving before returning lets later non-creation sessions load this transform with
        // codec.load under the same key.
        codec.save(storageKey, answer);
        return answer;
    }

    private void notifyUi() {
        uiDispatcher.post(new Runnable() {
            public final void run() {
                // Runs on the dispatcher's thread after setResult, so the request sees the result
                // already stored on the session.
                messageSender.send(new MessageSender.AnswerRequest(session,
                        answerCallback));
            }
        });
    }
}
