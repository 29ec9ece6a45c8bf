/*
 * Converts the internal call-to-action type into the public CallToActionType. Only AUTH maps; any
 * other value throws InvalidValueException rather than falling back to a default.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToActionType

/**
 * Maps the internal call-to-action type to the publicly-consumed [CallToActionType].
 */
class CallToActionMapper {

    companion object {

        fun toCallToActionType(action: CallToActionProto.CallToAction.Type): CallToActionType {
            val kind = when (action) {
                CallToActionProto.CallToAction.Type.AUTH -> CallToActionType.AUTH
                else -> throw InvalidValueException("CallToActionType invalid")
            }
            return kind
        }
    }
}
