/*
 * Persists app settings and login data in an encrypted preferences file named "setting", reached
 * through a singleton. getInstances must run first: it builds an AES-256-GCM master key and opens
 * the store, assigning the lateinit field that every other method reads, so any earlier call
 * throws. Objects such as the config, user and company are stored as Gson JSON strings and parsed
 * back on read, giving null when the key is absent. Logout and clear also touch the in-memory
 * Cache.user.
 */
package com.ms.assistantcore.store

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.google.gson.Gson
import com.ms.assistantcore.nw.model.CompanyModel
import com.ms.assistantcore.nw.model.LoginUser
import com.ms.assistantcore.nw.model.MsResponseConfig

object SettingPreference {

    private lateinit var sharedPref: EncryptedSharedPreferences
    val gson = Gson()

    /**
     * Each call rebuilds the key and reopens the store, replacing the previous handle, and returns
     * the singleton so calls can be chained.
     */
    fun getInstances(context: Context): SettingPreference {
        val masterKeyAlias =
            MasterKey.Builder(context.applicationContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        sharedPref = EncryptedSharedPreferences.create(
            context.applicationContext,
            "setting",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences

        return this
    }

    fun saveConfig(config: MsResponseConfig) {
        sharedPref.edit().putString("config", gson.toJson(config)).apply()
    }

    fun getConfig(): MsResponseConfig? {
        return sharedPref.getString("config", null)?.let {
            gson.fromJson(
                it, MsResponseConfig::class.java
            )
        }
    }

    fun setUser(user: LoginUser) {
        sharedPref.edit().putString("user", gson.toJson(user)).apply()
    }

    fun getUser(): LoginUser? {
        return sharedPref.getString("user", null)?.let { gson.fromJson(it, LoginUser::class.java) }
    }

    //cacheuser
    var cacheUser: String
        set(cacheUser) {
        sharedPref.edit().putString("cache_user", cacheUser).apply()
    }

        get() {
        // An empty string is returned when no cache user was saved, so the non-null assertion
        // holds.
        return sharedPref.getString("cache_user", "")!!
    }

    fun clear() {
        // commit writes synchronously, so both removals are on disk before the in-memory user is
        // reset.
        sharedPref.edit().remove("user").commit()
        sharedPref.edit().remove("cache_user").commit()
        Cache.user = null
    }

    fun setLastLoginDetails(userId: String, password: String, domain: String) {
        sharedPref.edit().putString("userID", userId).putString("password", password)
            .putString("domain", domain).apply()
    }

    /**
     * Each missing value falls back to an empty string, so a first launch yields three empty
     * strings.
     */
    fun getLastLoginDetails(): Triple<String, String, String> {
        val userID = sharedPref.getString("userID", "")
        val password = sharedPref.getString("password", "")
        val domain = sharedPref.getString("domain", "")
        return Triple(userID!!, password!!, domain!!)
    }

    //Login type
    fun setLoginType(loginSso: String) {
        sharedPref.edit().putString("login_type", loginSso).apply()
    }

    fun getLoginType(): String {
        return sharedPref.getString("login_type", "")!!
    }

    //selected company
    fun setCompany(model: CompanyModel) {
        sharedPref.edit().putString("selectedCompany", gson.toJson(model)).apply()
    }

    fun getCompany(): CompanyModel? {
        return sharedPref.getString("selectedCompany", null)
            ?.let { gson.fromJson(it, CompanyModel::class.java) }
    }

    fun clearCompany() {
        sharedPref.edit().remove("selectedCompany").apply()
    }

    fun getUIMode(): Int {
        // -1 means no mode has been saved yet.
        return sharedPref.getInt("ui_mode", -1)
    }

    fun setUIMode(mode: Int) {
        sharedPref.edit().putInt("ui_mode", mode).apply()
    }

    //intro shown
    fun setIntroShown() {
        sharedPref.edit().putBoolean("introShown", true).apply()
    }

    fun isIntroShown(): Boolean {
        return sharedPref.getBoolean("introShown", false)
    }

    fun getLogout(): Boolean {
        return sharedPref.getBoolean("logout", false)
    }

    fun getLogoutSession(): String {
        return sharedPref.getString("logoutSession", "") ?: ""
    }

    fun setLogout(logout: Boolean) {
        sharedPref.edit().putBoolean("logout", logout).apply()
        // The session id is recorded only when a user is cached; otherwise the previous
        // logoutSession value stays.
        Cache.user?.let {
            sharedPref.edit().putString("logoutSession", it.sessionId).apply()
        }
    }

    /**
     * Writes any string key, including the ones used above, so it can overwrite them.
     */
    fun setValue(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }
}
