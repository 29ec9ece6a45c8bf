package ch.app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Runs the handlers registered for an action's type, in registration order.
 */
@Singleton
class ActionDispatcher @Inject constructor(private val logger: Logger2) : MessageListener {

    private val handlers = mutableMapOf<String, MutableList<EventHandler>>()

    override fun register(actionType: String, eventHandler: EventHandler) {
        handlers.getOrPut(actionType) { mutableListOf() }.add(eventHandler)
    }

    override fun dispatch(mapAction: MapAction) {
        val registered = handlers[mapAction.type]?.toList()
        if (registered.isNullOrEmpty()) {
            logger.warn("No handler for action ${mapAction.type}")
            return
        }
        registered.forEach { it.handle(mapAction) }
    }
}
