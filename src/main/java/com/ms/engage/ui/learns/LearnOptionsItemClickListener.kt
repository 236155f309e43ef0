/*
 * Handles taps on the more-options list popup for two screens. Type 0 treats the activity as
 * CertificatePreviewActivity, and any other type treats it as CourseDetailsActivity. Each tapped
 * row's view tag holds the string resource id of its label, and that id chooses the action:
 * viewing, sharing or deleting a certificate, or pin, link copy, restart and retake for a course.
 * Each action sets isActivityPerformed before leaving the screen or uses the activity's dialogs
 * and requests, and each branch dismisses the popup it came from once done.
 */
package com.ms.engage.ui.learns

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAPdfViewer
import com.ms.engage.widget.MAToast
import java.io.File
import java.util.Locale

class LearnOptionsItemClickListener(
    private val activity: EngageBaseActivity,
    private val type: Int
) : AdapterView.OnItemClickListener {
    /**
     * parent, position and id are ignored; the action comes only from the view tag.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        when (type) {
            0 -> {
                val cert = activity as CertificatePreviewActivity
                // The tag must be an Int, or the cast throws; a tag matching no branch only
                // dismisses the popup.
                val index = view.tag as Int
                when (index) {
                    R.string.str_view_course -> {
                        // When opened from course details, finishing returns to that screen
                        // instead of stacking a new CourseDetailsActivity.
                        if (cert.fromCourseDetails) {
                            cert.isActivityPerformed = true
                            cert.finish()
                        } else {
                            // IS_FROM_LINK and from_certificate travel as extras alongside the
                            // course id and name, for CourseDetailsActivity to read.
                            val intent: Intent = Intent(cert.instance.get(), CourseDetailsActivity::class.java)
                            intent.putExtra("courseId", cert.courseId)
                            intent.putExtra("courseName", cert.courseName)
                            intent.putExtra("IS_FROM_LINK", true)
                            intent.putExtra("from_certificate", true)
                            cert.isActivityPerformed = true
                            cert.startActivity(intent)
                        }
                    }

                    R.string.str_share -> {
                        val fragment = cert.getSupportFragmentManager().findFragmentByTag("MA_PDF")
                        // With an MA_PDF viewer fragment the downloaded PDF is shared; without
                        // one, shareImage(true) is used instead.
                        if (fragment != null && fragment is MAPdfViewer) {
                            if (fragment.mFile != null && fragment.mFile!!.localStorageDownloadedPath != null) {
                                val share = Intent(Intent.ACTION_SEND)
                                val pdfFile = File(fragment.mFile!!.localStorageDownloadedPath)
                                // A missing file on disk, or a null file or path, means nothing is
                                // shared and no message is shown.
                                if (pdfFile.exists()) {
                                    share.setType("application/pdf")
                                    // FileProvider builds a content URI with the authority from
                                    // str_file_provider_name, and that authority must match the
                                    // manifest provider declaration.
                                    val uri = FileProvider.getUriForFile(cert.instance.get() as Context, cert.getString(R.string.str_file_provider_name), pdfFile)
                                    share.putExtra(Intent.EXTRA_STREAM, uri)
                                    // The read grant lets the app chosen from the chooser open the
                                    // content URI.
                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    cert.isActivityPerformed = true
                                    cert.startActivity(Intent.createChooser(share, cert.getString(R.string.str_share_file)))
                                }
                            }
                        } else {
                            cert.shareImage(true)
                        }
                    }
                    R.string.str_delete -> {
                        val dialog = AlertDialog.Builder(
                            cert.instance.get()!!,
                            R.style.customMaterialDialogNoTiitle
                        )
                        // The title joins two resources with a space, for example "Delete" plus
                        // "Transcript".
                        dialog.setTitle(cert.getString(R.string.str_delete) + " " + cert.getString(R.string.str_transcript))
                        dialog.setMessage(
                            cert.getString(R.string.delete_alert_are_you_sure_you)
                                .toString() + " " + cert.getString(R.string.str_transcript)
                                .lowercase(Locale.ROOT) + "?"
                        )
                        // Confirming passes the work to DialogClickListener with type 1;
                        // cancelling only dismisses.
                        dialog.setPositiveButton(
                            cert.getString(R.string.yes_txt),
                            DialogClickListener(cert, 1)
                        )
                        dialog.setNegativeButton(
                            cert.getString(R.string.no_txt),
                            DismissDialogClickListener(0)
                        )
                        val alert = dialog.create()
                        // The dialog is shown through UiUtility with the same title, not by
                        // calling alert.show() directly.
                        UiUtility.showThemeAlertDialog(alert, cert.instance.get(), cert.getString(R.string.str_delete) + " " + cert.getString(R.string.str_transcript))
                    }
                }

                // Non-null assertion: moreOptionsPopup must be set whenever this listener fires,
                // or this line throws.
                cert.moreOptionsPopup!!.dismiss()
            }

            else -> {
                val pathActivity = activity as CourseDetailsActivity

                val index = view.tag as Int
                when (index) {
                    // Both the watch and the unwatch labels lead here, so the action toggles the
                    // current isPinned value instead of setting a fixed value.
                    R.string.str_watch, R.string.str_dm_unwatch_it -> {
                        // The local model is flipped before the request is sent, and
                        // pinUnpinCourse receives the already-updated model.
                        pathActivity.learnModel!!.isPinned = !pathActivity.learnModel!!.isPinned
                        RequestUtility.pinUnpinCourse(BaseActivity.baseIntsance.get(), pathActivity.learnModel!!)
                    }

                    R.string.str_share ->
                        if (pathActivity.learnModel != null) {
                            // The toast appears only when copytext reports success; a null
                            // learnModel skips the copy entirely.
                            if (Utility.copytext(pathActivity.learnModel!!.mLink, pathActivity.instance.get())) {
                                MAToast.makeText(pathActivity.instance.get(), pathActivity.getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                            }
                        }

                    R.string.restart_task_action_txt -> {
                        // The course label comes from ConfigurationCache, so the title follows the
                        // configured name, for example "Restart" plus a label such as "Course".
                        val title = pathActivity.getString(R.string.restart_task_action_txt) + " " + ConfigurationCache.lmsCourseLabelSingular
                        // The format string takes the lowercased label twice; the retake message
                        // below takes it three times.
                        val message = String.format(
                            pathActivity.getString(R.string.str_restart_confirm_msg),
                            ConfigurationCache.lmsCourseLabelSingular.lowercase(),
                            ConfigurationCache.lmsCourseLabelSingular.lowercase()
                        )

                        // The last argument is true for restart and false for retake, and
                        // showConfirmDialog tells the two actions apart by it.
                        pathActivity.showConfirmDialog(title, message, true)
                    }

                    R.string.str_retake -> {
                        val title = pathActivity.getString(R.string.str_retake) + " " + ConfigurationCache.lmsCourseLabelSingular
                        val message = String.format(
                            pathActivity.getString(R.string.str_retake_confirm_msg),
                            ConfigurationCache.lmsCourseLabelSingular.lowercase(),
                            ConfigurationCache.lmsCourseLabelSingular.lowercase(),
                            ConfigurationCache.lmsCourseLabelSingular.lowercase()
                        )

                        pathActivity.showConfirmDialog(title, message, false)
                    }
                }
                // This popup is dismissed without a null check, unlike the certificate branch.
                pathActivity.moreOptionsPopup.dismiss()
            }
        }

    }

}
