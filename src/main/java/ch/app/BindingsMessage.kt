/*
 * Carries a list of binding names as a UniqueMessage reply.
 */
package ch.app

class BindingsMessage(val bindings: Array<String>) : UniqueMessage()
