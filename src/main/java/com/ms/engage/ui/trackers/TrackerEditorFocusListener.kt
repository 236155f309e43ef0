/*
 * Reacts to focus changes on a tracker form editor, choosing its behaviour from the mode fixed at
 * construction. The activity constructor always sets mode 2 and stores the Activity as target. The
 * model constructor stores a Ref.ObjectRef holding a possibly null TrackerFormModel, with a mode
 * chosen by the caller. onFocusChange casts target back to the type its mode expects, so the
 * constructor used and the mode must match. In the rich-text path, gaining focus builds the
 * toolbar, attaches it and starts AREditText monitoring; losing focus stops monitoring and tears
 * the toolbar down, so the two calls pair up.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.chinalwb.are.AREditText
import com.chinalwb.are.colorpicker.ColorDialog
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentLeft
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Link
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListBullet
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListNumber
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline
import com.ms.engage.R
import com.ms.engage.databinding.TrackerEditorLayoutBinding
import com.ms.engage.model.TrackerFormModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.FontDrawable
import kotlin.jvm.internal.Ref
import app.hashtag.listeners.ViewTouchListener

/**
 * TrackerEditorFocusListener
 *
 * OnFocusChangeListener for the editable fields of the tracker form.
 *
 * ── Modes 0 and 1 (plain text field) ─────────────────────────────────────────
 * On focus, if the field still shows the model's maskedValueIdentifier, the
 * text is cleared and the input layout is enabled so a fresh value can be typed.
 *
 * ── Other modes (rich-text field) ────────────────────────────────────────────
 * On focus, the rich-text toolbar is filled with its tool items and shown;
 * on focus loss it is emptied and hidden.
 */
class TrackerEditorFocusListener : View.OnFocusChangeListener {

    /**
     * Chooses the branch in onFocusChange: 0 and 1 take the plain-text path, and any other value
     * takes the rich-text path.
     */
    val mode: Int
    val binding: TrackerEditorLayoutBinding
    /**
     * Holds an Activity when the first constructor is used, or a Ref.ObjectRef of the model when
     * the second is used. It is typed Any so one field serves both.
     */
    val target: Any

    constructor(binding: TrackerEditorLayoutBinding, activity: Activity) {
        mode = 2
        this.binding = binding
        target = activity
    }

    /**
     * The caller must pass 0 or 1 as mode here. Any other value reaches the rich-text branch,
     * which casts target to Activity and throws ClassCastException on the ObjectRef. Taking the
     * ObjectRef means the model is read at focus time, so a model assigned after construction is
     * still seen.
     */
    constructor(trackerModel: Ref.ObjectRef<TrackerFormModel?>, binding: TrackerEditorLayoutBinding, mode: Int) {
        this.mode = mode
        target = trackerModel
        this.binding = binding
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0, 1 -> {
                @Suppress("UNCHECKED_CAST")
                val trackerModel = target as Ref.ObjectRef<TrackerFormModel?>
                // Nothing happens on focus loss or while the ref holds no model.
                if (hasFocus && trackerModel.element != null) {
                    val enteredText = binding.plainEdtOption.text.toString().trim()
                    // The text is trimmed before comparing. With an identifier of "****", a field
                    // showing " **** " still matches and is cleared. Any other text, including a
                    // value the user typed, is kept.
                    if (enteredText == trackerModel.element?.maskedValueIdentifier) {
                        binding.plainEdtOption.setText("")
                        // Re-enables the input layout so the cleared field accepts a new value.
                        binding.plainEdtTextInputLayout.isEnabled = true
                        binding.plainEdtTextInputLayout.isFocusable = true
                    }
                }
            }
            else -> {
                val activity = target as Activity
                if (hasFocus) {
                    val areToolbar = binding.areToolbar
                    // v must be an AREditText here; a null or other view makes this cast throw.
                    val text = v as AREditText

                    // Each tool icon is a black FontDrawable built from the same font resource
                    // with a different glyph. The font is fetched anew for every icon.
                    val boldFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val boldDrawable = FontDrawable.Builder(text.context, '\uf032', boldFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val italicFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val italicDrawable = FontDrawable.Builder(text.context, '\uf033', italicFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val underlineFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val underlineDrawable = FontDrawable.Builder(text.context, '\uf0cd', underlineFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val listNumberFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val listNumberDrawable = FontDrawable.Builder(text.context, '\uf0cb', listNumberFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val listBulletFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val listBulletDrawable = FontDrawable.Builder(text.context, '\uf0ca', listBulletFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val alignLeftFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val alignLeftDrawable = FontDrawable.Builder(text.context, '\uf036', alignLeftFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val alignCenterFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val alignCenterDrawable = FontDrawable.Builder(text.context, '\uf037', alignCenterFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val alignRightFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val alignRightDrawable = FontDrawable.Builder(text.context, '\uf038', alignRightFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()
                    val linkFont = ResourcesCompat.getFont(text.context, R.font.fa_regular_400)
                    val linkDrawable = FontDrawable.Builder(text.context, '\uf0c1', linkFont)
                        .setColor(ContextCompat.getColor(text.context, R.color.black)).build()

                    // Assigned through the class rather than an instance, so the theme color is in
                    // place before any tool item that may open a color dialog is built.
                    ColorDialog.themeColor = MAThemeUtil.getThemeColor(text.context)

                    // The bold, italic, underline and list items all take the about_color resource
                    // as their second argument.
                    val bold = ARE_ToolItem_Bold(
                        boldDrawable, ContextCompat.getColor(text.context, R.color.about_color)
                    )
                    val italic = ARE_ToolItem_Italic(
                        italicDrawable, ContextCompat.getColor(text.context, R.color.about_color)
                    )
                    val underline = ARE_ToolItem_Underline(
                        underlineDrawable, ContextCompat.getColor(text.context, R.color.about_color)
                    )
                    val listNumber = ARE_ToolItem_ListNumber(
                        listNumberDrawable, ContextCompat.getColor(text.context, R.color.about_color)
                    )
                    val listBullet = ARE_ToolItem_ListBullet(
                        listBulletDrawable, ContextCompat.getColor(text.context, R.color.about_color)
                    )

                    val leftAlignText = text.context.resources.getString(R.string.str_left_align)
                    val centerAlignText = text.context.resources.getString(R.string.str_center_align)
                    val rightAlignText = text.context.resources.getString(R.string.str_right_align)
                    // The alignment item takes three drawables, three localized labels and the
                    // activity, which is why this path needs the Activity target.
                    val alignment = ARE_ToolItem_AlignmentLeft(
                        alignLeftDrawable, alignCenterDrawable, alignRightDrawable, activity,
                        leftAlignText, centerAlignText, rightAlignText,
                        ContextCompat.getColor(text.context, R.color.about_color)
                    )

                    val displayText = text.context.resources.getString(R.string.str_display_text)
                    val linkText = text.context.resources.getString(R.string.link_txt)
                    val cancelText = text.context.resources.getString(R.string.cancel_txt)
                    val addLinkText = text.context.resources.getString(R.string.str_add_link)
                    val enterUrlText = text.context.resources.getString(R.string.str_enter_url_here)
                    val enterDisplayText = text.context.resources.getString(R.string.str_enter_display_text_here)
                    val validUrlText = text.context.resources.getString(R.string.str_enter_valid_url)
                    val themeColor = MAThemeUtil.getThemeColor(text.context)
                    // The link tool gets all its dialog texts from string resources, so wording
                    // changes belong in those resources rather than here.
                    val link = ARE_ToolItem_Link(
                        linkDrawable, displayText, linkText, cancelText, addLinkText,
                        enterUrlText, enterDisplayText, validUrlText, false, null, themeColor
                    )

                    // Items are added again on every focus gain, in this order. The focus-loss
                    // branch empties the toolbar's first child view group before hiding it.
                    areToolbar.addToolbarItem(bold)
                    areToolbar.addToolbarItem(italic)
                    areToolbar.addToolbarItem(underline)
                    areToolbar.addToolbarItem(link)
                    areToolbar.addToolbarItem(listBullet)
                    areToolbar.addToolbarItem(listNumber)
                    areToolbar.addToolbarItem(alignment)
                    // Rich text is enabled and the static monitor is started before the toolbar is
                    // bound to the editor and shown.
                    text.setRichTextEnabled(true)
                    AREditText.startMonitor()
                    text.setToolbar(areToolbar)
                    binding.areToolbar.show()
                    // Each focus gain installs a fresh ViewTouchListener on the editor, replacing
                    // any earlier one.
                    text.setOnTouchListener(ViewTouchListener(binding, 10))
                } else {
                    // Stops the static monitor started on focus gain, then clears and hides the
                    // toolbar. The cast assumes the toolbar's first child is a ViewGroup.
                    AREditText.stopMonitor()
                    (binding.areToolbar.getChildAt(0) as ViewGroup).removeAllViews()
                    binding.areToolbar.hide()
                }
            }
        }
    }
}
