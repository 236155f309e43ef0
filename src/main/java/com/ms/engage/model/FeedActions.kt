package com.ms.engage.model

/**
 * What an action feed (a request, an approval, a shared note...) carries besides its text: the
 * kind of action and its state, the message, the colleagues it names (by the link id used in the
 * text, mapped to their user ids) and how many more were left out, the note it points to, and the
 * approval details when it is an approval.
 */
class FeedActions {
    var actionType: String = ""
    var status: String = ""
    var message: String = ""
    var colleagues: HashMap<String, String> = HashMap()
    var remainingToUserCount: Int = 0
    var note_id: String = ""
    var approvalInfo: ApprovalInfo? = null
}
