/*
 * Filters messages by runtime type and passes each matching message, cast, to a callback.
 */
package ch.app;

import androidx.annotation.NonNull;

import app.guard.NativeBootstrap;

public class MessageHandler<InterceptResultEvent extends Message> {
	public final Class<InterceptResultEvent> messageType;
	public final ValueCallback2<InterceptResultEvent> action;

	static {
		// Runs once when the class is first initialized, before any handler is built.
		NativeBootstrap.ensureLoaded();
	}

	public MessageHandler(final Class<InterceptResultEvent> messageType,
					   final ValueCallback2<InterceptResultEvent> action) {
		this.messageType = messageType;
		this.action = action;
	}

	public MessageHandler(final ValueCallback2<InterceptResultEvent> action) {
		// Matches Message itself, so this handler receives every message.
		this.messageType = (Class<InterceptResultEvent>) (Class) Message.class;
		this.action = action;
	}

	public void dispatch(@NonNull final Message<?> model) {
		// Instances of subclasses of messageType also match; a message of any unrelated class is
		// dropped without calling the action.
		if (this.messageType.isAssignableFrom(model.getClass())) {
			final InterceptResultEvent event = this.messageType.cast(model);
			action.invoke(event);
		}
	}
}
