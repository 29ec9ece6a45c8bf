/*
 * Carries either a value or a MessengerFailure. The out variance lets a Result2 of a subtype stand
 * in for one of its supertype.
 */
package ch.app

import app.guard.StringLookup

internal sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>() {
        override fun toString(): String = StringLookup.get(2567) + value + ")"
    }
    data class Error<out T>(val error: MessengerFailure) : Result2<T>()
}
