/*
 * Sends diagnostic log email over SMTP with SSL on port 465, logging in with the object's fixed
 * sender credentials. doInBackground runs on the caller's thread only when the network is up, the
 * "log_request" setting is on and no send is under way. It builds a subject from the domain name
 * preference and a body of app, device and user details, attaches the file returned by
 * Utility.readLogsAndStoreInFile, sends, then calls RequestUtility.sendLogAccessReq. sendMail
 * assembles the same kind of message on a GlobalScope coroutine from caller-supplied recipient,
 * subject, body and file. Both paths print and swallow every error.
 */
package com.ms.engage.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.ms.engage.storage.ConfigurationPreferencesManager
import java.io.File
import java.util.Properties
import javax.activation.DataHandler
import javax.activation.DataSource
import javax.activation.FileDataSource
import javax.mail.Authenticator
import javax.mail.Message
import javax.mail.MessagingException
import javax.mail.Multipart
import javax.mail.PasswordAuthentication
import javax.mail.Session
import javax.mail.Transport
import javax.mail.internet.InternetAddress
import javax.mail.internet.MimeBodyPart
import javax.mail.internet.MimeMessage
import javax.mail.internet.MimeMultipart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object SendMail{
    /**
     * Sender address for both paths, also the login user that the authenticators pair with
     * PASSWORD.
     */
    const val EMAIL: String = "debug.logs@mail.example"
    const val PASSWORD: String = "YOUR_APP_PASSWORD"
    /**
     * Read and written only by doInBackground; while true, further calls return at once without
     * sending.
     */
    var isSending: Boolean = false

    /**
     * Blocks through the SMTP exchange and a 5-second pause after success; always returns null, so
     * callers get no success signal.
     */
    fun doInBackground(context: Context) : Void? {
        var isLREnable =
            SettingPreferencesUtility.get(context).getBoolean("log_request", false)
        myLog("LR access send isLREnable: $isLREnable")

        if (Utility.isNetworkAvailable(context) && isLREnable && !isSending) {
            // The flag is reset when the attempt ends, whether it succeeded or threw.
            isSending = true
            // Implicit SSL: the socket factory wraps the connection in TLS from the start on 465,
            // and auth=true makes the session ask the authenticator below.
            val props = Properties()
            props["mail.smtp.host"] = "smtp.gmail.com"
            props["mail.smtp.socketFactory.port"] = "465"
            props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
            props["mail.smtp.auth"] = "true"
            props["mail.smtp.port"] = "465"

            val session: Session = Session.getInstance(props,
                object : Authenticator() {
                    override fun getPasswordAuthentication(): PasswordAuthentication {
                        return PasswordAuthentication(EMAIL, PASSWORD)
                    }
                })

             try {
                val message = MimeMessage(session)
                message.setFrom(InternetAddress(EMAIL))
                message.addRecipient(Message.RecipientType.TO,
                    InternetAddress("device.logs@logs.example"))

                 // Must run before getInstance on the next statement so that the manager has
                 // preferences to read.
                 ConfigurationPreferencesManager.initializeInstance(context)

                 // An empty domainUIName still sends, giving "Logs requested by  admin"; the
                 // subject is encoded as UTF-8.
                 message.setSubject("Logs requested by "
                         +ConfigurationPreferencesManager.getInstance().mPref.getString("domainUIName", "")
                         +" admin","UTF-8")
                val packageManager: PackageManager = context.packageManager
                val packageName: String = context.packageName
                // Flags 0 asks only for basic package info; a NameNotFoundException here skips the
                // send and is caught below.
                val versionName: String = getPackageInfoCompat(
                    packageManager,
                    packageName,
                    0
                ).versionName

                val appName = Utility.getApplicationName(context)
                // "<br/>" separators are turned into line breaks when fromHtml converts the body
                // to plain text.
                val textAndroidDetails = (" Application Name:  "+appName+"<br/>"
                        + " Android Version: "
                        + Build.VERSION.RELEASE + "<br/>" + " Android Device: "
                        + Build.MANUFACTURER + " : " + Build.MODEL + "<br/>"
                        + " App Version: "
                        + versionName)
                val txtMain: String
                val domainUrl = "Domain URL : "+Utility.getServerUrl(context)
                val userEmail = " User Email: "+Utility.getUserEmailID(context)
                val userRole = " User Role: "+Utility.getUserRoleWithoutLocale(context)
                 val channel = " Channel: "+Utility.getCurrentChannel(context)

                txtMain = domainUrl+"<br/>"+
                        userEmail+"<br/>"+
                        userRole+"<br/>"+
                        channel

                 // Result is device details, a blank line, domain/email/role/channel lines, then a
                 // trailing blank line.
                 val textBody =textAndroidDetails + "<br/>" +"<br/>"+ txtMain+"<br/>"+"<br/>"

                val messageBodyPart: MimeBodyPart = MimeBodyPart()
                messageBodyPart.setHeader("Content-Transfer-Encoding:", "text/plain; charset=UTF-8")
                // The plain-text conversion is also passed to readLogsAndStoreInFile, so the log
                // file receives the same header text.
                messageBodyPart.setText(KUtility.fromHtml(textBody).toString())

                val file: File = Utility.readLogsAndStoreInFile(context,KUtility.fromHtml(textBody).toString())

                val multipart: Multipart = MimeMultipart()
                multipart.addBodyPart(messageBodyPart)

                 // Without the file the message still goes out with only the text part.
                 if (file.exists()) {
                    val attachmentPart: MimeBodyPart = MimeBodyPart()
                    val source: DataSource = FileDataSource(file.absolutePath)
                    attachmentPart.dataHandler = DataHandler(source)
                    attachmentPart.fileName = file.name
                    multipart.addBodyPart(attachmentPart)
                }

                 message.setContent(multipart,"text/plain; charset=UTF-8")

                // Connects, authenticates and sends synchronously; on failure it throws, so the
                // access request and pause below are skipped.
                Transport.send(message)
                myLog("Log is sent")

                 // The server is told about the log access only after the mail has been sent.
                 RequestUtility.sendLogAccessReq(Utility.getDeviceId(context), Utility.getFelixID(context))
                 try {
                     // While this pause runs, isSending stays true, so calls made within 5 seconds
                     // of a send are skipped.
                     Thread.sleep(5000);
                 } catch (e: Exception) {
                     // ignored
                 }
                 isSending = false
             } catch (e: MessagingException) {
                 e.printStackTrace()
             } catch (e: PackageManager.NameNotFoundException) {
                 e.printStackTrace()
             }catch (e: Exception) {
                 e.printStackTrace()
            } catch (e: Throwable) {
                 e.printStackTrace()
             } finally {
                 // Runs after success and after every caught error, so a failed attempt does not
                 // block later calls.
                 isSending = false
             }
        }
        return null
    }

    /**
     * Does not check or set isSending, so calls can overlap; the returned Job lets callers join or
     * cancel, and it completes normally even when sending fails.
     */
    fun sendMail(
        context: Context,
        body: String,
        logFile: File,
        supportEmail: String,
        subject: String
    ): Job = GlobalScope.launch {
        val props = Properties()
        props["mail.smtp.host"] = "smtp.gmail.com"
        props["mail.smtp.socketFactory.port"] = "465"
        props["mail.smtp.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory"
        props["mail.smtp.auth"] = "true"
        props["mail.smtp.port"] = "465"

        val session: Session = Session.getInstance(props,
            object : Authenticator() {
                override fun getPasswordAuthentication(): PasswordAuthentication {
                    return PasswordAuthentication(EMAIL, PASSWORD)
                }
            })

        try {
            val message = MimeMessage(session)
            message.setFrom(InternetAddress(EMAIL))
            message.addRecipient(Message.RecipientType.TO,
                InternetAddress(supportEmail))

            ConfigurationPreferencesManager.initializeInstance(context)

            // Set without an explicit charset, unlike the UTF-8 subject in doInBackground.
            message.subject = subject


            val messageBodyPart: MimeBodyPart = MimeBodyPart()
            messageBodyPart.setHeader("Content-Transfer-Encoding:", "text/plain; charset=UTF-8")
            // The caller's body is treated as HTML and sent as its plain-text rendering.
            messageBodyPart.setText(KUtility.fromHtml(body).toString())

            val multipart: Multipart = MimeMultipart()
            multipart.addBodyPart(messageBodyPart)

            // A missing log file is not an error; the mail is sent with the body alone.
            if (logFile.exists()) {
                val attachmentPart: MimeBodyPart = MimeBodyPart()
                val source: DataSource = FileDataSource(logFile.absolutePath)
                attachmentPart.dataHandler = DataHandler(source)
                attachmentPart.fileName = logFile.name
                multipart.addBodyPart(attachmentPart)
            }

            message.setContent(multipart, "text/plain; charset=UTF-8")

            // Blocks this coroutine until the SMTP exchange ends or throws; errors are printed by
            // the handlers below.
            Transport.send(message)
            myLog("fallback report problem Log is sent")

        } catch (e: MessagingException) {
            e.printStackTrace()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
