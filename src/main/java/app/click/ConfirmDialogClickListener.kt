/*
 * Routes a confirm-dialog button press to one of five actions chosen by the integer type: deleting
 * a course review (0), requesting storage access for a base path (1) or for a URI's storage (2),
 * deleting a media-gallery item (3), or unhiding a feed (any other value). The three untyped
 * fields carry that action's arguments. Their meaning and cast target change with type, so
 * arguments that don't match the type throw a ClassCastException only when the button is pressed.
 */
package app.click

import android.content.DialogInterface
import android.net.Uri
import com.anggrayudi.storage.SimpleStorageHelper
import com.anggrayudi.storage.extension.getStorageId
import com.anggrayudi.storage.file.FileFullPath
import com.anggrayudi.storage.file.StorageType
import com.ms.engage.R
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.model.ReviewsModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.adapters.AllReviewsAdapter
import com.ms.engage.ui.mediagallery.search.MediaSearchAdapter
import com.ms.engage.utils.RequestUtility

/**
 * Type 0, 2 and 3 use the primary constructor directly, so the caller must put the arguments in
 * the order the matching branch casts them.
 */
class ConfirmDialogClickListener(
    val first: Any?,
    val type: Int,
    val second: Any?,
    val third: Any?
): DialogInterface.OnClickListener {

    /**
     * Storage variant: the base path goes in first, the helper in second and the storage type in
     * third, matching the casts in branch 1.
     */
    constructor(
        simpleStorageHelper: SimpleStorageHelper,
        storageType: StorageType,
        basePath: String
    ) : this(basePath, 1, simpleStorageHelper, storageType)

    /**
     * Type 4 has no branch of its own and falls to else, where tag labels the progress dialog and
     * feedId is sent with the unhide request.
     */
    constructor(
        activity: BaseActivity,
        tag: String,
        feedId: String
    ) : this(tag, 4, activity, feedId)

    /**
     * which is never read, so any button this listener is attached to runs the branch.
     */
    override fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {
        when (type) {
            0 -> {
                val action = first as String
                val adapter = second as AllReviewsAdapter
                val model = third as ReviewsModel
                dialog!!.dismiss()
                // The review is deleted only when action equals the localized delete text; any
                // other action string just closes the dialog.
                if (action == adapter.context!!.getString(R.string.str_delete)) {
                    ProgressDialogHandler.show(adapter.activity, adapter.context!!.getString(R.string.processing_str), true, false, "Delete Review")
                    RequestUtility.deleteCourseReview(adapter.activity, adapter.courseId, model.id)
                }
            }
            1 -> {
                val simpleStorageHelper = second as SimpleStorageHelper
                val storageType = third as StorageType
                val basePath = first as String
                // The picker opens at the expected storage and base path, and both are also passed
                // as expectations so the library can check the folder the user grants.
                val fullPath = FileFullPath(simpleStorageHelper.storage.context, storageType, basePath)
                simpleStorageHelper.storage.requestStorageAccess(initialPath = fullPath, expectedStorageType = storageType, expectedBasePath = basePath)
            }
            2 -> {
                val simpleStorageHelper = first as SimpleStorageHelper
                val uri = second as Uri
                val storageType = third as StorageType
                // Here the storage comes from the URI's storage id and the base path is empty, so
                // the picker opens at that storage's root with no expected base path.
                val fullPath = FileFullPath(simpleStorageHelper.storage.context, uri.getStorageId(simpleStorageHelper.storage.context), "")
                simpleStorageHelper.storage.requestStorageAccess(initialPath = fullPath, expectedStorageType = storageType)
            }
            3 -> {
                val adapter = first as MediaSearchAdapter
                val listener = second as MediaSearchAdapter.MyMenuItemClickListener
                val model = third as MediaGalleryItem
                dialog!!.dismiss()
                // The row position is stored on the adapter before the delete request is sent.
                adapter.setCurrPosition(listener.position)
                ProgressDialogHandler.show(adapter.activity, adapter.context.getString(R.string.processing_str), true, false, "-1")
                RequestUtility.sendDeleteFolderFileRequest(adapter.activity, model.id, false)
            }
            else -> {
                val context = second as BaseActivity
                dialog!!.dismiss()
                // first is the progress dialog's tag here, not an action string as in type 0.
                ProgressDialogHandler.show(context, context.getString(R.string.processing_str), true, false, first as String)
                RequestUtility.sendUnHideFeedReedRequest(third as String, context)
            }
        }
    }
}
