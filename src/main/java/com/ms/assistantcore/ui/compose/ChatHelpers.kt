package com.ms.assistantcore.ui.compose

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.microsoft.intune.mam.client.app.MAMDownloadManagement
import com.ms.assistantcore.R

/** Tells the user, in the snackbar, that the picked file is too large to upload. */
suspend fun pickPictureLauncher(snackBarHostState: SnackbarHostState, context: Context) {
    snackBarHostState.showSnackbar(
        message = context.getString(R.string.file_size_warning),
        duration = SnackbarDuration.Short
    )
}

/** Saves a generated image to the Downloads folder through the download manager. */
fun downloadImage(url: String, context: Context) {
    if (url.isEmpty()) {
        Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
        return
    }
    val uri = Uri.parse(url)
    val filename = uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: "assistant_image.png"
    val request = DownloadManager.Request(uri)
        .setTitle(filename)
        .setDescription("Downloading file")
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    MAMDownloadManagement.enqueue(dm, request)
    Toast.makeText(context, "Downloading file: $filename", Toast.LENGTH_SHORT).show()
}

/** Scrolls the chat to its newest row once there are messages. */
suspend fun chatListUiScrollEffect(chatItems: SnapshotStateList<*>, messagesListState: LazyListState) {
    if (chatItems.isEmpty()) return
    val last = messagesListState.layoutInfo.totalItemsCount - 1
    if (last >= 0) messagesListState.animateScrollToItem(last)
}
