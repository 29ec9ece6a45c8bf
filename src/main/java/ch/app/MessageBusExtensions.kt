package ch.app

import kotlin.reflect.KClass

fun <TResponse: UniqueMessage, TMessage: Message2<TResponse>> MessageRegistrar.registerHandler(
    tag: String,
    type: KClass<TMessage>,
    handler: (TMessage) -> PromiseChain<TResponse>
) {
    // Adapts the KClass overload to the Java Class registration.
    registerHandler(tag, type.java) { message -> handler(message) }
}

/**
 * The reified type argument supplies the message class, so no class parameter is needed.
 */
inline fun <reified TMessage: Message2<*>> MessageRegistrar.addListener(crossinline listener: (TMessage) -> Unit) {
    register(MessageHandler(TMessage::class.java, ValueCallback2<TMessage> { listener(it) }))
}
