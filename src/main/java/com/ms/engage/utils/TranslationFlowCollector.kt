/*
 * Collects TranslationModel values from a flow and, for each one, works out the source and target
 * languages and then starts a translation through a glossary or ML Kit. Both languages are written
 * to the shared TranslationUtility.sourceLanguage and targetLanguage fields before either
 * translation call is made. Texts already in the target language are skipped. Documents and
 * company info items swap the message text for their own name.
 */
package com.ms.engage.utils

import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.model.CompanyInfoModel
import kotlinx.coroutines.flow.FlowCollector

 object TranslationFlowCollector: FlowCollector<TranslationModel> {
    override suspend fun emit(value: TranslationModel) {
        translate(value)
    }

    suspend fun translate(translationModel: TranslationModel) {
        var textToTranslate = translationModel.messageToTranslate

        TranslationUtility.targetLanguage = Utility.getSupportedUserLocale(translationModel.context)

        // Regional variants collapse to the base code; for example, a locale starting with "pt",
        // such as "pt-BR", becomes "pt". Other locales pass through unchanged.
        if (TranslationUtility.targetLanguage.startsWith("en")) {
            TranslationUtility.targetLanguage = "en"
        } else if (TranslationUtility.targetLanguage.startsWith("zh")) {
            TranslationUtility.targetLanguage = "zh"
        }else if (TranslationUtility.targetLanguage.startsWith("pt")) {
            TranslationUtility.targetLanguage = "pt"
        }else if (TranslationUtility.targetLanguage.startsWith("fr")) {
            TranslationUtility.targetLanguage = "fr"
        }

        TranslationUtility.sourceLanguage = Utility.identifyLanguageUsingFirebase(textToTranslate)

        // An unidentified language falls back to English, so the emptiness check below only ever
        // catches an empty target.
        if (TranslationUtility.sourceLanguage.isEmpty()) {
            TranslationUtility.sourceLanguage = "en"
        }

        // Do not translate if the texts source and target languages are the same
        if (TranslationUtility.sourceLanguage.isEmpty() || TranslationUtility.targetLanguage.isEmpty() || TranslationUtility.sourceLanguage == TranslationUtility.targetLanguage
        ) {
            return
        }

        val translationObject = translationModel.translationObject
        if (translationObject is AdvancedDocument) {
            // For documents, the language is detected again from the file name, which replaces the
            // result taken from the message text.
            TranslationUtility.sourceLanguage = Utility.identifyLanguageUsingFirebase(translationObject.name)
            if (TranslationUtility.sourceLanguage.isEmpty()) {
                TranslationUtility.sourceLanguage = "en"
            }
            if (TranslationUtility.sourceLanguage == TranslationUtility.targetLanguage) {
                return
            }

            // Only the part before the first dot is kept; for example, "report.v2.pdf" gives
            // "report". Names without a dot are trimmed instead.
            val actualFileName: String =
                if (translationObject.name.contains('.')) translationObject.name.split(".")[0]
                else translationObject.name.trim()
            textToTranslate = actualFileName
        } else if (translationObject is CompanyInfoModel) {
            // The tile name is used when present, otherwise the plain name.
            textToTranslate = if (translationObject.tileName != null) translationObject.tileName else translationObject.name
        }

        var translationStatus: Boolean
        // The glossary path receives the whole model, so the textToTranslate worked out above is
        // only used by the ML Kit branch.
        if (ConfigurationCache.isGlossaryEnabled && ConfigurationCache.glossaryName.isNotEmpty()) {
            TranslationUtility.translateViaGlossary(translationModel)
        } else {
            translationStatus = TranslationUtility.translateViaMLKit(textToTranslate, translationModel)
            // A false status from ML Kit is turned into a failure callback on the model.
            if (!translationStatus) {
                TranslationUtility.sendFailureCallBackToModel(translationModel)
            }
        }
    }
}
