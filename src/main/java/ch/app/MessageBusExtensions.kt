/*
 * Kotlin-friendly ways to register on a MessageRegistrar. A handler can be given a KClass or a
 * reified type parameter, and a listener a reified type. Each one forwards to the registrar's own
 * Class-based registerHandler or register.
 */
package ch.app

import kotlin.reflect.KClass

fun <TResponse: UniqueMessage, TMessage: Message<TResponse>> MessageRegistrar.registerHandler(
    tag: String,
    messageType: KClass<TMessage>,
    handler: (TMessage) -> PromiseChain<TResponse>
) {
    registerHandler(tag, messageType.java) { message -> handler(message) }
}

/**
 * On the JVM this and the extension above both take the registrar first, so the distinct JvmName
 * keeps their signatures apart; it only delegates.
 */
@JvmName("registerHandlerOn")
fun <TResponse: UniqueMessage, TMessage: Message<TResponse>> registerHandler(
    registrar: MessageRegistrar,
    tag: String,
    messageType: KClass<TMessage>,
    handler: (TMessage) -> PromiseChain<TResponse>
) = registrar.registerHandler(tag, messageType, handler)

/**
 * The reified type argument supplies the message class; the reply type follows from the handler.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified TMessage: Message<*>> MessageRegistrar.registerHandler(
    tag: String,
    noinline handler: (TMessage) -> PromiseChain<out UniqueMessage>
) {
    // The casts drop the reply type so one untyped ResponseHandler fits, and each incoming message
    // is cast back to TMessage before the handler runs.
    registerHandler(tag, TMessage::class.java as Class<Message<UniqueMessage>>,
        ResponseHandler<UniqueMessage, Message<UniqueMessage>> { handler(it as TMessage) as PromiseChain<UniqueMessage> })
}

inline fun <reified TMessage: Message<*>> MessageRegistrar.addListener(crossinline listener: (TMessage) -> Unit) {
    register(MessageHandler(TMessage::class.java, ValueCallback2<TMessage> { listener(it) }))
}
