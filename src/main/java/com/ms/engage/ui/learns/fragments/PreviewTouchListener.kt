package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.ms.engage.ui.learns.CertificatePreviewActivity
import com.ms.engage.ui.learns.CourseDetailsActivity

/**
 * A tap on a certificate preview in the course details opens the certificate screen on that
 * preview url. kind tells which field made the preview (0: a certificate field with a value, 1:
 * the certificate template); both open the same screen.
 */
class PreviewTouchListener(
    private val kind: Int,
    private val fragment: CourseInfoFragment,
    private val url: String
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action != MotionEvent.ACTION_UP)
            return true
        val host = fragment.activity as? CourseDetailsActivity ?: return true
        val intent = Intent(host, CertificatePreviewActivity::class.java)
        intent.putExtra("previewUrl", url)
        intent.putExtra("courseId", host.courseId)
        intent.putExtra("courseName", host.courseName)
        intent.putExtra("from_course_details", true)
        host.isActivityPerformed = true
        host.startActivity(intent)
        return true
    }
}
