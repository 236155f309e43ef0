/*
 * Pairs a rule id with ordered trigger and target lists of RuleModel, and defines value equality
 * over all three.
 */
package com.ms.engage.model

/**
 * Represents a rule for trackers.
 */
data class TrackerRule(
    val ruleID: String,
    val trigger: ArrayList<RuleModel>,
    val target: ArrayList<RuleModel>
) {
    /**
     * The lists compare element by element in order, so results depend on RuleModel's own equals.
     * The same items in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerRule) return false

        if (ruleID != other.ruleID) return false
        if (trigger != other.trigger) return false
        if (target != other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ruleID.hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + target.hashCode()
        return result
    }
}
