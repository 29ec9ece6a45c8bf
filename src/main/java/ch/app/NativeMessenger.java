package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.messaging.MessengerError;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.guard.StringLookup;

/**
 * Dispatches messages to registered listeners and response handlers, and accepts messages in JSON form.
 */
@Singleton
public class NativeMessenger implements Messenger, MessageRegistrar {

  /**
   * Every listener sees every request, in registration order. Duplicates are kept, so a listener
   * added twice is notified twice.
   */
  @NonNull public final List<MessageHandler<?>> listeners = new ArrayList<>();
  @NonNull public final HashMap<String, Class<? extends Message<?>>> messageTypes = new HashMap<>();

  /**
   * Keyed by exact runtime class, so a subclass of a registered message type finds no handler.
   */
  @NonNull public final HashMap<Class<?>, ResponseHandler<?, ?>> messageHandlers = new HashMap<>();

  /**
   * Logger.
   */
  @NonNull
  public final Logger2 logger;

  /**
   * Gson builder.
   */
  @NonNull
  public final GsonBuilder gsonBuilder;

  @Inject
  public NativeMessenger(@NonNull Logger2 logger, @NonNull GsonBuilder gsonBuilder) {
    this.logger = logger;
    this.gsonBuilder = gsonBuilder;
  }



  /**
   * Request to handle a message. All registered listeners are notified of the message first. If a handler is
   * registered for the message type, then this will return the promise from that handler. If no such handler is
   * registered, then this will return a promise that is rejected with
   * {@link MessengerError#BROADCAST_RESPONSE_NOT_SUPPORTED}.
   *  @param message a message to broadcast
   *
   */
  @Override
  public <T extends UniqueMessage> PromiseChain<T> request(@NonNull final Message<T> message){
    logger.verbose(this.getClass().getSimpleName() + StringLookup.get(4228) + String.format("Received native message to send: %s", message));

    // Listeners run before the handler lookup, and they run even when no handler exists.
    notifyListeners(message);
    final ResponseHandler<T, Message<T>> responseHandler = findHandler(message);
    if (responseHandler != null) {
      return responseHandler.invoke(message);
    }

    // With no handler, the caller gets an already rejected promise instead of an exception.
    final DeferredPromise<T> deferred = new DeferredPromise<>();
    deferred.reject(MessengerError.BROADCAST_RESPONSE_NOT_SUPPORTED);
    return deferred.promise();
  }

  /*
   * Send message object from JSON format.
   */
  @Override
  public PromiseChain<String> sendMessage(String msg, Object origin) {
    // Any exception while parsing or dispatching, including malformed JSON or a non-object root,
    // ends in a rejected INVALID_FORMAT promise. Nothing is thrown to the caller.
    try {
      // Convert json to message
      JsonElement json = JsonParser.parseString(msg);
      JsonObject jsonObject = json.getAsJsonObject();
      if (jsonObject == null) return failed(MessengerError.INVALID_FORMAT);
      if (!jsonObject.has("tag")) return failed(MessengerError.MISSING_TAG);
      // getAsString throws for a non-primitive tag, and the catch turns that into INVALID_FORMAT.
      String typeTag = jsonObject.get("tag").getAsString();

      // Look up class to deserialize to
      Class<? extends Message<?>> clazz = messageTypes.get(typeTag);
      if (clazz == null) return failed(MessengerError.UNRECOGNIZED_TAG);
      Message<?> message = gsonBuilder.create().fromJson(jsonObject, clazz);
      if (message == null) return failed(MessengerError.INVALID_DATA);
      // Set after deserialization, so origin overwrites any sender value the JSON carried.
      message.sender = origin;

      // Send message
     return sendAndResolve(message);
    } catch (Exception e) {
      logger.debug("Failed to send message: " + msg + " Exception: " + e.toString());
    }
    return failed(MessengerError.INVALID_FORMAT);
  }

  /**
   * Register a message type.  It you are using the JSON interface then the message type must
   * be registered before a message of that type is sent. The message should be a
   * concrete non-abstract type.
   * @param tag A tag to associate with the given type. Tags must be unique.
   * @param clazz A message type that the messenger will accept.
   */
  @Override
  public void registerType(String tag, @NonNull Class<? extends Message<?>> clazz) {
    // Gson cannot instantiate abstract types, so only concrete classes are accepted.
    if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
      throw new IllegalArgumentException("Message type " + clazz + " can not be registered because it is a interface or abstract class");
    // Tags must be unique. A second registration for the same tag throws and keeps the first.
    if (messageTypes.containsKey(tag))
      throw new IllegalArgumentException("Message type " + clazz + " already registered");
    messageTypes.put(tag, clazz);
  }

  @Override
  public <R extends UniqueMessage, M extends Message<R>> void registerHandler(String tag,
                                                                               @NonNull Class<? extends M> messageType,
                                                                               @NonNull ResponseHandler<R, M> handler) {
    // Checked before registerType, so a duplicate handler leaves the type map untouched.
    // registerType runs before the put, so a duplicate tag leaves no handler behind.
    if (messageHandlers.containsKey(messageType)) {
      throw new IllegalStateException("Can't register two handlers for the same MessageType " + messageType);
    }
    registerType(tag, messageType);
    messageHandlers.put(messageType, handler);
  }

  @Override
  public <M extends Message<?>> void register(@NonNull MessageHandler<M> listener) {
    listeners.add(listener);
  }

  @Override
  public void unregister(@NonNull MessageHandler listener) {
    // Matches are collected first and then removed, so the list is not modified while it is being
    // iterated. Every copy of the listener is removed.
    List<MessageHandler<?>> pending = new ArrayList<>();
    for (MessageHandler<?> existing : listeners) {
      if (existing == listener) pending.add(existing);
    }
    listeners.removeAll(pending);
  }

  public final <R extends UniqueMessage, M extends Message<R>> void notifyListeners(@NonNull final M message) {
    // Iterates a snapshot, so listeners may register or unregister during dispatch without
    // ConcurrentModificationException.
    final List<MessageHandler<?>> copy = new ArrayList<>(listeners);
    for (MessageHandler listener : copy) {
      //noinspection unchecked
      listener.dispatch(message);
    }
  }

  public final <R extends UniqueMessage, M extends Message<R>> ResponseHandler<R, M> findHandler(M message) {
    //noinspection unchecked
    return (ResponseHandler<R, M>) messageHandlers.get(message.getClass());
  }

  /**
   * The response takes the request's id so the sender can pair them.
   */
  public final void resolveMessage(String uniqueMessageId, DeferredPromise<String> deferred, UniqueMessage response) {
    response.setUniqueMessageId(uniqueMessageId);
    String responseJson = gsonBuilder.create().toJson(response);
    deferred.resolve(responseJson);
  }
  /**
   * Handler failures are resolved, not rejected, with a serialized ErrorReport, so the JSON caller
   * sees them as a normal reply.
   */
  public final void rejectMessage(String uniqueMessageId, Message<?> message, DeferredPromise<String> deferred, MessengerFailure error) {
    UniqueMessage response = new ErrorReport(error);
    response.setUniqueMessageId(uniqueMessageId);
    String responseJson = gsonBuilder.create().toJson(response);
    logger.fatal(message.getTag() + " rejected with error " + error.toString());
    deferred.resolve(responseJson);
  }

  /**
   * Used for errors found before dispatch. These are the only rejections sendMessage produces.
   */
  public final PromiseChain<String> failed(MessengerFailure error) {
    DeferredPromise<String> deferred = new DeferredPromise<>();
    deferred.reject(error);
    return deferred.promise();
  }



  public final <T extends UniqueMessage> PromiseChain<String> sendAndResolve(Message<T> message) {
    DeferredPromise<String> deferred = new DeferredPromise<>();
    // Captured before request so the reply carries the id the message arrived with.
    String uniqueMessageId = message.uniqueMessageId;
    request(message)
            .done(response -> resolveMessage(uniqueMessageId, deferred, response))
            .fail(error -> rejectMessage(uniqueMessageId, message, deferred, error));
    // Settles only when the handler's promise does; a handler that never settles leaves this
    // pending.
    return deferred;
  }
}
