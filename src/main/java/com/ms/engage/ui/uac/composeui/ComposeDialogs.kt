package com.ms.engage.ui.uac.composeui

import androidx.appcompat.app.AppCompatDialog

/**
 * The dialog a compose screen of this package shows over itself (the event's RSVP change); its
 * cancel button (DialogClickListener2 mode 7) closes it.
 */
var composeDialog: AppCompatDialog? = null

/** The same dialog, under the name the RSVP change builds it with. */
var currentDialog: AppCompatDialog?
    get() = composeDialog
    set(value) {
        composeDialog = value
    }
