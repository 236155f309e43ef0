package com.ms.engage.model

/**
 * This is Data class for Vault.
 *
 * @property id         Unique Id Of Vault.
 * @property name       Name of Vault.
 * @property downloadUrl  Url to download the Vault.
 * @property uploadedBy     The user who uploaded the Vault.
 * @property uploadedAt     Date and Time of upload.
 * @property extName   Extension name of the Vault file.
 * @property previewURL         Preview link to Vault.
 * @property localPath temp variable for attachment's local path.
 * @property isDownloaded temp variable for check if attachment is downloaded
 * @property isFolder to differentiate between a folder or a file
 * @property icon name of icon
 * @property previewUrl2 secondary preview Url
 */
data class VaultModel(
    val id : String,
    var name: String,
    var downloadUrl: String,
    var uploadedBy: String,
    var uploadedAt: Long,
    var extName: String,
    var previewURL: String,
    var originalUrl: String,
    var localPath : String = "",
    var isFolder : Boolean = false,
    var icon: String ="",
    var color: String = "",
    var previewUrl2: String= "") {
    /**
     * This is declared outside the constructor, so equals, hashCode and copy ignore it, and every
     * new instance starts as not downloaded.
     */
    @JvmField
    var isDownloaded : Boolean = false

}
