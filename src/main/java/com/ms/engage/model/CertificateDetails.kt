/*
 * Mutable holder for one obtained certificate: its id, download and preview URLs, obtained time,
 * validity, expiry text and status code.
 */
package com.ms.engage.model

data class CertificateDetails(

        var id: String,
        var certificateDownloadUrl: String,
    var certificatePreviewUrl : String,
        var obtainedAt: Long,
        var validity: String,
        var expiringText: String,
    var certificatetatus: Int
)
