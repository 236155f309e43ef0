/*
 * Re-evaluates quiz question visibility and the confirmation-page outcome after the current
 * question is answered. Field rules referenced by the current question are checked against the
 * quiz's single-page answer map. Each rule's targets are then looked up through KUtility and shown
 * or hidden. Confirmation-page rules whose triggers mention the current question are reduced to
 * one flag that is true when any of them fully matches. Both callbacks run on the main dispatcher
 * at the end, and the button callback runs only when such a confirmation rule exists.
 */
package com.ms.engage.utils

import androidx.collection.ArraySet
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkRuleSatisfiedWork(
    currentQuestion: QuestionsModel,
    quiz: QuizSurveyModel,
    notifyList: () -> Unit,
    notifyButtons: (Boolean) -> Unit,
) {
    var rule_all_conditions_match: Boolean
    var confirmationResult = true
    // Set only when a confirmation rule references the current question, and it decides whether
    // notifyButtons runs.
    var shouldNotifyButtons = false

    // Field rules (show/hide questions)
    if (currentQuestion.fieldRuleIDs.isNotEmpty()) {
        val fieldRuleIDs = currentQuestion.fieldRuleIDs

        for (ruleID in fieldRuleIDs) {
            for (rule in quiz.fieldRules) {
                if (rule.ruleID == ruleID) {
                    val one_of_group_rule_conditions_match = ArraySet<Boolean>()
                    val all_or_one_of_rule_checkList = ArraySet<Boolean>()

                    for (ruleTrigger in rule.trigger) {
                        all_or_one_of_rule_checkList.add(ruleTrigger.isOneOf)

                        if (quiz.allSinglePageAnswers[ruleTrigger.fieldId] != null) {
                            // An ArrayList answer is passed to containsAny. A String answer
                            // matches when some condition value contains it, so an answer of Yes
                            // matches a condition value of Yes please. Any other answer type never
                            // matches.
                            rule_all_conditions_match = when (val answers = quiz.allSinglePageAnswers[ruleTrigger.fieldId]) {
                                is ArrayList<*> -> ruleTrigger.conditionValue.containsAny(answers)
                                is String -> ruleTrigger.conditionValue.any { value -> value.contains(answers) || value == answers }
                                else -> false
                            }
                            one_of_group_rule_conditions_match.add(rule_all_conditions_match)
                        } else {
                            one_of_group_rule_conditions_match.add(false)
                        }
                    }

                    for (ruleMatchCondition in rule.target) {
                        // Reset for each target, it ends false if any trigger of this rule failed
                        // and stays true for a rule with no triggers.
                        rule_all_conditions_match = true
                        for (all_condition_match in one_of_group_rule_conditions_match) {
                            if (!all_condition_match) {
                                rule_all_conditions_match = false
                                break
                            }
                        }

                        // isOneOf takes the triggers' shared flag only when they all agree; mixed
                        // flags or no triggers give false.
                        val booleans = all_or_one_of_rule_checkList.toSet()
                        var isOneOf = false
                        if (booleans.size == 1) {
                            isOneOf = booleans.first()
                        }

                        val question = KUtility.getQuestionFromQuiz(quiz, ruleMatchCondition.fieldId)

                        if (question != null) {
                            // For show with isOneOf true, the question is visible when all
                            // triggers matched; with isOneOf false a full match hides it, and hide
                            // actions invert both. Targets not found in the quiz are skipped.
                            question.isVisible = if (ruleMatchCondition.actionType == "show") {
                                if (isOneOf) rule_all_conditions_match else !rule_all_conditions_match
                            } else {
                                if (isOneOf) !rule_all_conditions_match else rule_all_conditions_match
                            }
                        }
                    }
                }
            }
        }
    }

    // Confirmation page rules
    if (quiz.confirmationPageRules.isNotEmpty()) {
        // Only rules with at least one trigger on the current question are considered, so
        // answering an unrelated question leaves the buttons untouched.
        val matchingRules = quiz.confirmationPageRules.filter { rule ->
            rule.trigger.any { it.fieldId == currentQuestion.questionID }
        }

        if (matchingRules.isNotEmpty()) {
            shouldNotifyButtons = true
            val one_of_group_rule_conditions_match = ArraySet<Boolean>()

            for (rule in matchingRules) {
                // Each rule starts as matched and becomes false if any trigger fails, including a
                // trigger with no stored answer.
                confirmationResult = true
                val allMatch = ArraySet<Boolean>()

                for (ruleTrigger in rule.trigger) {
                    if (quiz.allSinglePageAnswers[ruleTrigger.fieldId] != null) {
                        rule_all_conditions_match = when (val answers = quiz.allSinglePageAnswers[ruleTrigger.fieldId]) {
                            is ArrayList<*> -> ruleTrigger.conditionValue.containsAny(answers)
                            is String -> ruleTrigger.conditionValue.any { value -> value.contains(answers) || value == answers }
                            else -> false
                        }
                        allMatch.add(rule_all_conditions_match)
                    } else {
                        allMatch.add(false)
                    }
                }

                for (match in allMatch) {
                    if (!match) {
                        confirmationResult = false
                        break
                    }
                }

                one_of_group_rule_conditions_match.add(confirmationResult)
            }

            // After the loop, confirmationResult holds only the last rule's result, so this pass
            // makes it true when any rule matched: results true then false end as true, while all
            // false stay false.
            for (match in one_of_group_rule_conditions_match) {
                if (match) {
                    confirmationResult = true
                    break
                }
            }
        }
    }

    // notifyList always runs, even when no rule applied.
    withContext(Dispatchers.Main) {
        notifyList()
        if (shouldNotifyButtons) {
            notifyButtons(confirmationResult)
        }
    }
}
