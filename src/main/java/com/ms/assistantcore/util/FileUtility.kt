/*
 * Holds small helpers for files and for sending a problem report by mail. formFeedbackEmail builds
 * an HTML send intent carrying device and app details. It then asks the Gmail check, which may pin
 * the intent to one activity, and the generic mail check whether to launch the intent directly or
 * show a chooser.
 */
package com.ms.assistantcore.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.ms.assistantcore.R
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale

const val SPACE = " "

/**
 * Overwrites the receiver file with whatever remains in inputStream; use closes only the output
 * stream, so the caller still owns and must close inputStream.
 */
@Throws(FileNotFoundException::class)
fun File.copyInputStreamToFile(inputStream: InputStream) {
    this.let { file ->
        file.outputStream().use { fileOut ->
            inputStream.copyTo(fileOut)
        }
    }
}
fun formFeedbackEmail(con: Context, emailId: String, serverUrl: String, subject: String = "Report a Problem") {
    val packageManager = con.packageManager
    var version: String
    try {
        // If the package lookup throws, the version part of the report stays blank instead of
        // aborting the mail.
        version = MAMPackageManagement.getPackageInfo(packageManager, con.packageName, 0).versionName.toString()
    } catch (e: Exception) {
        version = ""
    }
    // The body is HTML; each <br/> becomes a line break once Html.fromHtml converts it below.
    val text = con.resources.getString(R.string.app_name) + "<br/>" + "App version: " + Build.VERSION.RELEASE + "<br/>" + " Device : " + Build.MANUFACTURER + " : " + Build.MODEL + "<br/> App version " + version
    val subdomainInfo = "Domain URL : " + serverUrl + "<br/> User Email: " + emailId
    val mailIntent = ComposeModifierHelpers.createIntent(Intent.ACTION_SEND, "message/rfc822")
    mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
    mailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<br/><br/>" + text + "<br/><br/>" + subdomainInfo + "<br/><br/>", Html.FROM_HTML_MODE_LEGACY))
    mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    try {
        when {
            // The || short-circuits. When a Gmail activity is found, the check has already bound
            // the intent to it, so it opens directly. Otherwise any text/html send handler lets
            // the system resolve it. Only when neither exists is a chooser shown.
            isGmailClientExists(mailIntent, packageManager) || isMailClientPresent(con) -> con.startActivity(mailIntent)
            else -> con.startActivity(Intent.createChooser(mailIntent, "$subject via"))
        }
    } catch (ex: ActivityNotFoundException) {
        // No activity can handle the mail intent; nothing to do
    }
}
/**
 * Plain case-sensitive substring checks in order, so "video/pdf" yields "file-pdf" because the pdf
 * test wins.
 */
fun String.getFileIcon(): String {
    return when{
        contains("pdf") -> "file-pdf"
        contains("video") -> "file-video"
        else -> "file"
    }
}
/**
 * Stops at the first activity whose package ends in .gm or whose class name contains gmail in any
 * case. As a side effect, it targets emailIntent at that exact component.
 */
fun isGmailClientExists(emailIntent: Intent, pm: PackageManager): Boolean {

    var gmailExists = false
    val matches = MAMPackageManagement.queryIntentActivities(pm, emailIntent, 0)

    for (info in matches) {
        if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.lowercase(Locale.getDefault()).contains("gmail")) {
            val packageName = info.activityInfo.packageName
            val className = info.activityInfo.name
            gmailExists = true
            emailIntent.setClassName(packageName, className)
            break
        }
    }
    return gmailExists
}

/**
 * Queries for text/html send handlers, not the message/rfc822 type the feedback intent uses.
 */
fun isMailClientPresent(context: Context): Boolean {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/html"
    return MAMPackageManagement.queryIntentActivities(context.packageManager, intent, 0).size != 0   //returns false if not exists
}

const val HTTPS_STR = "https://"
