/*
 * Runnable that runs deferred work for a note detail screen, chosen by an integer action code. The
 * codes cover sending a pending request, enabling pull-to-refresh, re-fetching note details,
 * resetting the view and showing or hiding the keyboard. Every case reads or changes state held on
 * the NotesDetailsViewKt instance it was built with, such as the pending flag, the reset flag and
 * the web view's URL and scroll position.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import ms.imfusion.comm.ICacheModifiedListener

class NotesDetailsRunnable(mNotesDetailsViewKt: NotesDetailsViewKt, action: Int) :Runnable {

    private var action = 0
    private var notesDetailsView: NotesDetailsViewKt = mNotesDetailsViewKt

    init {
        this.action = action
    }

    override fun run() {
        when(action){
            0->{
               // A pending request is skipped when the screen was opened from a custom landing.
               if (notesDetailsView.isRequestPending && !notesDetailsView.fromCustomLanding){
                   notesDetailsView.processRequest()
               }
            }
            // Pull-to-refresh only while the page is scrolled to the top and not in editor mode
            1 -> {
                // A null URL or an editor-mode URL disables refresh. Otherwise a page at scrollY 0
                // enables it and one scrolled to 120 disables it.
                if ((notesDetailsView.binding.noteLayout.webView.url != null && !notesDetailsView.binding.noteLayout.webView.url.contains("?editor_mode=true"))) {
                    notesDetailsView.binding.noteLayout.swipeRefreshLayout.isEnabled =
                        notesDetailsView.binding.noteLayout.webView.scrollY == 0;
                } else {
                    notesDetailsView.binding.noteLayout.swipeRefreshLayout.isEnabled = false;
                }
            }
            2 -> {
                // The keyboard is hidden before the request is processed.
                Utility.hideKeyboard(notesDetailsView.instance.get() as Activity);
                notesDetailsView.processRequest()
            }
            3 -> {
                notesDetailsView.prepareRequest()
                // prepareRequest runs before the fetch, and the view's instance receives the
                // response as its cache listener.
                RequestUtility.getNoteDetail(notesDetailsView.instance.get() as ICacheModifiedListener, notesDetailsView.noteId, false);
            }
            4 -> {
                // The flag is set before resetView so the reset logic can see that it was
                // requested.
                notesDetailsView.isResetRequested = true
                notesDetailsView.resetView()
            }
            5 -> {
                notesDetailsView.binding.noteLayout.webView.requestFocus();

                val manager: InputMethodManager = notesDetailsView.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                // This toggles the soft keyboard for the web view's window, so a keyboard that is
                // already showing is hidden instead.
                manager.toggleSoftInputFromWindow(notesDetailsView.binding.noteLayout.webView.applicationWindowToken,
                        InputMethodManager.SHOW_FORCED, 0);
            }
            else ->{
                // Every code outside 0–5 only hides the keyboard.
                Utility.hideKeyboard(notesDetailsView.instance.get() as Activity)
            }
        }
    }

}
