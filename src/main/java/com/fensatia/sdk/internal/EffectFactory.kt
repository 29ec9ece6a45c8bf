/*
 * Builds a Pipeline that runs on a fresh PipelineContext with three stages in a fixed order: a
 * RuleStage holding the display and enrolment rules, a BasicStage, and a SecureDataStage.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.SecureData

class EffectFactory(
        private val relative: DataStore,
        private val sensitive: SensitiveStore,
        private val secureData: SecureData,
        private val display: DisplayInfo,
        private val enrolment: EnrolmentInfo
) {
    private fun buildPrimary(): List<Stage> = mutableListOf<Stage>().apply {
        add(RuleStage(sensitiveValues()))
        add(BasicStage())
        add(SecureDataStage(secureData, relative, sensitive))
    }

    /**
     * Both rules read the DataStore, but only the display rule also receives the sensitive store
     * and display info.
     */
    private fun sensitiveValues(): List<Rule> = mutableListOf<Rule>().apply {
        add(DisplayRule(relative, sensitive, display))
        add(EnrolmentRule(relative, enrolment))
    }

    fun build(): Pipeline {
        val stages = buildPrimary()
        return Pipeline(PipelineContext(), stages)
    }
}
