package com.ms.engage.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.R
import com.ms.engage.databinding.CreateWikiFragmentBinding
import com.ms.engage.widget.colorpicker.ColorDialog
import com.ms.engage.widget.colorpicker.ColorUtils

/**
 * The first page of a new wiki, over the share screen ([parentActivity], which keeps the values):
 * its name, icon and colour, and the team it belongs to. Next is usable once it has a name and,
 * when a team is asked for, a team.
 */
class CreateWikiFragment : Fragment(), ColorDialog.OnColorSelectedListener {

    lateinit var binding: CreateWikiFragmentBinding

    val parentActivity: ShareScreen
        get() = requireActivity() as ShareScreen

    /** Whether the wiki's team is picked here (not preset by the screen that opened it). */
    private var needsTeam = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateWikiFragmentBinding.inflate(inflater, container, false)
        needsTeam = arguments?.getBoolean("selectTeam", true) ?: true
        if (needsTeam) binding.projectSelection.visibility = View.VISIBLE else binding.projectSelection.visibility = View.GONE

        binding.wikiName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = enableNextBtn()
        })
        binding.selectIcon.setOnClickListener(ClickActionListener(this, ClickActionListener.CREATEWIKI))
        binding.icon.setOnClickListener(ClickActionListener(this, ClickActionListener.CREATEWIKI))
        binding.colorIcon.setOnClickListener(
            ColorButtonClickListener(12, this, ColorUtils.extractColorArray(R.array.default_color_choice_values, requireContext()))
        )
        binding.autoCompleteTextView.onItemClickListener =
            TeamSelectionItemClickListener(binding.autoCompleteTextView, this, binding.inputChipGroup, 2)
        binding.autoCompleteTextView.setOnKeyListener(ChipBackspaceKeyListener(binding.inputChipGroup, this, binding.autoCompleteTextView))
        binding.colorIcon.setCardBackgroundColor(parentActivity.bgColor)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        enableNextBtn()
    }

    /** The wiki's colour: kept on the share screen and shown on the colour swatch. */
    override fun onColorSelected(color: Int, tag: String?) {
        parentActivity.bgColor = color
        binding.colorIcon.setCardBackgroundColor(color)
    }

    /** Next needs a name and, when the team is picked here, at least one team. */
    fun enableNextBtn() {
        if (!this::binding.isInitialized) return
        val named = binding.wikiName.text.toString().trim().isNotEmpty()
        val teamOk = !needsTeam || parentActivity.selectedTeamIds.isNotEmpty()
        val next = parentActivity.headerBar.getActionButton() ?: return
        next.isEnabled = named && teamOk
        next.alpha = if (named && teamOk) 1f else 0.5f
    }
}
