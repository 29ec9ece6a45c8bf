/*
 * Wraps one protobuf string as a value object: toString, equals and hashCode all use only that
 * string, so two wrappers holding equal strings are interchangeable.
 */
package com.fensatia.sdk.internal

class ForwardSyncDto(@JvmField val protobuf: String) {

    override fun toString(): String {
        return "ForwardSyncDto(protobuf=$protobuf)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardSyncDto) return false
        if (protobuf != other.protobuf) return false
        return true
    }

    override fun hashCode(): Int {
        return protobuf.hashCode()
    }
}
