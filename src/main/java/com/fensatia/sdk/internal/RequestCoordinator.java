/*
 * Gathers Bluetooth and connection context results. It builds one requestor for each scan map and
 * asks every provider of each requestor to report within the timeout, storing each reply under its
 * id. One shared Completion checks whether both requestors hold as many results as their scan maps
 * have entries, and only then passes both result maps to the callback. When both scan maps are
 * empty, the callback runs at once.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import java.util.Collection;
import java.util.Map;

public final class RequestCoordinator implements ContextCollector 
{
	private static int seed = 1;
	private static int cursor;
	private final Context context;
	private final Looper looper;
	private final com.fensatia.sdk.listener.LocationPermissionListener listener;

	public RequestCoordinator(Context context, Looper looper, com.fensatia.sdk.listener.LocationPermissionListener listener) {
		this.context = context;
		this.looper = looper;
		this.listener = listener;
	}

	/**
	 * Starts a request on every provider of source; each reply becomes a ContextResult holding the
	 * data map and the error, and is stored by id before the count check decides whether to signal
	 * done.
	 */
	private void requestAll(
		final ContextRequestor source,
		long timeout,
		final Completion done) {
		int step = seed + 75;
		cursor = step % 128;
		int parity = step % 2;
		final Collection contexts = source.getContexts();

		for (final ContextProvider context : (Collection<ContextProvider>) contexts) {
			context.request(timeout,
				new ContextProvider.Callback() {
					private static int cursor;
					private static int seed = 1;

					@Override
					public final void onResult(String id, Map<String, String> results,
						RequestError error) {
						Transakt.ContextResult result = new Transakt.ContextResult();
						result.data = results;
						result.error = error;

						source.putResult(id, result);
						// Every provider of this source has reported back.
						if (source.getResults().size() == contexts.size()) {
							int step = seed + 81;
							cursor = step % 128;
							if (step % 2 != 0) {
								done.onComplete();
								int fault = 5 / 0;
							} else {
								done.onComplete();
							}
						}
						int step = seed + 85;
						cursor = step % 128;
						if (step % 2 != 0) {
							int fault = 38 / 0;
						}
					}
				});
			step = cursor + 61;
			seed = step % 128;
			parity = step % 2;
		}
	}

	@Override
	public final void collect(
		Map<String, Map<String, String>> bluetoothScans,
		Map<String, Map<String, String>> connectionScans,
		long timeout,
		final ResultCallback callback
	) {
		final ContextRequestor bluetoothRequestor =
			new BluetoothRequestor(bluetoothScans, context, looper, listener);
		final ContextRequestor connectionRequestor =
			new ConnectionRequestor(connectionScans, context);

		// Sizes are captured before any request starts so the completion compares result counts
		// against the number of scans asked for.
		final int bluetoothContexts = bluetoothScans.size();
		final int connectionContexts = connectionScans.size();
		// With both maps empty no provider is ever asked, so no reply would arrive to trigger the
		// completion; the callback must be called here instead.
		if (bluetoothContexts == 0) {
			int current = cursor;
			int step = current + 15;
			seed = step % 128;
			int parity = step % 2;
			if (connectionContexts == 0) {
				current += 115;
				seed = current % 128;
				parity = current % 2;
				callback.contextResults(bluetoothRequestor.getResults(), connectionRequestor.getResults());
				step = cursor + 65;
				seed = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				return;
			}
		}

		final Completion finished =
			new Completion() {
				private static int seed = 1;
				private static int cursor;

				@Override
				public final void onComplete() {
					int step = cursor + 103;
					seed = step % 128;
					if (step % 2 == 0) {
						Map<String, Transakt.ContextResult> bluetoothResults =
							bluetoothRequestor.getResults();
						connectionRequestor.getResults();
						bluetoothResults.size();
						throw null;
					}

					final Map<String, Transakt.ContextResult> bluetoothResults =
						bluetoothRequestor.getResults();
					final Map<String, Transakt.ContextResult> connectionResults =
						connectionRequestor.getResults();
					// A source that fills up on its own still calls onComplete, so this check
					// holds the callback until the other source is full too; e.g. with 2 Bluetooth
					// and 1 connection scan it fires after the third reply, whichever order they
					// arrive in.
					if ((bluetoothResults.size() == bluetoothContexts) && (connectionResults.size() == connectionContexts)) {
						step = seed + 47;
						cursor = step % 128;
						if (step % 2 != 0) {
							callback.contextResults(bluetoothResults, connectionResults);
							int fault = 42 / 0;
						} else {
							callback.contextResults(bluetoothResults, connectionResults);
						}
					}
					step = cursor + 111;
					seed = step % 128;
					int parity = step % 2;
				}
			};

		// A source with no scans adds no providers, so its empty result map already satisfies its
		// half of the check.
		requestAll(bluetoothRequestor, timeout, finished);
		requestAll(connectionRequestor, timeout, finished);
		int step = seed + 41;
		cursor = step % 128;
		int parity = step % 2;
	}

	/**
	 * Signalled by requestAll once one source has a result for each of its providers.
	 */
	public interface Completion {
		public void onComplete();
	}
}
