package com.ms.engage.ui

import com.google.android.material.appbar.AppBarLayout
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class NotesAppBarOffsetListener(val notesDetailsView: NotesDetailsViewKt):
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // Bottom view is shown only when the app bar is collapsed down to the toolbar
            if (verticalOffset == -(notesDetailsView.binding.appBar.height) + notesDetailsView.binding.toolbar.height ){
                notesDetailsView.binding.noteLayout.bottomView.show()
            }
            else{
                // Any other offset, including partial collapse, hides the bottom view.
                notesDetailsView.binding.noteLayout.bottomView.hide()
            }

    }
}
