/*
 * Wraps a context and a dismiss callback as a plain no-argument action that performs one of two
 * navigations. The two public constructors differ only in parameter order, and that order selects
 * the kind: (context, onDismiss) gives 0 and (onDismiss, context) gives 1.
 */
package com.ms.engage.ui.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.BottomMenuAdapter
import com.ms.engage.ui.Preferences

class DialogNavigationAction private constructor(
    val context: Context,
    val onDismiss: Function0<Unit>,
    val kind: Int
) : Function0<Unit> {
    constructor(
        context: Context,
        onDismiss: Function0<Unit>
    ) : this(context, onDismiss, 0)

    constructor(
        onDismiss: Function0<Unit>,
        context: Context
    ) : this(context, onDismiss, 1)

    override operator fun invoke() {
        when (kind) {
            // Kind 0 opens a fixed external listing through a VIEW intent, then dismisses.
            0 -> {
                context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.assistant")
                    )
                )
                onDismiss()
            }

            else -> {
                // Clears the bottom menu selection and dismisses before opening settings. When the
                // context already is Preferences, no new activity is started, so the screen is not
                // stacked on itself.
                BottomMenuAdapter.selIndex = -1
                onDismiss()
                if (context !is Preferences) {
                    context.startActivity(Intent(context, Preferences::class.java))
                    // Marks a BaseActivity host as having launched an activity.
                    if (context is BaseActivity) context.isActivityPerformed = true
                }
            }
        }
    }
}
