/*
 * Immutable pair of a feature name and an optional result, equal only when both fields match; the
 * hash is 31 times the name's hash plus the result's hash, or plus 0 when null.
 */
package com.fensatia.sdk.internal

class FeatureUsage(val featureName: String, val featureResult: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FeatureUsage) return false

        if (featureName != other.featureName) return false
        if (featureResult != other.featureResult) return false

        return true
    }


    override fun hashCode(): Int {
        var result = featureName.hashCode()
        result = 31 * result + (featureResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeatureUseAccountingEventDto(" +
            "featureName=$featureName, featureResult=$featureResult)"
    }

}
