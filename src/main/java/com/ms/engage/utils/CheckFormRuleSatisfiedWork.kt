/*
 * Recomputes which tracker form elements are visible, using the field rules that the base form
 * model references. Each rule's triggers are checked against the shared answer map in
 * TrackerFormUtility and reduced to one all-matched flag. That flag, combined with the triggers'
 * one-of flag and the target's action type, is written as the visibility of matching elements in
 * the form's element list. Target field IDs are collected along the way and handed to the callback
 * on the main dispatcher after every rule is processed, so all visibility writes finish first.
 */
package com.ms.engage.utils

import androidx.collection.ArraySet
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerFormModel
import com.ms.engage.ui.trackers.TrackerFormUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

private suspend fun checkFormRuleSatisfiedWork(
    baseTrackerFormModel: BaseTrackerFormModel,
    trackerFormModel: TrackerFormModel,
    notifyList: (ArrayList<String?>) -> Unit
) {
    val allTargetIDS = ArrayList<String?>()

    // With no rule IDs the loops are skipped and the callback still receives an empty list.
    if (baseTrackerFormModel.fieldRuleIDs.isNotEmpty()) {
        val fieldRuleIDs = baseTrackerFormModel.fieldRuleIDs

        for (ruleID in fieldRuleIDs) {
            for (rule in trackerFormModel.fieldRules) {
                if (rule.ruleID == ruleID) {
                    var rule_all_conditions_match: Boolean
                    // Sets hold at most one true and one false, so they record only whether any
                    // trigger failed and whether the triggers agree on their one-of flag.
                    val one_of_group_rule_conditions_match = ArraySet<Boolean>()
                    val all_or_one_of_rule_checkList = ArraySet<Boolean>()

                    for (ruleTrigger in rule.trigger) {
                        all_or_one_of_rule_checkList.add(ruleTrigger.isOneOf)

                        // A trigger whose field has no entry in the answer map counts as not
                        // matched.
                        if (TrackerFormUtility.answerHashmap[ruleTrigger.fieldId] != null) {
                            val model = TrackerFormUtility.answerHashmap[ruleTrigger.fieldId]!!
                            var answer = model.answerType

                            // An answer that contains both brackets is treated as a JSON array. A
                            // value like "a[b]" that does not parse is handled as plain text.
                            val jsonArray = if (answer.isNotEmpty() && (answer.contains("[") && answer.contains("]"))) runCatching { JSONArray(answer) }.getOrNull() else null
                            if (jsonArray != null) {
                                val arrayList = ArrayList<String>()

                                // Each element's text is taken with quotes stripped, so an answer
                                // of ["Red","Blue"] yields Red and Blue for comparison.
                                for (i in 0..<jsonArray.length()) {
                                    arrayList.add(jsonArray[i].toString().replace("\"", ""))
                                }

                                rule_all_conditions_match = ruleTrigger.conditionValue.containsAny(arrayList)
                            } else if (answer.isNotEmpty()) {
                                if (answer.contains("\"")) {
                                    answer = answer.replace("\"", "")
                                }

                                val values = answer
                                // If the answer contains a comma, it is split into pieces that are
                                // matched with containsAny, so "A,B" gives A and B, and the pieces
                                // are not trimmed. Otherwise a condition value must equal the
                                // answer exactly.
                                rule_all_conditions_match = ruleTrigger.conditionValue.any { value ->
                                    if (answer.contains(",")) {
                                        val list: List<String?> = values.split(",").toList()
                                        list.containsAny(value)
                                    } else {
                                        value == values
                                    }
                                }
                            } else {
                                rule_all_conditions_match = false
                            }

                            one_of_group_rule_conditions_match.add(rule_all_conditions_match)
                        } else {
                            one_of_group_rule_conditions_match.add(false)
                        }
                    }

                    for (ruleMatchCondition in rule.target) {
                        allTargetIDS.add(ruleMatchCondition.fieldId)

                        // Stays true only when no trigger failed, and a rule with no triggers
                        // leaves it true.
                        var trueCount = true
                        for (all_condition_match in one_of_group_rule_conditions_match) {
                            if (!all_condition_match) {
                                trueCount = false
                                break
                            }
                        }

                        val booleans = all_or_one_of_rule_checkList.toSet()
                        var isOneOf = false
                        // isOneOf takes the shared flag only when every trigger has the same
                        // value, while mixed flags or no triggers give false.
                        if (booleans.size == 1) {
                            isOneOf = booleans.first()
                        }

                        for (formElement in trackerFormModel.trackerFormTypeList) {
                            if (formElement.id == ruleMatchCondition.fieldId) {
                                // For show with isOneOf true, the element becomes visible when all
                                // triggers matched; with isOneOf false the same match hides it,
                                // and other actions invert both cases.
                                if (ruleMatchCondition.actionType == "show") {
                                    rule_all_conditions_match = if (isOneOf) trueCount else !trueCount
                                } else {
                                    rule_all_conditions_match = if (isOneOf) !trueCount else trueCount
                                }
                                formElement.isVisible = rule_all_conditions_match
                            }
                        }
                    }
                }
            }
        }
    }
    // IDs are added once per target per rule, so a field targeted by two rules appears twice.
    withContext(Dispatchers.Main) {
        notifyList(allTargetIDS)
    }
}
