/*
 * Runnable whose mode is picked by constructor argument order: mode 0 reopens a folder in the docs
 * list, mode 1 hands the document to the current fragment's file action.
 */
package com.ms.engage.ui.docs

import com.ms.engage.Cache.AdvancedDocument
import com.ms.engage.Cache.MFolder

class DocsFileActionRunnable private constructor(private val listView: DocsListView,private val mode:Int,private val document: AdvancedDocument): Runnable {
    /**
     * Document-first order gives mode 0; list-view-first order gives mode 1.
     */
    constructor(document: AdvancedDocument,listView: DocsListView):this(listView,0,document)
    constructor(listView: DocsListView,document: AdvancedDocument):this(listView,1,document)
    override fun run() {
        when(mode){
            0-> {
                // In mode 0 a document that is not an MFolder does nothing.
                if (document is MFolder)
                    listView.updateUI(false, document)
            }
            else-> {
                listView.getCurrentFragment().handleFileAction(document)
            }
        }
    }
}
