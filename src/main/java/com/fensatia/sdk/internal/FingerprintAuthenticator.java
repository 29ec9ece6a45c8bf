/*
 * Runs fingerprint authentication with a keystore signing key. authenticate checks device support,
 * the registered listener and the key, then picks one of two callbacks and asks the listener, on
 * the main thread, to run a prompt with a fresh Signature. If the key's chain has exactly one
 * certificate or its leaf has expired, a CertificateCallback uses the signature that the prompt
 * authorises to get a new chain from the CertificateSource, registers it, and starts a second AUTH
 * prompt with a FallbackCallback. Otherwise the FallbackCallback is used at once. Each success,
 * failure, cancel or error path writes one AuthResult into the ResultSink and then hands a
 * ResultRunnable to the ResultPoster.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;
import android.util.Log;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.MultifactorConfig.FingerprintPolicy;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.FingerprintCallback;
import com.fensatia.sdk.listener.FingerprintListener;
import com.fensatia.sdk.listener.FingerprintListener.Reason;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;

import app.guard.StringLookup;

@TargetApi(23)
final class FingerprintAuthenticator
  implements BiometricProvider
{

  /**
   * Exposes an authorised Signature as a SignatureOperation; the certificates it reports are read
   * from the outer keyHandler each time, not stored in the wrapper.
   */
  public final class SignatureWrapper implements SignatureOperation
  {

    private Signature sig;

    public SignatureWrapper(Signature sig) {
			this.sig = sig;
    }

    /**
     * Returns every certificate of the current chain as Base64 text without line breaks, in chain
     * order; any exception while reading or encoding yields an empty array rather than a partial
     * one.
     */
    @Override
    public String[] getCertificateStrings() {	
    	try {
    		Certificate[] certs = FingerprintAuthenticator.this.keyHandler.getCertificates();
    		String[] strings = new String[certs.length];
	    	for (int i = 0; i < strings.length; i++) {
	    		strings[i] = EncodingUtil.encode(certs[i].getEncoded(),Base64.NO_WRAP);
	    	}
	    	return strings;
    	}
    	catch (Exception e) {
    		return new String[0];
    	}
    }

		/**
		 * Signs the nonce in one step: update then sign, so each wrapper is meant for a single
		 * nonce per authorised signature.
		 */
		@Override
		public byte[] update(byte[] nonce) throws Exception {
			try {
				this.sig.update(nonce);
			}
			catch (GeneralSecurityException e) {
				// A security failure whose message contains the looked-up marker text also reports
				// a key failure to keyHandler; the exception is rethrown wrapped in either case.
				if (messageMatches(e)) {
					keyHandler.onKeyFailure();
				}
				throw new Exception(e);
			}
			return this.sig.sign();
		}

  }

	/**
	 * Shared base for prompt callbacks: holds where the result goes (sink), who is told (callback
	 * through dispatcher), and the handler that result delivery is posted on.
	 */
	public abstract class ResultCallback implements FingerprintCallback {

		final ResultSink sink;
		final AuthAnswerCallback callback;
		final ResultPoster dispatcher;
		final Handler handler;

		/**
		 * Set by the first of onSuccess, onFailure(reason) or onCancelled; later calls to any of
		 * them return without effect. It is not read by onFallbackSuccess.
		 */
		boolean finished = false;

		public ResultCallback(ResultSink sink, AuthAnswerCallback callback, ResultPoster dispatcher, Handler handler)
		{
			this.sink = sink;
			this.callback = callback;
			this.handler = handler;			
			this.dispatcher = dispatcher;
		}
		
		/**
		 * The no-argument failure reports a fixed message taken from StringLookup.
		 */
		@Override
		public void onFailure() {
			onFailure(StringLookup.get(3652));
		}

		public final void onFailure(final String reason) {
			if (finished) return;
    	this.finished = true;
			handler.post(new Runnable() {

      	@Override
      	public final void run() {
					// The sink is filled before the dispatcher is told, so the ResultRunnable
					// finds the result when it runs.
					sink.deliver(AuthResult.of(new ErrorResult(reason)));
          dispatcher.post(new ResultPoster.ResultRunnable(sink, callback));					
					return;
      	}
    	
    	});
		}

		@Override
		public void onCancelled() {
			if (finished) return;
    	this.finished = true;
			handler.post(new Runnable() {

      	@Override
      	public final void run() {
					// A cancel delivers AuthResult.current() instead of an error result.
					sink.deliver(AuthResult.current());
          dispatcher.post(new ResultPoster.ResultRunnable(sink, callback));
          return;
      	}
    	
    	});
    }

	}

	/**
	 * Callback for the normal AUTH prompt: a successful fingerprint, or an allowed fallback,
	 * yields a SignatureWrapper result.
	 */
	public final class FallbackCallback extends ResultCallback
	{

		private final CertificateSource source;

    public FallbackCallback(ResultSink sink, AuthAnswerCallback callback, ResultPoster dispatcher, Handler handler, CertificateSource source) {
      super(sink, callback, dispatcher, handler);
			this.source = source;
    }

    /**
     * Fallback is honoured only under ALLOW_FALLBACK; any other policy throws at once, with no
     * result delivered. With a one-certificate chain the work is handed to a CertificateCallback,
     * which fetches a new chain first; otherwise a signature is initialised directly with the key
     * and delivered.
     */
    @Override
    public final void onFallbackSuccess() {
    	if (!(settings.getFingerprintPolicy() == FingerprintPolicy.ALLOW_FALLBACK)) {
    		throw new RuntimeException(StringLookup.get(1575));
    	}
			Certificate[] certificates;
			try {
				certificates = keyHandler.getCertificates();
			}	
			catch (CertificateException | InvalidAlgorithmParameterException | NoSuchProviderException | IOException | KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
        notifyError(sink, dispatcher, callback, e.getMessage());
        return;			
			}
			
	    if (hasSingleCertificate(certificates)) {
				// Only onFallbackSuccess is called on this new callback, so no second prompt is
				// shown on this path.
				new CertificateCallback(sink, callback, dispatcher, handler, source, certificates[0].getPublicKey().getEncoded()).onFallbackSuccess();
				return;
  		}

      final Signature sig;
			try {
	      sig = keyHandler.createSignature();
         // initSign runs before posting so key errors are reported through notifyError on the
         // calling thread instead of inside the handler.
         sig.initSign(keyHandler.getKey());
			}
			catch (IOException | CertificateException | UnrecoverableKeyException | KeyStoreException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException | InvalidKeyException e) {
        notifyError(sink, dispatcher, callback, e.getMessage());
        return;
			}

      this.handler.post(new Runnable() {

      	@Override
      	public final void run() {					
					sink.deliver(AuthResult.of(new SignatureWrapper(sig)));
          dispatcher.post(new ResultPoster.ResultRunnable(sink, callback));				
					return;
      	}
    	
    	});
      return;
    }

		/**
		 * Wraps the signature that the prompt authorised; it is not initialised again here.
		 */
		@Override
		@TargetApi(value= 23)
		public final void onSuccess(final Signature sig) {
			if (finished) return;
    	this.finished = true;
			handler.post(new Runnable() {

      	@Override
      	public final void run() {
					sink.deliver(AuthResult.of(new SignatureWrapper(sig)));					
          dispatcher.post(new ResultPoster.ResultRunnable(sink, callback));					
					return;
      	}
    	
    	});
			return;
		}

	}

	/**
	 * Callback for the CERTIFICATE prompt. publicKey is the encoded public key of the leaf
	 * certificate, read when the callback was built, and is sent to the CertificateSource with the
	 * signed request.
	 */
	public final class CertificateCallback extends ResultCallback
	{

		final CertificateSource certificateSource;
		final byte[] publicKey;
    public CertificateCallback(ResultSink sink, AuthAnswerCallback callback, ResultPoster dispatcher, Handler handler, CertificateSource certificateSource, byte[] publicKey) {
      super(sink, callback, dispatcher, handler);
			this.certificateSource = certificateSource;
			this.publicKey = publicKey;
    }

    /**
     * Fallback path for certificate renewal. The chain and its expiry are read and the signature
     * is initialised on the calling thread. In the posted step a one-certificate or expired chain
     * is first replaced through the CertificateSource, and then a FallbackCallback finishes the
     * fallback. If replacement fails, an error is delivered and the fallback stops.
     */
    @Override
    public final void onFallbackSuccess() {
    	if (!(settings.getFingerprintPolicy() == FingerprintPolicy.ALLOW_FALLBACK)) {
    		throw new RuntimeException(StringLookup.get(1004));
    	}
      // Expiry is judged against timeSource's date, not the device clock read directly here.
      Date date = timeSource.getDate();
      try {
	      final Certificate[] certificates = keyHandler.getCertificates();
				final boolean expired = isCertificateExpired(certificates, date);
        final Signature sig = keyHandler.createSignature();
         sig.initSign(keyHandler.getKey());
         this.handler.post(new Runnable() {

        	@Override
        	public final void run() {					
						if (hasSingleCertificate(certificates) || expired) {
							try {
								// Here the leaf key is read again from the chain captured above,
								// not taken from the publicKey field.
								keyHandler.registerCertificates(certificateSource.getCertificates(sig, certificates[0].getPublicKey().getEncoded()));														
							}
							catch (Exception e) {
								notifyError(sink, dispatcher, callback, e.getMessage());
								return;
							}
						}
	          new FallbackCallback(sink, callback, dispatcher, handler, certificateSource).onFallbackSuccess();
		      	return;
		    	}
      	});
			}
			catch (Exception e) {
        notifyError(sink, dispatcher, callback, e.getMessage());
        return;
			}
      return;
    }

		/**
		 * After a fingerprint succeeds, the authorised signature is used to get and register a new
		 * chain. Then a second prompt with Reason.AUTH is started, so the caller's result comes
		 * from that second FallbackCallback and not from this one.
		 */
		@Override
		public final void onSuccess(final Signature sig) {
			if (finished) return;
    	this.finished = true;
     	handler.post(new Runnable() {

      	@Override
      	public final void run() {
        	try {
	            keyHandler.registerCertificates(certificateSource.getCertificates(sig, publicKey));
        	}
    			catch (Exception e) {
						// A failure message containing the marker text also reports a key failure
						// before the error is delivered.
						if (messageMatches(e)) {
							keyHandler.onKeyFailure();
						}
            notifyError(sink, dispatcher, callback, e.getMessage());

						return;
    			}								
        	notifyListener(sink, Reason.AUTH, new FallbackCallback(sink, callback, dispatcher, handler, certificateSource));
        	return;
      	}
    	
    	});
		}

	}

  /**
   * These four fields are package-visible because the inner callback classes read them through the
   * outer instance.
   */
  final KeyHandler keyHandler;
  final FingerprintSettings settings;
  final TimeSource timeSource;
  final ListenerHolder listenerHolder;

  private final Context context;
  private final FingerprintManagerWrapper fingerprintManager;

  /**
   * Passed to callbacks created in authenticate; their results are posted on it.
   */
  private final Handler callbackHandler;
  /**
   * Bound to the main looper in the constructor; used only to call the FingerprintListener.
   */
  private final Handler mainHandler;

  /**
   * Support means a FingerprintManagerWrapper built from the context reports enrolled
   * fingerprints.
   */
  @Override
  @SuppressLint("MissingPermission")
  public final boolean isSupported() {
  	return FingerprintManagerWrapper.from(this.context).hasEnrolledFingerprints();
  }

	/**
	 * Exactly one certificate counts; an empty array gives false.
	 */
	public static boolean hasSingleCertificate(Certificate[] certificates) {
		return certificates.length == 1;
	}

  // true only when the leaf certificate has expired at the given date
  public static boolean isCertificateExpired(Certificate[] certificates, Date date) throws CertificateNotYetValidException
  {
  	try {
			// A not-yet-valid leaf is not caught here and propagates to the caller; only an
			// expired leaf gives true.
			CertificateChecker.check(certificates[0], date);
  	} catch (CertificateExpiredException cee) {
  		return true;
  	}
  	return false;
  }

  /**
   * The usability test depends on policy: FINGERPRINT_ONLY only checks that a Signature can be
   * created, and every other policy also tries initSign with the key.
   */
  private boolean evaluateSelf() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, ProviderException {
  	if (settings.getFingerprintPolicy() == FingerprintPolicy.FINGERPRINT_ONLY) {
	  	return keyIsUsable();
  	}
  	else {
  		return canInitSign();
  	}
  }

  /**
   * Only key errors raised while creating the Signature count as unusable; the other checked
   * exceptions propagate.
   */
  private boolean keyIsUsable() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
  	try {
			keyHandler.createSignature();
		}
		catch (InvalidKeyException e) {
			return false;
		}
		catch (UnrecoverableKeyException e) {
			return false;
		}
		return true;
  }

	/**
	 * Only a permanently invalidated key gives false. Other InvalidKeyException or
	 * UnrecoverableKeyException cases still give true.
	 */
	private boolean canInitSign() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
		try {
			keyHandler.createSignature().initSign(keyHandler.getKey());
		} 
		catch (KeyPermanentlyInvalidatedException e) {
			return false;
		}
		catch (InvalidKeyException e) {
			// still treated as usable
		}
		catch (UnrecoverableKeyException e) {
			// still treated as usable
		}
		return true;
	
	}

  public FingerprintAuthenticator(Context context, Handler callbackHandler, KeyHandler keyHandler, FingerprintSettings settings, FingerprintManagerWrapper fingerprintManager, ListenerHolder listenerHolder, TimeSource timeSource) {
		this.context = context;
		
		this.callbackHandler = callbackHandler;
		// The main-looper handler is created here, not injected, so listener calls always go to
		// the main thread.
		this.mainHandler = new Handler(Looper.getMainLooper());

		this.keyHandler = keyHandler;
		this.settings = settings;
		this.fingerprintManager = fingerprintManager;
		this.listenerHolder = listenerHolder;
		this.timeSource = timeSource;

  }

	/**
	 * Synchronized on this authenticator. No enrolled fingerprints gives NO_BIOMETRICS; otherwise
	 * the policy-dependent key check gives VALID or INVALID, and any of the listed exceptions also
	 * gives INVALID.
	 */
	@Override
	public final synchronized BiometricEnrolmentStatus getEnrolmentStatus() {
    if (!isSupported()){
    	return BiometricEnrolmentStatus.NO_BIOMETRICS;
    }
    try {
    	return evaluateSelf()?BiometricEnrolmentStatus.VALID:BiometricEnrolmentStatus.INVALID;
    }
    catch (CertificateException e) {
    }
    catch (NoSuchAlgorithmException e) {
    }
    catch (KeyStoreException e) {
    }
    catch (NoSuchProviderException e) {
    }
    catch (InvalidAlgorithmParameterException e) {
    }
    catch (IOException e) {
    }
    catch (ProviderException e) {
    }
    return BiometricEnrolmentStatus.INVALID;
  }

  /**
   * Does nothing without enrolled fingerprints; key creation errors are only logged at error level
   * and never reach the caller.
   */
  @Override
  public final void reset() {
    if (!isSupported()) {
      return;
    }	
		try {
			this.keyHandler.ensureKey();
		} 
		catch (InvalidAlgorithmParameterException e) {
			ConfigLogger.log(Log.ERROR, e.getMessage());			
		} catch (NoSuchAlgorithmException e) {
			ConfigLogger.log(Log.ERROR, e.getMessage());
		} catch (NoSuchProviderException e) {
			ConfigLogger.log(Log.ERROR, e.getMessage());
		} catch (UnrecoverableKeyException e) {
			ConfigLogger.log(Log.ERROR, e.getMessage());
		} catch (ProviderException e) {
			ConfigLogger.log(Log.ERROR, e.getMessage());				
		}
	}

  /**
   * Detects a key problem by checking whether the exception message contains a looked-up marker
   * string.
   */
  public static boolean messageMatches(Exception e) {
  	return e.getMessage().contains(StringLookup.get(977));
	}

  /**
   * Delivers the error on the calling thread, not through a handler, with the same
   * sink-then-dispatcher order the callbacks use.
   */
  public static void notifyError(ResultSink sink, ResultPoster dispatcher, AuthAnswerCallback callback, String message) {
  	sink.deliver(AuthResult.of(new ErrorResult(message)));
  	dispatcher.post(new ResultPoster.ResultRunnable(sink, callback));
  }

  /**
   * Each early exit delivers an error result and returns, so at most one prompt request reaches
   * the listener per call. The checks run in a fixed order: support, listener, key loading,
   * usability, then certificates.
   */
  @Override
  public final void authenticate(final ResultSink sink, final AuthAnswerCallback callback, final ResultPoster dispatcher, final CertificateSource source) {
  	if (!isSupported()) {
			notifyError(sink, dispatcher, callback, "Fingerprint not supported");
			return;
  	}
		// A missing listener is checked here because the prompt step reads it later on the main
		// thread.
		if (listenerHolder.getListener() == null) {
			ConfigLogger.log(Log.WARN, "FingerprintListener not set");
			notifyError(sink, dispatcher, callback, "FingerprintListener not set");
			return;
		}
		if (settings.isFingerprintEnabled()) {
			try {
				keyHandler.ensureKeyLoaded();			
			} catch (NoSuchProviderException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			} catch (InvalidAlgorithmParameterException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			} catch (NoSuchAlgorithmException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			} catch (UnrecoverableKeyException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;																			
			} catch (ProviderException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			}		
		}
		boolean keyUsable;
		try {
			keyUsable = evaluateSelf();
		}
		catch (CertificateException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;			
		}
		catch (IOException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;			
		}
		catch (InvalidAlgorithmParameterException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;			
		}
		catch (NoSuchProviderException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;						
		}
		catch (KeyStoreException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;									
		}
		catch (NoSuchAlgorithmException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;						
		}
		catch (ProviderException e) {
			notifyError(sink, dispatcher, callback, e.getMessage());
			return;									
		}
		// An unusable key gets a second ensureKeyLoaded before certificates are read; the
		// usability check is not run again.
		if (!keyUsable) {
			try {
				this.keyHandler.ensureKeyLoaded();			
			} catch (NoSuchProviderException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			} catch (InvalidAlgorithmParameterException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			} catch (NoSuchAlgorithmException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			} catch (UnrecoverableKeyException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;																			
			} catch (ProviderException e) {
				notifyError(sink, dispatcher, callback, e.getMessage());
				return;							
			}							
		}
		final Date date = timeSource.getDate();
		Certificate[] certs;
		boolean expired;
		try {				
			certs = keyHandler.getCertificates();
			// A not-yet-valid leaf throws CertificateNotYetValidException, a CertificateException,
			// so it ends in the first catch below as an error.
			expired = isCertificateExpired(certs, date);
		} catch (CertificateException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (InvalidAlgorithmParameterException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (NoSuchProviderException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (IOException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (KeyStoreException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (NoSuchAlgorithmException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (UnrecoverableKeyException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;								
		} catch (ProviderException e1) {
			notifyError(sink, dispatcher, callback, e1.getMessage());
			return;													
		}
		// For example, one certificate, or two with an expired leaf, goes to the CERTIFICATE
		// prompt; two valid certificates go straight to the AUTH prompt.
		if (hasSingleCertificate(certs) || expired) {
			final byte[] publicKey = certs[0].getPublicKey().getEncoded();			
      this.notifyListener(sink, Reason.CERTIFICATE, new CertificateCallback(sink, callback, dispatcher, callbackHandler, source, publicKey));
			return;
		}				
		this.notifyListener(sink, Reason.AUTH, new FallbackCallback(sink, callback, dispatcher, callbackHandler, source));			
	}

	/**
	 * The Signature is created but not initialised here; the listener receives it with the
	 * callback. Creation errors go to callback.onFailure, which respects the finished flag and
	 * posts the error.
	 */
	public final void notifyListener(final ResultSink sink, final Reason reason, final ResultCallback callback) {
    final Signature sig;			
		try {
			sig = this.keyHandler.createSignature();
		}
		catch (InvalidAlgorithmParameterException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (NoSuchProviderException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (NoSuchAlgorithmException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (UnrecoverableKeyException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (KeyStoreException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (IOException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (InvalidKeyException e) {
			callback.onFailure(e.getMessage());
			return;
		}
		catch (CertificateException e) {
			callback.onFailure(e.getMessage());
			return;
		}
	  this.mainHandler.post(new Runnable() {

	  	@Override
			public final void run() {
				FingerprintListener listener = listenerHolder.getListener();
				// An AUTH request uses the sink's message prompt when the sink has one; a
				// CERTIFICATE request always uses the plain authenticate call with its reason.
				if (reason == Reason.AUTH && sink.hasMessage()) {
					listener.authenticateWithMessage(sink.getMessage(), sig, callback); 
				}
				else {
					listener.authenticate(reason, sig, callback);
				}
				return;
	  	}
			
			});
		  
	}
 

}
