/*
 * Mutable holder linking a certificate to its attachment file, preview and download URLs and
 * owning course, plus text fields for when it was obtained, validity and expiry, an integer
 * status, a description and a content type.
 */
package com.ms.engage.model

data class CertificateModel(
        var certificateId: String,
        var certificateName: String,
        var attachmentId: String,
        var fileName: String,
        var previewUrl:String,
        var downloadUrl:String,
        var courseId:String,
        var courseName:String,
        var obtainedAt: String,
        var validity: String,
        var expiringText: String,
        var certificateStatus: Int,
        var certificateDesc: String,
        var contentType: String

)
