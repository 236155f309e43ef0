/*
 * Groups one company's app name, keywords, domain URL and icon settings as mutable fields.
 */
package com.ms.engage.model

data class MACompanyList(
    var id: String,
    var appName: String,
    var keywords: String,
    var domainUrl: String,
    var notificationIcon: Int,
    var notificationIconO: Int,
    var appIcon: Int,
    var splashIcon: Int,
    var splashColor: Int,
    var aliasClass: String,
    var sampleUrl: String,

) {
    /**
     * Empty default where every String is blank and every Int is -1.
     */
    constructor() : this("", "", "", "", -1, -1, -1, -1, -1, "","")
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var appNotifIconName:String = ""
}
