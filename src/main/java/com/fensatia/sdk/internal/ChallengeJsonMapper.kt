/*
 * Builds a public ChallengeIdentifier from an internal challenge. The algorithm becomes a one-key
 * JSON header, the data becomes text, and the timestamps pass through unchanged. Both field-group
 * lists become nested maps, keyed by group name and then by field key.
 */
package com.fensatia.sdk.internal

import org.json.JSONObject
import java.util.LinkedHashMap

/**
 * Maps the internal challenge model to the publicly-consumed model.
 */
class ChallengeJsonMapper {

    companion object {

        fun toChallengeIdentifier(challenge: ChallengeProto.Challenge): ChallengeIdentifier {
            return ChallengeIdentifier(
                algorithmHeader(challenge.algorithm()),
                ResultTextHelper.toText(challenge.data()),
                challenge.issuedAt(),
                challenge.expiresAt(),
                fieldGroupsToMap(challenge.fieldGroups()),
                fieldGroupsToMap(challenge.otherFieldGroups())
            )
        }

        private fun algorithmHeader(alg: ChallengeProto.Challenge.Algorithm): String {
            // Gives text of the form {"alg":…} holding alg.value(), with JSONObject handling any
            // string escaping.
            val formData = JSONObject().put("alg", alg.value()).toString()
            return formData
        }

        private fun fieldGroupsToMap(challenges: List<ChallengeProto.Challenge.FieldGroup>): Map<String, Map<String, String>> {
            // LinkedHashMap keeps groups in list order. A repeated group name replaces the earlier
            // fields but keeps its first position.
            val jsonAuthData: MutableMap<String, Map<String, String>> = LinkedHashMap()
            for (challenge: ChallengeProto.Challenge.FieldGroup in challenges) {
                jsonAuthData.put(challenge.groupName(), fieldsToMap(challenge.fields()));
            }
            return jsonAuthData;
        }

        private fun fieldsToMap(jsonFields: List<ChallengeProto.Challenge.FieldGroup.Field>): Map<String, String> {
            // The same rule holds for fields: a duplicate key keeps its last value, and an empty
            // list gives an empty map.
            val fields: MutableMap<String, String> = LinkedHashMap()
            for (field: ChallengeProto.Challenge.FieldGroup.Field in jsonFields) {
                fields.put(field.key(), field.value())
            }
            return fields;
        }
    }
}
