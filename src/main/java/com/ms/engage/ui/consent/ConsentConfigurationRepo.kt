/*
 * Fetches a consent configuration from the server, keeps it as JSON in settings preferences, and
 * applies the part that matches the app's launch mode (location or shift) to navigation,
 * landing-page and menu settings. init either republishes the in-memory model or sends a request,
 * guarded by reqAlreadySend and an eight-hour timestamp. The reply arrives in cacheModified, which
 * persists the model, applies it through loadFromCache and publishes Success on stateExpo.
 * Collectors see Loading until the first result, then Success or Failed. updateTranslation
 * translates one consent message into the user's locale and persists the model again through
 * storeOffNavData.
 */
package com.ms.engage.ui.consent

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ms.assistantcore.util.urlDecode
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.GridData
import com.ms.engage.EngageApp
import com.ms.engage.R
import com.ms.engage.room.MARecentDatabase
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.myLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * The repo passes itself to the request as the listener, so the server reply comes back through
 * cacheModified.
 */
class ConsentConfigurationRepo(val context: Context) : ICacheModifiedListener {

    /**
     * Starts as Loading; only cacheModified and init replace the value.
     */
    private val mutableState = MutableStateFlow<ConsentConfigState>(ConsentConfigState.Loading)
    val stateExpo: StateFlow<ConsentConfigState> = mutableState.asStateFlow()

    /**
     * Set when a request goes out and cleared in both reply branches for request type 795, so
     * repeated init calls while waiting send no second request.
     */
    var reqAlreadySend = false
    /**
     * Filled from the server reply or restored from preferences; loadFromCache reads preferences
     * only while this is null.
     */
    var model: ConsentConfig? = null

    companion object {
        /**
         * Also used as the preference key under which the model JSON is stored.
         */
        const val CONSENT_CONFIGURATION = "ConsentConfigurationRepo"

        /**
         * Written in loadFromCache only when offLocationConfigs is present; an absent coordinate
         * is stored as an empty string.
         */
        @JvmStatic
        var officeLocationLong: String = ""

        @JvmStatic
        var officeLocationLat: String = ""
    }

    override fun cacheModified(trasations: MTransaction?): MResponse? {
        // A null transaction maps to type 0, which matches no branch below.
        val reqType = trasations?.requestType ?: 0
        val response = trasations?.mResponse

        // Responses that are missing or already handled are passed back unchanged.
        if (response == null || response.isHandled) {
                    return trasations?.mResponse
        }

        if (response.isError) {
            when(reqType){
                // consent configuration request
                795 ->{
                    reqAlreadySend = false
                    val errorMsg = response.errorString
                    // An empty error string clears reqAlreadySend but leaves the state as it was,
                    // for example still Loading.
                    if(errorMsg.isNotEmpty())
                    mutableState.value = ConsentConfigState.Failed(errorMsg.toString())

                }
            }
        } else {
            when(reqType){
                // consent configuration request
                795 ->{
                    reqAlreadySend = false
                    val dataKey = response.response.get("data")
                    // A reply without a "data" key clears the flag but publishes no state.
                    if(dataKey != null){
                        model = response.response["data"] as ConsentConfig
                        if(model != null){
                            // Restricted consent is on when either config exists; only both being
                            // null turns it off.
                            ConfigurationCache.isRestrictedConsentEnable = !(model?.offLocationConfigs == null && model?.offShiftConfigs == null)
                            // Persist first, then apply; loadFromCache skips its preference read
                            // here because model is already set, and the true flag marks this
                            // Success as coming from the server.
                            storeOffNavData()
                            loadFromCache()
                            mutableState.value = ConsentConfigState.Success(model!!,true)
                        }else{
                            mutableState.value = ConsentConfigState.Failed("no data for off shift")
                        }
                    }
                }
            }
        }
        return trasations.mResponse
    }

    fun init(isForceUpdate: Boolean = false){
        val lastTime = SettingPreferencesUtility.get(context).getLong("consent_config_last_updated_time", 0L)
        // Eight hours is 28,800,000 ms; a lastTime of 0 on first run always counts as stale, and
        // an update made nine hours ago also triggers a request.
        val isDataStale = (System.currentTimeMillis() - lastTime) > 8 * 60 * 60 * 1000L

        if (model != null && !isForceUpdate && !isDataStale) {
            mutableState.value = ConsentConfigState.Success(model!!)
        } else if (!reqAlreadySend) {
            RequestUtility.getConsentConfiguration(this@ConsentConfigurationRepo)
            // The timestamp records when the request was sent, so while a model is held the next
            // automatic refresh waits eight hours from that moment whatever the reply was.
            reqAlreadySend = true
            val prefUtility = SettingPreferencesUtility.get(context)
            val editor = prefUtility.edit()
            editor.putLong("consent_config_last_updated_time", System.currentTimeMillis())
            editor.commit()
        }
    }

    fun loadFromCacheAync(){
        // Runs in GlobalScope on the IO dispatcher, so the work is not tied to any lifecycle and
        // touches the shared caches off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
           loadFromCache()
        }
    }

    fun loadFromCache(){
        // An empty or missing stored string leaves model null, and then only the log line below
        // runs.
        if(model == null) {
            val prefUtility = SettingPreferencesUtility.get(context)
            val notificationString = prefUtility.getString(CONSENT_CONFIGURATION, "")
            val countType = object : TypeToken<ConsentConfig?>() {}.type
            if (notificationString.isNullOrEmpty().not())
                model = Utility.gson.fromJson(notificationString, countType)
        }
        if(model != null){
            if(model?.offLocationConfigs != null){
                // The restricted navigation list and office coordinates are reset only when an
                // off-location config exists.
                GridData.restrictedNavigation.clear()
                officeLocationLong = model?.offLocationConfigs?.officeLongitude ?: ""
                officeLocationLat = model?.offLocationConfigs?.officeLatitude ?: ""
            }
            ConfigurationCache.topBarNavigationOffLocationList.clear()
            // "LOCATION" selects offLocationConfigs and "SHIFT" selects offShiftConfigs; any other
            // mode gives null, which keeps landingPage empty and skips all preference writes
            // below.
            val currConfig = if((ConfigurationCache.appLunchInModel == "LOCATION") ){
                model?.offLocationConfigs
            }else if(ConfigurationCache.appLunchInModel == "SHIFT"){
                model?.offShiftConfigs
            } else null

            var landingPage = ""
            var landingPageUrl: String? = ""
            var mobileBottomSetting: String? = ""
            var megaMenuPosition: String? = ""
            if (currConfig != null) {
                Utility.handleModulePreference(
                    context, ArrayList<Map<String, String>>(currConfig.modulePreferences.modules),
                    EngageApp.getAppType(), true
                )
                val domain = currConfig.domain
                // A missing landing page defaults to "D"; if that page is unsupported, the page is
                // taken from the first module's "key", again "D" when there are no modules.
                var domainLunchIn = domain!!.landingPage ?: "D"
                if(!Utility.checkIfLandingPageIsSupported(domainLunchIn))
                    domainLunchIn = Utility.getLandingPageFromAppName(currConfig.modulePreferences?.modules?.getOrNull(0)?.get("key") ?: "D")!!
                landingPage = domainLunchIn
                landingPageUrl = domain.landingPageUrl
                mobileBottomSetting = domain.mobileBottomSetting
                megaMenuPosition = domain.megaMenuPosition
            }

            currConfig?.let{ ConfigurationCache.topBarNavigationOffLocationList.addAll(it.modulePreferences.topBarNavigation) }

            if (landingPage.isNotEmpty()) {
                run {
                    val prefUtility = PulsePreferencesUtility.get(context)
                    val appLandingPageUrl: String?
                    val appLandingPageName: String?
                    val isCostcoApp = context.resources.getBoolean(R.bool.isCostcoESSApp)
                    // When the boolean resource is set, the landing page is forced to "O" and the
                    // custom URL is stored as an empty string.
                    appLandingPageName = if (isCostcoApp) {
                        "O"
                    } else {
                        landingPage
                    }
                    val editor = prefUtility.edit()
                    editor.putString("domain_landing_page", appLandingPageName)
                    appLandingPageUrl = if (isCostcoApp) "" else landingPageUrl
                    editor.putString("CUSTOM_URL", appLandingPageUrl)
                    editor.commit()
                    val pref1 = SettingPreferencesUtility.get(context)
                    // A CUSTOM_URL landing page resets any stored custom landing bundle and class
                    // to null.
                    if (appLandingPageName.equals("CUSTOM_URL", true)) {
                        val editor3 = pref1.edit()
                        editor3.putString(
                            "CustomLandingBundle",
                            null
                        )
                        editor3.apply()
                        val editor5 = pref1.edit()
                        editor5.putString(
                            "CustomLandingClass",
                            null
                        )
                        editor5.apply()
                    }

                    /**
                     * Show mobile bottom bar on inner views
                     * true = ALL_SCREENS
                     */
                    ConfigurationCache.isBottomBarEnabledForInnerViews =
                        mobileBottomSetting == "ALL_SCREENS"
                    // This call with a context sets up the singleton, so the no-argument
                    // getInstance calls that follow can use it.
                    ConfigurationPreferencesManager.getInstance(context)
                    ConfigurationPreferencesManager.getInstance().mPref.also { pref ->
                        pref.edit().apply {
                            putBoolean("mobile_bottom_setting",
                                ConfigurationCache.isBottomBarEnabledForInnerViews)
                            commit()
                        }
                    }

                    ConfigurationCache.megaMenuPosition = megaMenuPosition
                    ConfigurationPreferencesManager.getInstance().mPref.also { pref ->
                        pref.edit().apply {
                            putString("mega_menu_position", megaMenuPosition)
                            commit()
                        }
                    }

                    /**
                     * Remove the unwanted mega menu cache data
                     */
                    Cache.megaMenuGridModels.clear()
                    Cache.megaMenuBaseGridModels.clear()
                    MARecentDatabase.deleteMegaMenuList(context)

                }
            }
        }
        myLog("Restoring consent configuration from cache")
    }

    /**
     * updateTranslation also calls this after changing a message, which saves whatever the model
     * holds at that moment.
     */
    fun storeOffNavData(){
        if(model != null) {
            val prefUtility = SettingPreferencesUtility.get(context)
            val countModelString = Utility.gson.toJson(model)
            val editor = prefUtility.edit()
            editor.putString(CONSENT_CONFIGURATION, countModelString)
            editor.commit()
            myLog("Store consent configuration from cache")
        }
    }

    fun updateTranslation(consentMessage: ConsentMessage, callback:()->Unit){
        // Uses the locale from the live base activity, or "en-US" when there is none.
        val userLocale =if(BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) Utility.getUserLocale(
            BaseActivity.baseIntsance.get()) else "en-US"
        // A message already translated into a different language is not translated again; the
        // configuration is fetched anew and the method returns without calling callback.
        if(!consentMessage.lastTranslatedLang.isNullOrEmpty() && consentMessage.lastTranslatedLang != userLocale){
            reqAlreadySend = false
            init(true)
            return
        }

        // Past the check above, this branch runs only for a message never translated
        // (lastTranslatedLang null or empty); a message already in the user's locale goes straight
        // to the callback.
        if(consentMessage.lastTranslatedLang != userLocale &&
            BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null){
            // The three fields are joined with "@@" so a single translation call covers all of
            // them.
            val plainText = "${consentMessage.title}@@${consentMessage.content}@@${consentMessage.buttonLabel}"
                .replace("<strong>", "<b>").replace("</strong>", "</b>")
            TranslationUtility.translateViaGlossary(TranslationModel(plainText, BaseActivity.baseIntsance.get(), plainText, "",
                object : TranslationCallBack {
                    override fun onTranslationFailure(translationModelObject: TranslationModel) {
                        super.onTranslationFailure(translationModelObject)
                        callback()
                    }

                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                        val object123 = translationModelObject.translationObject
                        if (object123 is String) {
                            // Spaces that translation inserts into the separator are removed; for
                            // example "Title@ @Body@@OK" becomes "Title@@Body@@OK", which splits
                            // into title, content and button label.
                            val translatedMessage =
                                Utility.decodeTags(
                                    translationModelObject.translatedMessage.replace("@@ @@",
                                        "@@").replace("@ @", "@@")
                                )
                            myLog(translatedMessage)
                            if (translatedMessage.isNotEmpty()) {
                                // With fewer than three parts, listData[2] throws before any field
                                // is assigned, so the message stays unchanged and the exception is
                                // caught.
                                try {
                                    val listData = translatedMessage.urlDecode().split("@@")
                                    consentMessage.buttonLabel = listData[2]
                                    consentMessage.title = listData[0]
                                    consentMessage.content = listData[1]
                                    consentMessage.lastTranslatedLang = userLocale
                                    storeOffNavData()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // On success, callback runs only when translationObject is a String.
                            callback()
                        }
                    }
                }))
        }else{
            // Reached when no translation is needed or no base activity is available.
            callback()
        }
    }
}
