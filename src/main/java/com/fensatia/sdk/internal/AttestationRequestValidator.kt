/*
 * Checks an attestation request and returns the first failing Error, or null when all checks pass.
 * The checks run in a fixed order: the service must be enrolled in the registry,
 * byteRepresentation must be non-empty, and the trimmed descriptor must be at most 255 characters.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.attestation.AttestationRequest

internal class AttestationRequestValidator(
    private val service:      Service,
    private val registry: EnrolmentStore
) : RequestValidator {

    override fun validate(request: AttestationRequest): Error? {
        // The error messages are set on the shared enum constants before any check runs.
        val unregistered = Error.SERVICE_UNREGISTERED
        val notSet = Error.FIELD_NOT_SET.apply {
            setMessage("byteRepresentation is required")
        }
        val tooLong = Error.FIELD_EXCEEDS_MAX_SIZE.apply {
            setMessage("descriptor must be less than 256 characters")
        }
        // The first true branch wins, so for an unregistered service the field errors are never
        // reported.
        return when {
            isServiceUnregistered() -> unregistered
            isByteRepresentationEmpty(request) -> notSet
            isDescriptorTooLong(request) -> tooLong
            else -> null
        }
    }

    private fun isServiceUnregistered(): Boolean =
        !registry.isEnrolled(service.serviceId)

    companion object {
        private fun isByteRepresentationEmpty(request: AttestationRequest): Boolean =
            request.byteRepresentation.isEmpty()

        private fun isDescriptorTooLong(request: AttestationRequest): Boolean =
            request.descriptor.trim().length > 255
    }
}
