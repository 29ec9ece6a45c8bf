/*
 * Keeps one DialogContent per title in a HashMap and reports new titles to listeners held through
 * weak references. putMessage goes through compute into merge, which always stores the new message
 * but notifies only when no matching entry existed. Listener registration and every notification
 * first prune references whose listener has been collected.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * In-memory store of authentication data keyed by service name.
 * Registered listeners are notified when a service gets its first entry.
 */

@Singleton
public class CredentialsManager implements MessageRegistry {
	public final Map<String, DialogContent> credentialsByService = new HashMap<>();
	/**
	 * Not final because removeDeadListeners replaces the whole list with a filtered copy.
	 */
	public List<WeakReference<EventListener>> listeners = new ArrayList<>();
	@Inject
	public CredentialsManager() {
		super();
	}

	@Override
	public DialogContent findMessage(@NonNull String service) {
		return credentialsByService.get(service);
	}

	@NonNull
	@Override
	public List<DialogContent> getMessages() {
		// Builds a new list sorted by title on each call, so changing the list does not touch the
		// map.
		return credentialsByService
				.values()
				.stream()
				.sorted(
						Comparator.comparing(DialogContent::getTitle)
				)
				.collect(Collectors.toList());
	}

	@Override
	public void registerListener(@NonNull EventListener listener) {
		removeDeadListeners();
		// Comparison is by identity, so registering the same listener twice keeps a single
		// reference.
		if (listeners.stream().noneMatch(reference -> isSameListener(listener, reference)))
			listeners.add(new WeakReference<>(listener));
	}

	@Override
	public void putMessage(@NonNull DialogContent authenticationData) {
		var title = authenticationData.getTitle();
		credentialsByService.compute(title, (key, candidate) -> merge(title, authenticationData, key, candidate));
	}

	public final DialogContent merge(String service, DialogContent message, String key, DialogContent candidate) {
		// Example: putting A titled x into an empty store notifies listeners and stores A. Putting
		// B titled x then finds A as the candidate, skips the notification and replaces A with B.
		if (candidate == null || !candidate.getTitle().equals(service))
			notifyListeners(message);
        return message;
	}

	public static void notifyListener(DialogContent message, WeakReference reference2) {
		EventListener reference = (EventListener) reference2.get();
		reference.onEvent(message);
	}

	public static boolean isSameListener(EventListener listener, WeakReference reference) {
		return reference.get() == listener;
	}

	public final void notifyListeners(DialogContent message) {
		removeDeadListeners();
		listeners.forEach(reference -> notifyListener(message, reference));
	}

	public static boolean isAlive(WeakReference reference) {
		return reference.get() != null;
	}

	public final void removeDeadListeners() {
		listeners = listeners.stream().filter(reference -> isAlive(reference)).collect(Collectors.toList());
	}
}
