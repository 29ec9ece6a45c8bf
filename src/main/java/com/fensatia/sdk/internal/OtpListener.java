/*
 * Turns a received authentication prompt into a credential and reports the outcome to the caller's
 * answer callback. The constructor stores a timeout runnable that, once run, attaches a timeout
 * task to the selected button of the received prompt. Success and failure both reach the callback
 * through the task runner, and each is logged. getResult collects the request's value, the text
 * box answers, an optional encoded PIN and a byte transform. The transform is keyed by the service
 * id source or by the request's own auth data. It then adds optional status, title and role
 * details and passes them, with the shared result holder, to the submitter.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;

import com.fensatia.sdk.TextBox;
import com.fensatia.sdk.callback.AuthAnswerCallback;

import app.guard.L;

class OtpListener extends LocationPermissionListener {

	private final AuthListener buttonsListener;
	private final ResultHolder resultHolder;
	final AuthAnswerCallback answerCallback;
	final AuthRequest request;
	private final ServiceIdSource serviceIdSource;
	private final TaskRunner taskRunner;
	/**
	 * Supplies the name and title that getResult formats into the text info message.
	 */
	private final DeferrableAuth deferrable;

	/**
	 * The same object is returned by createValue for every instance.
	 */
	static final Object classToken = OtpListener.class;

	public OtpListener(AuthReceived otp, AuthAnswerCallback answerCallback, AuthRequest request, ResultHolder resultHolder,
					   ServiceIdSource serviceIdSource, AuthListener buttonsListener, TaskRunner taskRunner, DeferrableAuth deferrable) {
		super(otp);
		this.answerCallback = answerCallback;
		this.request = request;
		this.resultHolder = resultHolder;
		this.serviceIdSource = serviceIdSource;
		this.buttonsListener = buttonsListener;
		this.taskRunner = taskRunner;
		this.deferrable = deferrable;

		// This only stores the runnable through setPending; nothing is attached to the button
		// until that runnable is run.
		scheduleTimeout();
	}

	private void scheduleTimeout() {

		setPending(new Runnable() {
			@Override
			public void run() {
				// This binds this listener and OPERATION_TIMED_OUT into the task set on whichever
				// button is selected when the runnable runs.
				received.getSelectedButton()
						.setTimeoutTask(new Timeouts.TimeoutTask(OtpListener.this, com.fensatia.sdk.Error.OPERATION_TIMED_OUT));
			}
		});
	}

	@Override
	public final Object createValue() {
		return classToken;
	}

	@Override
	public final void fail(final com.fensatia.sdk.Error error) {
		// The callback and its log line run on the task runner, while super.fail below runs at
		// once on the calling thread. The superclass's failure handling can therefore finish
		// before onError is called.
		taskRunner.execute(new Runnable() {
			@Override
			public void run() {
				answerCallback.onError(new AuthContext(received), error, request);
				LogHelper.log(3, error.toString(), new String[] { L.a(212), "onError" });
			}
		});

		super.fail(error);
	}

	public final void start() {
		start(new Object[] { this }, 2070909317, -2070909317, (int)System.identityHashCode(this));
	}

	// Entry point that takes its receiver in args[0].
	public static Object start(Object[] args, int code, int check, int hash) {
		final OtpListener otpListener = (OtpListener)args[0];

		otpListener.taskRunner.execute(new Runnable() {
			@Override
			public void run() {
				// A fresh AuthContext is built from the received prompt on each call; the static
				// method itself always returns null.
				otpListener.answerCallback.onSuccess(new AuthContext(otpListener.received), otpListener.request);
				LogHelper.log(L.a(74), "onSuccess");
			}
		});

		return null;
	}

	public final String getRequestId() {
		return request.getId();
	}

	public final String getReceivedId() {
		// The received prompt is passed in args[0] of the single-element array that readId reads.
		return (String) AuthReceived.readId(new Object[] { received }, 361700682, -361700675,
				System.identityHashCode(received));
	}

	@Override
	public final Object getResult() {
		// The id is set even when an earlier error left resultHolder.code nonzero. In that case
		// every other field stays unset and the credential goes to the submitter as is.
		Credential credential = new Credential();

		credential.id = request.getId();

		if (resultHolder.code == 0) {

			credential.value = request.getValue();

			// The answers array has the same length as the text box list, and answer i belongs to
			// text box i.
			int size = request.getTextBoxes().size();

			String[] answers = new String[size];

			String pin = null;
			Object[] args = new Object[1];
			PinInfo pinProperties = (PinInfo) AuthRequest.getPinInfo(args, -1206588715, 1206588717,
					System.identityHashCode(args[0] = request));

			if (pinProperties != null) {

				credential.label = pinProperties.getLabel();

				// The label is copied whenever PIN info exists, but the PIN itself only when it is
				// required.
				if (pinProperties.isPinRequired()) {
					pin = pinProperties.getPin();
				}

			}

			for (int i = 0; i < size; i++) {
				answers[i] = ((TextBox) request.getTextBoxes().get(i)).getUserResponse();
			}

			credential.answers = answers;

			if (pin != null) {

				try {

					// pin.getBytes uses the platform default charset. If encoding fails, the
					// DEFAULT code and message are written to the result holder, yet the remaining
					// fields are still filled in.
					credential.secret = received.getButtons().getNameValues().pinCipher.encode(true, pin.getBytes());

				} catch (Exception e) {
					resultHolder.code = MessageCode.DEFAULT.code;
					resultHolder.message = String.format(MessageCode.DEFAULT.format, e.getMessage());
				}
			}

			// With no auth text the transform comes from the service id source; otherwise it comes
			// from a stream built out of the request's auth data.
			if (TextChecks.isEmpty(request.getAuth())) {

				final SecureStream source = serviceIdSource.getServiceId();

				credential.category = source.id;

				credential.transform = new ByteTransform() {
					@Override
					public byte[] transform(byte[] bytes) throws Exception {
						// Each transform call gets a new SecureRandomSource.
						return source.transform(new SecureRandomSource(), bytes);
					}
				};

			} else {

				try {

					Object[] cipherArgs = new Object[1];
					CipherHelper cipher = (CipherHelper) AuthListener.getCipher(cipherArgs, -1826103588, 1826103588,
							System.identityHashCode(cipherArgs[0] = buttonsListener));

					byte[] authBytes = request.getAuth().getBytes();
					RsaKey key = cipher.parseKey(authBytes);
					// The same auth bytes are used twice: first parsed for the key, then decrypted
					// to form the stream body read with that key.
					byte[] cipherBytes = cipher.decrypt(authBytes);

					final SecureStream stream = new SecureStream(new ByteArrayInputStream(cipherBytes), false, key);

					credential.category = stream.id;

					credential.transform = new ByteTransform() {
						@Override
						public byte[] transform(byte[] bytes) throws Exception {
							return stream.transform(new SecureRandomSource(), bytes);
						}
					};

				} catch (Exception e) {
					// On failure category and transform stay unset and only the result holder
					// records the error.
					resultHolder.code = MessageCode.DEFAULT.code;
					resultHolder.message = String.format(MessageCode.DEFAULT.format, e.getMessage());
				}

			}

			if (request.isAuthCategory()) {

				credential.textInfo = new Credential.TextInfo();
				credential.textInfo.button = request.getButton();
				credential.textInfo.statusValue = request.getBiometricStatus().getValue();
				credential.textInfo.statusId = request.getBiometricStatus().getStatusId();
				// The format pattern takes two arguments, the deferrable's name and then its
				// title.
				credential.textInfo.message = String.format(L.a(2), new Object[] {
						deferrable.getName(),
						deferrable.getTitle() });
			}

			if (request.isDeferrable()) {

				credential.titleInfo = new Credential.TitleInfo();
				credential.titleInfo.title = request.getDefault().getTitle();
				credential.titleInfo.subtitle = request.getDefault().getValue();
				credential.titleInfo.button = request.getButton();

			}

			AuthRole role = request.getRole();

			// A null role leaves roleInfo unset.
			if (role != null) {

				credential.roleInfo = new Credential.RoleInfo();
				credential.roleInfo.name = role.getName();
				credential.roleInfo.id = role.getValue();

			}

		}

		// submitter is not declared in this class; the value it returns is passed straight back.
		return submitter.submit(credential, resultHolder);
	}
}
