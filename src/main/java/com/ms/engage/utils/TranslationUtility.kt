/*
 * Translates user-visible text into the user's language, writes the result onto the object the
 * request carries, and then calls the request's callback on the main thread. getTranslationText is
 * the entry point. It answers from a shared cache when it can, or queues the whole message on a
 * shared flow, whose collector chooses glossary translation or ML Kit. For some Feed, Comment and
 * String text, it instead translates piece by piece and keeps links and mentions unchanged.
 * Glossary results come back through the GlossaryTranslationCallBack overrides, which retry once
 * on a 401 and otherwise send the request back through the flow for ML Kit. The shared
 * sourceLanguage and targetLanguage fields must be set by the collector before translateViaMLKit
 * reads them.
 */
package com.ms.engage.utils

import android.content.Context
import android.util.Log
import android.widget.TextView

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.Post
import com.ms.engage.Cache.Project
import com.ms.engage.Cache.ToDoItem
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.model.Idea
import com.ms.engage.model.IdeaCampaign
import com.ms.engage.model.LibraryCategoryModel
import com.ms.engage.model.LibraryItemModel
import com.ms.engage.model.LibraryModel
import com.ms.engage.model.NoteModel
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.QuizSurveyModel
import com.ms.engage.model.TrackerModel
import com.ms.engage.ui.myrecordings.RecordingMediaItem

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Implements GlossaryTranslationCallBack so that it can pass itself to GlossaryTranslation and
 * receive each glossary result together with its TranslationModel.
 */
object TranslationUtility : GlossaryTranslationCallBack
{
    // translateViaMLKit reads both fields when it builds its translator. They are shared state, so
    // their values belong to whichever request the collector is currently handling.
    var sourceLanguage = ""
    var targetLanguage = ""
    // Requests are funnelled through this flow so that one collector started in init handles them
    // one at a time. In this object only that collector sets sourceLanguage and targetLanguage;
    // every other path here works its languages out for its own request.
    private val translationRequests = MutableSharedFlow<TranslationModel>()
    var userLocale = ""
    // The requests whose glossary call has already been retried once after a 401.
    private val glossaryRetried = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<TranslationModel, Boolean>())

    init {
        // Starts once, when the object is first used. Because translateViaMLKit suspends inside
        // collect, each ML Kit request finishes before the next one is taken.
        GlobalScope.launch  {
            translationRequests.collect {request ->
                                                targetLanguage = userTargetLanguage(request.context)
                                                // The glossary call returns at once, and its result
                                                // arrives later through onGlossaryTranslationSuccess
                                                // or onGlossaryTranslationFailure.
                                                if(ConfigurationCache.isGlossaryEnabled && ConfigurationCache.glossaryName.isNotEmpty())
                                                    translateViaGlossary(request)
                                                else {
                                                    // Detects the message's language, maps it to a
                                                    // supported locale, and converts that to the full
                                                    // name that TranslatorOptions receives.
                                                    sourceLanguage = TranslationLanguages.getTranslateFullLanguageName (Utility.isSupportedLocaleForTranslate(Utility.identifyLanguageUsingFirebase (request.messageToTranslate)))
                                                    // A false result means either the model was not
                                                    // ready or the translation task failed.
                                                    if (!translateViaMLKit(request.messageToTranslate, request))
                                                        sendFailureCallBackToModel(request)
                                                }
            }
        }
    }

    private fun checkURLAndMention (model: TranslationModel): Boolean
    {
        return !(model.translationObject is Feed || model.translationObject is Comment || model.translationObject is String)
                || (model.messageToTranslate.startsWith("<a href") || (!model.messageToTranslate.contains("http") && !model.messageToTranslate.contains("@")))
    }

    // Suspends until the model download task settles, then resumes with true on success and false
    // on failure. The download conditions require Wi-Fi.
    private suspend fun isReadyToTranslate (translator: Translator): Boolean = suspendCoroutine { cont ->
        myLog("suspendCoroutine isReadyToTranslate")
        val conditions = DownloadConditions.Builder()
                .requireWifi()
                .build()
        translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener { cont.resume(true) }
                .addOnFailureListener { cont.resume(false) }
    }

    // Reduces English, Chinese, Portuguese and French locales to their two-letter code, so "pt-BR"
    // becomes "pt". Other locales are returned exactly as getSupportedUserLocale gives them.
    private fun userTargetLanguage (context: Context?): String
    {
        val locale = Utility.getSupportedUserLocale(context)
        return if (locale.startsWith("en")) "en"
        else if (locale.startsWith("zh")) "zh"
        else if (locale.startsWith("pt")) "pt"
        else if (locale.startsWith("fr")) "fr"
        else locale
    }

    // Puts a space before each link and mention so they split apart from glued text, then splits
    // on whitespace. "hi there@bob see you" gives "hi there", "@bob" and "see you".
    private fun parseString (textToTranslate: String): List<String>
    {
        val hashTagArrayList = ArrayList<String>()

        val s1 = textToTranslate.replace("(https?://\\S+|www\\.\\S+)".toRegex(), {" ${it.value}"})
                .replace("@[\\w_]+".toRegex(), {" ${it.value}"})

        // Links and mentions stay separate entries; plain words following plain words are joined
        var previousWasLinkOrMention = false
        for (i in s1.split("\\s+".toRegex())) {
            if (i.startsWith("http://") || i.startsWith("https://") || i.startsWith("www") || i.startsWith("@") ) {
                hashTagArrayList.add(i)
                previousWasLinkOrMention = true
            } else if (hashTagArrayList.size - 1 >= 0 && !previousWasLinkOrMention) {
                hashTagArrayList[hashTagArrayList.size - 1] = "${hashTagArrayList[hashTagArrayList.size - 1]} $i"
            } else {
                hashTagArrayList.add(i)
                previousWasLinkOrMention = false
            }
        }
        return hashTagArrayList
    }

    // Uses the detected language value directly, without the mapping the collector applies. It
    // translates only when both languages are known and differ; otherwise the text is returned
    // unchanged.
    private suspend fun translateString (textToTranslate: String, context: Context?): String
    {
        val targetLanguage = userTargetLanguage(context)
        val sourceLanguage = Utility.identifyLanguageUsingFirebase (textToTranslate)
        var translatedText = ""

        if (sourceLanguage.isNotEmpty() && targetLanguage.isNotEmpty() && sourceLanguage != targetLanguage)
        {
            val options = TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .build()
            val translator = Translation.getClient(options)
            if (isReadyToTranslate(translator))
            {
                val resultStr = translator.translate(textToTranslate)
                        .addOnSuccessListener { translatedText -> translatedText }
                        .addOnFailureListener { exception -> Log.d("setTranslationText", "translateString--onFailure--${exception.message}") }
                // Polls the task until it completes, then reads the text from the task itself. A
                // failed task yields an empty string here.
                while (true)
                    if (resultStr.isComplete)
                    {
                        translatedText = try { resultStr.getResult() } catch (e: Exception) { "" }
                        break
                    }
            }
            // Closes the translator whether or not the model was ready.
            translator.close()
        }
        // An empty result, whether from failure, a matching language or an unknown language, falls
        // back to the original piece, so the caller always has text to join.
        return if(translatedText.isEmpty()) return textToTranslate else translatedText
    }

    fun translateViaGlossary(model: TranslationModel)
    {
        // Both languages are worked out for this request, from its text and its context.
        val sourceLanguage = Utility.isSupportedLocaleForGlossaryTranslate(Utility.identifyLanguageUsingFirebase(model.messageToTranslate))
        // Passes this object and the model along, so the glossary callbacks can tell which request
        // finished.
        GlossaryTranslation.translateWithGlossary (sourceLanguage, userTargetLanguage(model.context), model.messageToTranslate, this, model)
    }

    // Builds its translator from the shared language fields, so it must run after the collector
    // has set them. It returns true after a translation is read, and false when the model is not
    // ready or the task fails. The translator is closed on every path.
    suspend fun translateViaMLKit(textToTranslate: String, model: TranslationModel) : Boolean
    {
        val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage)
                .build()
        val translator = Translation.getClient(options)

        if (isReadyToTranslate(translator))
        {
            // Rewrites "l'équip" not followed by "e" into "l'équipe" before translating.
            val formattedMessage = textToTranslate.replace("l'équip(?!e)".toRegex(), "l'équipe")
            val resultStr = translator.translate(formattedMessage)
                    .addOnSuccessListener { translatedText ->
                                                            translatedText
                                          }
                    .addOnFailureListener { exception ->
                                                            exception
                                          }
            while (true)
            {
                if (resultStr.isComplete)
                {
                    // A failed task throws on reading its result. That case returns false, and the
                    // caller reports the failure.
                    val finalLangValueStr: String = try
                    {
                        resultStr.result
                    }
                    catch(e: Exception)
                    {
                        translator.close()
                        return false
                    }
                    try
                    {
                        // Exceptions from writing the result or updating the cache are swallowed,
                        // so the method still returns true.
                        sendSuccessCallBackToModel(finalLangValueStr, model)
                        Log.d("setTranslationText", "getTranslation finalLangValueStr--$finalLangValueStr")
                    }
                    catch(e: Exception) {}
                    break
                }
            }
            translator.close()
            return true
        }
        else
        {
            Log.d("setTranslationText", "downloadModelIfNeeded--onFailure--${model.messageToTranslate}")
            translator.close()
            return false
        }
    }

    // Posts the failure to the main thread. A request with no callBack gets no notice.
    fun sendFailureCallBackToModel(model: TranslationModel)
    {
        GlobalScope.launch (Dispatchers.Main){
            model.callBack?.onTranslationFailure(model)
        }
    }

    // Writes the translation into the field that matches the runtime type of translationObject.
    // Some types are written only when the text is non-null, and a type not listed gets no field
    // written but is still cached and notified.
    private fun sendSuccessCallBackToModel(feedTranslatedText: String?, model: TranslationModel)
    {
        when (model.translationObject) {
            is String -> if (feedTranslatedText != null)
                            model.translatedMessage = feedTranslatedText
            is DirectMessage -> model.translationObject.feedTranslatedText = feedTranslatedText
            is Comment -> model.translationObject.commentTranslatedText = feedTranslatedText
            is Feed -> model.translationObject.feedTranslatedText = feedTranslatedText
            is TrackerModel -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is Project -> model.translationObject.translatedName = feedTranslatedText
            is AdvancedDocument -> {
                // Only the part after the last dot is kept as the extension. "a.b.pdf" gives "pdf",
                // which is appended to the translated name.
                val fileType = if (model.translationObject.name.contains('.')) model.translationObject.name.substringAfterLast('.') else ""
                model.translationObject.translatedName = if (fileType.isNotEmpty()) "${feedTranslatedText}.${fileType}" else feedTranslatedText
            }
            is CompanyInfoModel -> model.translationObject.translatedName = feedTranslatedText
            is NoteModel -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is AdvancedTask -> model.translationObject.translatedName = feedTranslatedText
            is RecordingMediaItem -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is LibraryModel -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is LibraryCategoryModel -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is LibraryItemModel -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is CourseCategoryModel -> if (feedTranslatedText != null) model.translationObject.translatedName = feedTranslatedText
            is Post -> model.translationObject.translatedName = feedTranslatedText
            is Idea -> model.translationObject.translatedName = feedTranslatedText
            is IdeaCampaign -> model.translationObject.translatedName = feedTranslatedText
            is ToDoItem -> model.translationObject.translatedName = feedTranslatedText
            is QuestionsModel -> model.translationObject.translatedQuestionName = feedTranslatedText
            is QuizSurveyModel -> model.translationObject.translatedQuizTitle = feedTranslatedText
        }

        // Caches the translation under the original message only when that message is not already
        // cached and the translation is shorter than 100 characters. A 120-character result is not
        // cached, so it is translated again next time.
        if(!Utility.translationasterHashMap.containsKey(model.messageToTranslate) && feedTranslatedText!!.length < 100)
            Utility.translationasterHashMap[model.messageToTranslate] = feedTranslatedText.toString()
        // Fires only after the fields above have been written, so the callback can read the
        // translation from the model.
        GlobalScope.launch (Dispatchers.Main){
            model.callBack?.onTranslationSuccess(model)
        }
    }

    @JvmStatic
    fun getTranslationText (model: TranslationModel)
    {
        // The work runs in a background coroutine, so callers, including Java callers through
        // JvmStatic, return at once.
        GlobalScope.launch {
            // Translation switched off, or an empty message, is reported as a failure straight
            // away.
            if(!ConfigurationCache.googleTranslationEnabled || model.messageToTranslate.length <= 0)
                sendFailureCallBackToModel(model)
            else if(checkURLAndMention(model))
            {
                // A cache hit skips translation entirely and reuses the stored text.
                if(Utility.translationasterHashMap.containsKey(model.messageToTranslate))
                {
                    sendSuccessCallBackToModel(Utility.translationasterHashMap[model.messageToTranslate], model)
                }
                else
                {
                    // When the locale is not supported for Google Translate, nothing is queued and
                    // no callback fires.
                    if(Cache.isSupportedLocaleForGoogleTranslate)
                    {
                        GlobalScope.launch {
                            // Waits for the collector to subscribe, because emitting to a
                            // MutableSharedFlow with no subscribers and no replay drops the value.
                            translationRequests.subscriptionCount.first { it > 0 }
                            translationRequests.emit(model)
                        }
                    }
                }
            }
            else
            {
                // The glossary receives the whole message, links and mentions included.
                if(ConfigurationCache.isGlossaryEnabled && ConfigurationCache.glossaryName.isNotEmpty())
                    translateViaGlossary(model)
                else
                {
                    var resultStr = ""
                    val parsedStrings = parseString (model.messageToTranslate)
                    if(parsedStrings.isNotEmpty())
                    {
                        // Links and mentions are kept as they are, and every other piece is
                        // translated. Each piece is followed by one space, so "@bob" and "hi" give
                        // "@bob <translated hi> ".
                        for (i in parsedStrings)
                            resultStr += if (i.startsWith("@") || i.startsWith("http://") || i.startsWith("https://") || i.startsWith("www"))
                                "${i} "
                            else
                                "${translateString(i, model.context)} "

                        if (resultStr.isNotEmpty())
                            sendSuccessCallBackToModel(resultStr, model)
                    }
                }
            }
        }
    }

    // Shows a cached translation at once when one exists. Otherwise it shows the original text and
    // swaps in the translation when it arrives.
    @JvmStatic
    fun setTranslationText(messageToTranslate: String, textView: TextView, context: Context?)
    {
        if(messageToTranslate.isNotEmpty())
        {
            if (Utility.checkTranslatedStringIfAvailable(messageToTranslate))
                textView.text = Utility.getTranslatedStringIfAvailable(messageToTranslate)
            else
            {
                textView.text = messageToTranslate

                val englishText = messageToTranslate

                val requestObject =
                    TranslationModel(englishText, context, messageToTranslate, "", object : TranslationCallBack {
                        // A failure leaves the original text in the TextView.
                        override fun onTranslationFailure(translationModelObject: TranslationModel) {
                        }

                        override fun onTranslationSuccess(translationModelObject: TranslationModel)
                        {
                            // For a String translationObject, sendSuccessCallBackToModel writes
                            // the result only into translatedMessage, so that is the field read
                            // here.
                            if(translationModelObject.translationObject is String)
                            {
                                val translatedText: String = translationModelObject.translatedMessage

                                if(translatedText.isNotEmpty())
                                    textView.text = translatedText
                            }
                        }
                    })

                getTranslationText(requestObject)
            }
        }
    }

    // Clears the retry mark. An empty translation produces no callback at all.
    override fun onGlossaryTranslationSuccess(translatedText: String, model: TranslationModel)
    {
        glossaryRetried.remove(model)
        if(translatedText.isNotEmpty())
            sendSuccessCallBackToModel(translatedText, model)
    }

    override fun onGlossaryTranslationFailure(textToTranslate: String, errorString: String, model: TranslationModel)
    {
        // A 401 response (a new token has been asked for) retries the glossary call for the same
        // request once; a second 401 is handled as any other glossary error.
        if(errorString == "401" && glossaryRetried.add(model))
        {
            // Re-runs language detection and the glossary call for the same request. The mark
            // added above makes any further 401 take the else branch.
            translateViaGlossary(model)
        }
        else
        {
            // Removes the mark so the set does not keep holding the request.
            glossaryRetried.remove(model)
            GlobalScope.launch {
                // Any other glossary error turns the glossary off for every later request, and
                // this one falls back to ML Kit through the request collector.
                ConfigurationCache.isGlossaryEnabled = false
                // Waits for a subscriber for the same reason as in getTranslationText. The
                // collector then sees the glossary switched off and uses ML Kit.
                translationRequests.subscriptionCount.first { it > 0 }
                translationRequests.emit(model)
            }
        }
    }
}
