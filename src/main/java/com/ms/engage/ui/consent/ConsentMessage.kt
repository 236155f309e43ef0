/*
 * Title, body and button text of a consent prompt, plus the language it was last translated into.
 */
package com.ms.engage.ui.consent

data class ConsentMessage(var title: String, var content: String, var buttonLabel: String) {
    var lastTranslatedLang: String? = ""
}
