package com.ms.engage.ui.docs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.databinding.DocMenuLayoutBinding

/**
 * The sort sheet of a documents list: by name, by update time, ascending, descending. The current
 * choice (arguments "isFileNameSorting" and "isAscSorting") is checked; a tap goes to
 * [clickListener] and closes the sheet.
 */
class DocsBottomSheetMenu : BottomSheetDialogFragment() {

    var clickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DocMenuLayoutBinding.inflate(inflater, container, false)
        val byName = arguments?.getBoolean("isFileNameSorting", false) ?: false
        val ascending = arguments?.getBoolean("isAscSorting", false) ?: false
        binding.nameCheck.visibility = if (byName) View.VISIBLE else View.INVISIBLE
        binding.updateAtCheck.visibility = if (byName) View.INVISIBLE else View.VISIBLE
        binding.ascendingCheck.visibility = if (ascending) View.VISIBLE else View.INVISIBLE
        binding.descendingCheck.visibility = if (ascending) View.INVISIBLE else View.VISIBLE
        binding.byName.setOnClickListener(DocsMenuClickListener(this, 0))
        binding.updatedAt.setOnClickListener(DocsMenuClickListener(this, 1))
        binding.ascending.setOnClickListener(DocsMenuClickListener(this, 2))
        binding.descending.setOnClickListener(DocsMenuClickListener(this, 3))
        return binding.root
    }
}
