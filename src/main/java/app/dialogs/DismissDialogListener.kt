/*
 * Closes the dialog whose button was clicked unless the listener was built with kind 8. The
 * `which` argument is never read, so every button on a dialog that shares one instance behaves the
 * same way.
 */
package app.dialogs

import android.content.DialogInterface

/*
 * Button handler that closes the dialog; [kind] 8 leaves it untouched.
 */
class DismissDialogListener(val kind: Int) : DialogInterface.OnClickListener {
    private fun ignoreClick(di: DialogInterface, which: Int) {}

    override fun onClick(di: DialogInterface, which: Int) {
        // Cases 0 to 28 and the else branch all call dismiss, so any value outside 0..28,
        // including a negative one, also closes the dialog.
        when (kind) {
            0 -> di.dismiss()
            1 -> di.dismiss()
            2 -> di.dismiss()
            3 -> di.dismiss()
            4 -> di.dismiss()
            5 -> di.dismiss()
            6 -> di.dismiss()
            7 -> di.dismiss()
            8 -> Unit // No action.
            9 -> di.dismiss()
            10 -> di.dismiss()
            11 -> di.dismiss()
            12 -> di.dismiss()
            13 -> di.dismiss()
            14 -> di.dismiss()
            15 -> di.dismiss()
            16 -> di.dismiss()
            17 -> di.dismiss()
            18 -> di.dismiss()
            19 -> di.dismiss()
            20 -> di.dismiss()
            21 -> di.dismiss()
            22 -> di.dismiss()
            23 -> di.dismiss()
            24 -> di.dismiss()
            25 -> di.dismiss()
            26 -> di.dismiss()
            27 -> di.dismiss()
            28 -> di.dismiss()
            else -> di.dismiss()
        }
    }
}
