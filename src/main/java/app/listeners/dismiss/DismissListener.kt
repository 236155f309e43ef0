/*
 * One dismiss callback is shared by many dialogs, and kind picks the branch on every call; the
 * dismissing branches call dismiss on the same dialog that reported the dismissal.
 */
package app.listeners.dismiss

import android.content.DialogInterface

// Dismisses the dialog for every kind except 6, 7 and 11, which do nothing.
class DismissListener(@JvmField val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Each branch acts only on the dialog passed in and keeps no state, so one instance can
        // serve several dialogs.
        when (kind) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            2 -> {
                dialog.dismiss()
            }

            3 -> {
                dialog.dismiss()
            }

            4 -> {
                dialog.dismiss()
            }

            5 -> {
                dialog.dismiss()
            }

            6 -> {
            }

            7 -> {
            }

            8 -> {
                dialog.dismiss()
            }

            9 -> {
                dialog.dismiss()
            }

            10 -> {
                dialog.dismiss()
            }

            11 -> {
            }

            12 -> {
                dialog.dismiss()
            }

            else -> {
                // Kinds below 0 or above 12 also reach this branch and dismiss.
                dialog.dismiss()
            }
        }
    }

    private fun dismissHook(dialog: DialogInterface) {
    }
}
