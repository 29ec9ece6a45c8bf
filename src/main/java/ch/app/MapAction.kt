/*
 * Typed action with an optional payload that defaults to an empty map.
 */
package ch.app

data class MapAction @JvmOverloads constructor(
    val type: String,
    val payload : Map<String, Any> = emptyMap())
