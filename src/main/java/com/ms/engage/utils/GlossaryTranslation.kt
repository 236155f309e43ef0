/*
 * Obtains an access token from the Engage server and uses it to call the Cloud Translation v3
 * translateText endpoint with a glossary, reporting results through a callback. fetchGlossaryToken
 * stores info.access_token in ConfigurationCache.glossaryAccessToken, and translateWithGlossary
 * reads that field when it builds its Authorization header, so a token must already be cached
 * before a translation request can carry one. Both methods run the HTTP call in a new IO coroutine
 * scope and then parse the body with a streaming JsonReader on the main dispatcher. A translation
 * error with code 401 starts a new token fetch before the failure is reported, so the caller can
 * retry.
 */
package com.ms.engage.utils

import android.content.Context
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.model.normalize
import com.ms.engage.ui.BaseActivity
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds no state of its own apart from the shared HTTP client; the token and glossary name it
 * reads and writes live in ConfigurationCache.
 */
object GlossaryTranslation {

    /**
     * One client is shared by both requests, so they share its connection pool and its timeouts:
     * 30 s to connect, 10 s per write and 60 s per read.
     */
    val client = OkHttpClient().newBuilder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Returns at once and updates the cached token later, after the launched coroutine finishes,
     * so a caller cannot rely on the token being fresh when this call returns.
     */
    fun fetchGlossaryToken() {
        val url = "https://${Engage.domain}.${Engage.url}/api/v2/auth_token.json"
        // The request is authenticated with the session cookie taken from the current base
        // activity instance, which must exist when this method is called.
        val sessionCookies = Utility.getSessionCookie(BaseActivity.getBaseInstance().get() as Context)
        val request = Request.Builder()
            .addHeader("Cookie", sessionCookies)
            .method("GET", null).url(url)
            .build()

        // Each call creates its own scope that is not bound to any lifecycle, so the request keeps
        // running even if the calling screen is closed.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = client.newCall(request).execute()
                withContext(Dispatchers.Main) {
                    // isSuccessful alone would accept any 2xx code; the extra check means only
                    // exactly 200 is parsed, so for example a 204 falls to the else branch and is
                    // only logged.
                    if (response.isSuccessful && response.code == 200) {
                        val responseBody = response.body!!.string().normalize()
                        // A body that reads "null" in any letter case is treated as having no
                        // token, and only the status code and message are logged.
                        if (!responseBody.equals("null", true)) {

                            val inputStream = ByteArrayInputStream(
                                responseBody.toByteArray(
                                    Charset.forName(
                                        "UTF-8"
                                    )
                                )
                            )
                            // The string is turned back into a stream because JsonReader reads
                            // tokens from a Reader, one at a time, instead of building a whole
                            // JSON tree.
                            val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))

                            if (reader.peek() != JsonToken.NULL) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    if (reader.peek() != JsonToken.NULL) {
                                        val name: String = reader.nextName()
                                        // Only the top-level "info" object is read and every other
                                        // top-level key is skipped, so a response shaped like
                                        // {"info":{"access_token":"…"}} is all this needs.
                                        if (name.equals("info", true)) {
                                            if (reader.peek() != JsonToken.NULL) {
                                                reader.beginObject() //info
                                                while (reader.hasNext()) {
                                                    if (reader.peek() != JsonToken.NULL) {
                                                        val infoName: String = reader.nextName()
                                                        if (infoName.equals(
                                                                "access_token",
                                                                true
                                                            )
                                                        ) {
                                                            // Overwrites the cached token that every later
                                                            // translateWithGlossary request sends as its Bearer
                                                            // value.
                                                            ConfigurationCache.glossaryAccessToken =
                                                                reader.nextString()
                                                            Log.d(
                                                                "fetchGlossaryToken",
                                                                "access token updated"
                                                            )
                                                        } else {
                                                            reader.skipValue()
                                                        }
                                                    } else {
                                                        reader.skipValue()
                                                    }
                                                }
                                            } else {
                                                reader.skipValue()
                                            }
                                        } else {
                                            reader.skipValue()
                                        }
                                    } else {
                                        reader.skipValue()
                                    }
                                }
                                reader.endObject()
                                ConfigurationCache.defaultHintMessage
                                Log.d("fetchGlossaryName: ", ConfigurationCache.glossaryName)
                            } else {
                                reader.skipValue()
                            }
                        } else {
                            Log.d("fetchGlossaryToken: ", "error: ${response.code}" + "::" + "${response.message}")
                        }
                    } else {
                        // The body is closed here because this branch never reads it.
                        response.close()
                        Log.d("fetchGlossaryToken: ", "error: ${response.code}" + "::" + "${response.message}")
                    }
                }
            } catch (exception: Exception) {
                // Any failure, including network errors and malformed JSON, only produces a log
                // line, so the previous cached token stays in place.
                withContext(Dispatchers.Main) {
                    exception.message?.let {
                        Log.d("fetchGlossaryToken: ", "error: " + it)
                    }
                }
            }
        }
    }

    /**
     * Calls back on the main dispatcher. It calls onGlossaryTranslationSuccess once for each
     * translatedText found, and onGlossaryTranslationFailure with "401" or "400" when the response
     * is an error or an exception is thrown. If the response has neither key, no callback is made.
     */
    fun translateWithGlossary(
        sourceLang: String,
        targetLang: String,
        textToTranslate: String,
        translationCallBack: GlossaryTranslationCallBack?,
        model: TranslationModel
    ) {
        val mediaType = "application/json".toMediaTypeOrNull()
        // The glossary name and the access token are read once, when the request is built, so
        // changes made to the cache after this call do not affect a request that is already in
        // flight.
        val glossaryName = ConfigurationCache.glossaryName

        // JSONObject.quote escapes the user text and adds its surrounding quotes, so text such as
        // He said "hi" becomes "He said \"hi\"" inside contents. The glossary is named by its full
        // resource path, with the cached glossary name as its last segment.
        val user1 = "{" +
                "\"sourceLanguageCode\": \"$sourceLang\", " +
                "\"targetLanguageCode\": \"$targetLang\", " +
                "\"contents\": ${JSONObject.quote(textToTranslate)}, " +
                "\"glossaryConfig\": { " +
                "\"glossary\": \"projects/example-glossary-project/locations/us-central1/glossaries/$glossaryName\"" +
                ", " + "\"ignoreCase\": true" + "}}"
        val body = user1.toRequestBody(mediaType)

        val request = Request.Builder()
            .url("https://translation.googleapis.com/v3/projects/example-glossary-project/locations/us-central1:translateText")
            .method("POST", body)
            .addHeader("Content-Type", "application/json")
            .addHeader("Authorization", "Bearer ${ConfigurationCache.glossaryAccessToken}").build()

        // Unlike the token fetch, the status code is not checked here: an HTTP error still has its
        // body parsed, which is how the "error" object sent with a 401 is reached.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = client.newCall(request).execute()
                withContext(Dispatchers.Main) {
                    val responseBody = response.body!!.string().normalize()
                    if (!responseBody.equals("null", true)) {
                        var inputStream = ByteArrayInputStream(
                            responseBody.toByteArray(
                                Charset.forName(
                                    "UTF-8"
                                )
                            )
                        )
                        val reader = JsonReader(BufferedReader(InputStreamReader(inputStream)))
                        if (reader.peek() != JsonToken.NULL) {
                            reader.beginObject()
                            // Only the last translatedText found remains here, and it is used only
                            // for the log line after parsing.
                            var glossaryTranslatedText = ""
                            while (reader.hasNext()) {
                                if (reader.peek() != JsonToken.NULL) {
                                    val name: String = reader.nextName()
                                    if (name.equals("glossaryTranslations", true)) {
                                        // A null array value makes beginArray throw. The catch
                                        // reports it as a "400" failure.
                                        reader.beginArray() //glossary Translations
                                        // The array may hold several translation objects; each one
                                        // is parsed in turn and can trigger its own success
                                        // callback.
                                        while (reader.hasNext()) {
                                            if (reader.peek() != JsonToken.NULL) {
                                                reader.beginObject() //glossary Translation
                                                while (reader.hasNext()) {
                                                    if (reader.peek() != JsonToken.NULL) {
                                                        val transName: String =
                                                            reader.nextName()
                                                        if (transName.equals(
                                                                "translatedText",
                                                                true
                                                            )
                                                        ) {
                                                            glossaryTranslatedText =
                                                                reader.nextString()
                                                            // Runs on the main dispatcher while parsing is still
                                                            // in progress, so the callback is invoked before the
                                                            // rest of the response has been read.
                                                            translationCallBack?.onGlossaryTranslationSuccess(
                                                                glossaryTranslatedText,
                                                                model
                                                            )
                                                        } else {
                                                            reader.skipValue()
                                                        }
                                                    } else {
                                                        reader.skipValue()
                                                    }
                                                }
                                                reader.endObject()
                                            } else {
                                                reader.skipValue()
                                            }
                                        }
                                        reader.endArray()
                                    } else if (name.equals("error", true)) {
                                        if (reader.peek() != JsonToken.NULL) {
                                            reader.beginObject() //error
                                            while (reader.hasNext()) {
                                                if (reader.peek() != JsonToken.NULL) {
                                                    val transName: String = reader.nextName()
                                                    if (transName.equals("code", true)) {
                                                        // nextString also accepts a JSON number and returns
                                                        // its text, so a numeric 401 is compared here as the
                                                        // string "401".
                                                        val code: String = reader.nextString()
                                                        if(code=="401"){
                                                            fetchGlossaryToken()
                                                            // fetchGlossaryToken only launches its own request
                                                            // and returns, so this suspends the coroutine for
                                                            // 2000 ms before reporting the 401; the new token
                                                            // may or may not be cached by then.
                                                            delay(2000)
                                                            translationCallBack?.onGlossaryTranslationFailure(textToTranslate, "401", model)
                                                        }
                                                        else{
                                                            // Every error code other than 401 is reported to the
                                                            // callback as "400", so the caller cannot tell one
                                                            // non-401 error from another.
                                                            translationCallBack?.onGlossaryTranslationFailure(textToTranslate, "400", model)
                                                        }
                                                    } else {
                                                        reader.skipValue()
                                                    }
                                                } else {
                                                    reader.skipValue()
                                                }
                                            }
                                            reader.endObject()
                                        } else {
                                            reader.skipValue()
                                        }
                                    } else {
                                        reader.skipValue()
                                    }
                                } else {
                                    reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // Logs whatever text was captured, or an empty string if no
                            // translatedText was found.
                            Log.d("translateWithGlossary: ", "translatedText: $glossaryTranslatedText")
                        } else {
                            reader.skipValue()
                        }
                    } else {
                        Log.d("translateWithGlossary: ", "error: ${response.code}" + "::" + "${response.message}")
                    }
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    exception.message?.let {
                        Log.d("translateWithGlossary: ", "error: " + it)
                    }
                    // Exceptions are reported as "400", the same value used for non-401 server
                    // errors. This includes timeouts, a missing body and parse failures such as
                    // the null array mentioned above.
                    translationCallBack?.onGlossaryTranslationFailure(textToTranslate, "400", model)
                }
            }

        }

    }


}
