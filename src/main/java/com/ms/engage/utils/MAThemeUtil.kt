/*
 * Tints views, dialogs and drawables with the app's theme and branding colours, and picks the icon
 * and colour strings for type-ahead search results. Most functions read colour resources through
 * ContextCompat, build a ColorStateList or a PorterDuff filter, and apply it straight to the view
 * passed in. Several of them change that view's existing background drawables in place. Button and
 * link helpers first ask KUtility whether dark mode is on and whether a branding value exists in
 * ConfigurationCache.brandingColorHashmap, and use resource colours otherwise. Search helpers map
 * a TypeAhead's module name, and for files its extension, to an entry of
 * ConfigurationCache.colorPalette, and in most failure paths they return the item's own colour.
 * Helpers that index into StateListDrawable children depend on the background XML keeping a fixed
 * child order.
 */
package com.ms.engage.utils

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R as AppResources
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.search.TypeAhead

import java.util.Locale

/**
 * Singleton with no mutable fields of its own besides the ENABLED_STATES array. Each helper reads
 * colours from the Context it is given at call time, so the results follow the current
 * configuration rather than a cached value.
 */
@Suppress("UsePropertyAccessSyntax")
object MAThemeUtil {
    /**
     * Returns the ENABLED_STATES instance itself rather than a new array. Any colour array paired
     * with it must therefore give the enabled colour first and the disabled colour second.
     */
    val states: Array<IntArray>
        get() = ENABLED_STATES
    /**
     * These are positions in ConfigurationCache.colorPalette and are read only by
     * getFileTypeColor. getSearchIconColor and getTypeHeadSearchDefaultIconColor use the same kind
     * of positions as bare literals such as 5 or 4, so renumbering a constant here does not change
     * those lookups.
     */
    const val FILE_COLOR_INDEX = 1
    const val FILE_IMAGE_COLOR_INDEX = 8
    const val FILE_VIDEO_COLOR_INDEX = 3
    const val FILE_PPT_COLOR_INDEX = 9
    const val IDEA_CAMPAIGN_COLOR_INDEX = 5
    const val PAGE_COLOR_INDEX = 4
    const val FILE_FOLDER_COLOR_INDEX = 14
    /**
     * There are two rows: enabled, then explicitly not enabled. ColorStateList takes the first row
     * that matches, so a view is always resolved by exactly one of the two.
     */
    private val ENABLED_STATES = arrayOf(
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_enabled)
    )

    /**
     * Because it is const, callers inline its value at compile time, so changing it takes effect
     * only where those callers are recompiled.
     */
    const val isHangingLook = false

    /**
     * Resolved fresh on every call, so a theme_color override for night mode or another resource
     * qualifier is honoured. Nearly every tint helper below goes through this method.
     */
    fun getThemeColor(context: Context): Int {
        return ContextCompat.getColor(context, AppResources.color.theme_color)
    }

    /** The colour a theme attribute resolves to in the context's theme (transparent when unset). */
    fun getColor(context: Context, attr: Int): Int {
        val value = android.util.TypedValue()
        // Passing true makes resolveAttribute follow chained attribute references until it reaches
        // a final value.
        if (!context.theme.resolveAttribute(attr, value, true)) return android.graphics.Color.TRANSPARENT
        // A value backed by a resource, such as a colour or selector reference, has a non-zero
        // resourceId and is loaded through ContextCompat. A literal colour in the theme has
        // resourceId 0 and keeps its ARGB directly in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    fun getThemeColorDark(context: Context): Int {
        return ContextCompat.getColor(context, AppResources.color.theme_color_dark)
    }

    /**
     * Pairs the colours with ENABLED_STATES. For example, getLastBtnColorState(blue, grey)
     * resolves to blue for an enabled view and to grey after setEnabled(false).
     */
    fun getLastBtnColorState(enabled: Int, disabled: Int): ColorStateList {
        val colors = intArrayOf(enabled, disabled)
        return ColorStateList(ENABLED_STATES, colors)
    }

    fun setTextViewColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    /**
     * The pressed row is listed before the enabled row, so a pressed, enabled view matches first
     * and shows white. An enabled view that is not pressed shows the theme colour, and a disabled
     * view matches neither row and gets the list's default colour.
     */
    fun setThemColorTextSelector(view: TextView) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            Color.WHITE,
            getThemeColor(view.context)
        )
        val myList = ColorStateList(states, colors)
        view.setTextColor(myList)
    }

    /**
     * The selected row comes first, so a selected view shows the theme colour even though it is
     * also enabled. An unselected enabled view shows chat_bottom_compose_color.
     */
    fun setThemeColorTextWhiteSelector(view: TextView) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            getThemeColor(view.context),
            ContextCompat.getColor(view.context, AppResources.color.chat_bottom_compose_color)
        )
        val myList = ColorStateList(states, colors)
        view.setTextColor(myList)
    }

    /**
     * Recolours children 0 to 3 of the background's state container in place, treating them as
     * pressed, selected, focused and default GradientDrawables. The !! and the casts throw if the
     * background has no constant state, has fewer children, or holds other drawable types.
     */
    fun setThemeToEventBtnFeed(textView: TextView, context: Context) {
        setThemColorTextSelector(textView)
        // The changes go into the drawable's constant state, which Android shares between
        // drawables loaded from the same resource unless one of them has been mutated.
        val stateListDrawable = textView.background.constantState as DrawableContainer.DrawableContainerState?
        val gradientDrawablePressed = stateListDrawable!!.children[0] as GradientDrawable
        val gradientDrawableSelected = stateListDrawable.children[1] as GradientDrawable
        val gradientDrawableFocused = stateListDrawable.children[2] as GradientDrawable
        val gradientDrawableDefault = stateListDrawable.children[3] as GradientDrawable

        // The three active states are filled with the theme colour, while the default state keeps
        // a cardWhite fill. All four get the same 1dp theme-coloured stroke, so the idle button
        // shows as a theme-outlined card.
        gradientDrawablePressed.setColor(getThemeColor(context))
        gradientDrawableSelected.setColor(getThemeColor(context))
        gradientDrawableFocused.setColor(getThemeColor(context))
        gradientDrawableDefault.setColor(ContextCompat.getColor(context, AppResources.color.cardWhite))

        gradientDrawablePressed.setStroke(UiUtility.dpToPx(context, 1f), getThemeColor(context))
        gradientDrawableSelected.setStroke(UiUtility.dpToPx(context, 1f), getThemeColor(context))
        gradientDrawableFocused.setStroke(UiUtility.dpToPx(context, 1f), getThemeColor(context))
        gradientDrawableDefault.setStroke(UiUtility.dpToPx(context, 1f), getThemeColor(context))
    }

    /**
     * Children 0 to 2 of the background container must be ColorDrawables, and all three get the
     * same selected background colour. Any later child, such as a default state, keeps its XML
     * colour.
     */
    fun setSlideMenuStateSelector(context: Context, view: View) {
        val stateListDrawable = view.background.constantState as DrawableContainer.DrawableContainerState?
        val gradientDrawablePressed = stateListDrawable!!.children[0] as ColorDrawable
        val gradientDrawableSelected = stateListDrawable.children[1] as ColorDrawable
        val gradientDrawableFocused = stateListDrawable.children[2] as ColorDrawable

        gradientDrawablePressed.color = ContextCompat.getColor(context, AppResources.color
            .sliding_menu_list_item_bg_selected)
        gradientDrawableSelected.color = ContextCompat.getColor(context, AppResources.color
            .sliding_menu_list_item_bg_selected)
        gradientDrawableFocused.color = ContextCompat.getColor(context, AppResources.color
            .sliding_menu_list_item_bg_selected)
    }

    /**
     * One SRC_IN filter instance is shared by the three children. SRC_IN replaces each child's
     * pixels with the selected colour but keeps their alpha, so shapes and rounded corners
     * survive.
     */
    fun setBottomMenuStateSelector(view: View) {
        val stateListDrawable = view.background.constantState as DrawableContainer.DrawableContainerState?
        val gradientDrawablePressed = stateListDrawable!!.children[0] as GradientDrawable
        val gradientDrawableSelected = stateListDrawable.children[1] as GradientDrawable
        val gradientDrawableFocused = stateListDrawable.children[2] as GradientDrawable

        val colorFilter = PorterDuffColorFilter(ContextCompat.getColor(view.context, AppResources.color
            .sliding_menu_list_item_bg_selected), PorterDuff.Mode.SRC_IN)
        gradientDrawablePressed.colorFilter = colorFilter
        gradientDrawableSelected.colorFilter = colorFilter
        gradientDrawableFocused.colorFilter = colorFilter
    }

    /**
     * The first row matches only when the view is neither selected, pressed nor focused. Any one
     * of those three states falls through to a later row, and all of those rows carry the selected
     * icon colour.
     */
    fun createSlideIconColorStateList(textView: TextView) {
        val colorStates = intArrayOf(
            ContextCompat.getColor(textView.context, AppResources.color
                .menu_icon_text_color),
            ContextCompat.getColor(textView.context, AppResources.color
                .menu_icon_text_color_selected),
            ContextCompat.getColor(textView.context, AppResources.color
                .menu_icon_text_color_selected),
            ContextCompat.getColor(textView.context, AppResources.color
                .menu_icon_text_color_selected)
        )
        val states1 = arrayOf(
            intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected)
        )
        textView.setTextColor(ColorStateList(states1, colorStates))
    }

    fun createRHSTextColorColorStateList(textView: TextView, isMenuSelected: Boolean) {
        val defaultTextColor = ContextCompat.getColor(textView.context, AppResources.color
            .menu_icon_text_color)
        // If the default menu background and the selected icon colour are the same, the plain icon
        // colour is used as the selected colour. Otherwise domain-level branding chooses
        // menu_icon_text_color_selected, and everything else gets menu_label_text_color_selected.
        val selectedTextColor: Int = when {
            ContextCompat.getColor(textView.context, AppResources.color
                .sliding_menu_list_item_bg_default) == ContextCompat.getColor(textView.context, AppResources.color
                .menu_icon_text_color_selected) -> ContextCompat.getColor(textView.context, AppResources.color
                .menu_icon_text_color)
            textView.context.resources.getBoolean(AppResources.bool.useDomainLevelBranding) -> {
                ContextCompat.getColor(textView.context, AppResources.color
                    .menu_icon_text_color_selected)
            }
            else -> {
                ContextCompat.getColor(textView.context, AppResources.color
                    .menu_label_text_color_selected)
            }
        }

        // When isMenuSelected is false, all four rows hold the default colour, so the text looks
        // the same in every state the view can enter.
        val colorStates: IntArray = if(isMenuSelected) {
            intArrayOf(
                defaultTextColor,
                selectedTextColor,
                selectedTextColor,
                selectedTextColor
            )
        } else {
            intArrayOf(
                defaultTextColor,
                defaultTextColor,
                defaultTextColor,
                defaultTextColor
            )
        }
        val states1 = arrayOf(
            intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected)
        )
        textView.setTextColor(ColorStateList(states1, colorStates))
    }

    fun createBottomBarTextColorColorStateList(textView: TextView) {
        val nonSelectedTextColor = ContextCompat.getColor(textView.context, AppResources.color
            .menu_label_text_color)
        val selectedTextColor = ContextCompat.getColor(textView.context, AppResources.color
            .menu_label_text_color_selected)

        // State highlighting is turned on only when the selected slide-menu background equals the
        // bottom bar background. In every other case all four rows use the non-selected label
        // colour and the text never changes with state.
        val colorStates: IntArray = if(ContextCompat.getColor(textView.context, AppResources.color
            .sliding_menu_list_item_bg_selected) == ContextCompat.getColor(textView.context, AppResources.color
                .bottom_menu_bg_color)) {
            intArrayOf(
                nonSelectedTextColor,
                selectedTextColor,
                selectedTextColor,
                selectedTextColor
            )
        } else {
            intArrayOf(
                nonSelectedTextColor,
                nonSelectedTextColor,
                nonSelectedTextColor,
                nonSelectedTextColor
            )
        }
        val states1 = arrayOf(
            intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected)
        )
        textView.setTextColor(ColorStateList(states1, colorStates))
    }

    fun setCheckBoxColor(radiobutton1: CheckBox) {
        // A single-colour tint list gives the checked, unchecked and disabled states the same
        // theme colour.
        radiobutton1.buttonTintList = ColorStateList.valueOf(getThemeColor(radiobutton1.context))
    }

    fun setCheckedTextViewColor(view: CheckedTextView) {
        // On devices below API 23 this does nothing and the checkmark keeps its default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TextViewCompat.setCompoundDrawableTintList(view,ColorStateList.valueOf(getThemeColor(view.context)))
        }
    }

    fun setTextViewThemeColor(view: TextView) {
        view.setTextColor(getThemeColor(view.context))
    }

    /**
     * The context is used only for the dark-mode check. The disabled colour always comes from the
     * caller, whichever branch is taken.
     */
    fun setBtnColorStateList(context: Context, enabled: Int, disabled: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )

        // In light mode with a branding value present, the branding colour replaces the enabled
        // colour given by the caller. A malformed branding string makes Color.parseColor throw,
        // and the exception reaches the caller because nothing here catches it.
        val colors: IntArray = if (!KUtility.isDarkModeOn(context) && KUtility.isColorValueAvailable("action_btn_primary_color")) {
            intArrayOf(
                Color.parseColor(ConfigurationCache.brandingColorHashmap["action_btn_primary_color"]),
                disabled
            )
        } else {
            intArrayOf(
                enabled,
                disabled
            )
        }
        return ColorStateList(states, colors)
    }

    /**
     * A null view is ignored, so callers may pass the result of findViewById without checking it.
     */
    fun setViewThemeDarkBackground(view: View?) {
        if (view != null) {
            val bgColor = getThemeColorDark(view.context)
            view.setBackgroundColor(bgColor)
        }
    }

    fun setAlertDialogTitleColor(alertDialog: AlertDialog, title: String) {
        val textColor = getThemeColor(alertDialog.context)
        val foregroundColorSpan = ForegroundColorSpan(textColor)

        val ssBuilder = SpannableStringBuilder(title)
        // The span covers the whole title from 0 to its length, so the entire title takes the
        // theme colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if the text is
        // extended.
        ssBuilder.setSpan(foregroundColorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        alertDialog.setTitle(ssBuilder)
    }

    /**
     * Does the same as setAlertDialogTitleColor, but for any AppCompatDialog.
     */
    fun setDialogTitleColor(ssoDomainURLDialog: AppCompatDialog, title: String) {
        val textColor = getThemeColor(ssoDomainURLDialog.context)
        val foregroundColorSpan = ForegroundColorSpan(textColor)

        val ssBuilder = SpannableStringBuilder(title)
        ssBuilder.setSpan(foregroundColorSpan, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssoDomainURLDialog.setTitle(ssBuilder)
    }

    fun updateDialogBtnColor(alertDialog: AlertDialog, positiveColor: Int, negativeColor: Int) {

        // getButton returns null until the dialog has built its buttons, and also for a dialog
        // that has no such button. Calling this before show() therefore changes nothing, and the
        // safe calls keep it from throwing.
        val okButton : TextView? = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        okButton?.setTextColor(positiveColor)
        okButton?.setAllCaps(false)

        val cancelButton  : TextView? =  alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        cancelButton?.setTextColor(negativeColor)
        cancelButton?.setAllCaps(false)
    }

    fun setSearchBtnTheme(searchContainer: LinearLayout?) {
        searchContainer?.let {
            // findViewById checks the view itself before its descendants, so the searchContainer
            // id may belong to the layout passed in or to one of its children. The background must
            // be a GradientDrawable, or the cast throws.
            val drawabledSearchContainer = searchContainer.findViewById<View>(AppResources.id.searchContainer).background
            (drawabledSearchContainer as GradientDrawable).colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(searchContainer.context, AppResources.color.search_bg_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            // The icon and the input text both take the hint colour, so the search bar shows a
            // single foreground colour against search_bg_color.
            searchContainer.findViewById<TextView>(AppResources.id.searchIcon).setTextColor(ContextCompat.getColor(searchContainer.context, AppResources.color.search_hint_color))
            searchContainer.findViewById<TextView>(AppResources.id.filter_edit_text).setTextColor(ContextCompat.getColor(searchContainer.context, AppResources.color.search_hint_color))
        }
    }

    /**
     * Only children 0 and 1 of the background's state container are changed. Each gets a 2dp
     * theme-coloured stroke, while its fill stays as defined in XML.
     */
    fun setPinBoxColor(view: TextView) {
        val stateListDrawable = view.background.constantState as DrawableContainer.DrawableContainerState?
        val gradientDrawableNormal = stateListDrawable!!.children[0] as GradientDrawable
        val gradientDrawableSelected = stateListDrawable.children[1] as GradientDrawable

        gradientDrawableNormal.setStroke(UiUtility.dpToPx(view.context, 2F), getThemeColor(view.context))
        gradientDrawableSelected.setStroke(UiUtility.dpToPx(view.context, 2F), getThemeColor(view.context))
    }

    fun setPinBtnColor(view: View) {
        // Passes the dark theme colour and BlendModeCompat.SRC_IN to KUtility.geColorFilter and
        // installs the resulting filter on the button's background.
        view.background.setColorFilter(KUtility.geColorFilter(getThemeColorDark(view.context),BlendModeCompat.SRC_IN))
    }

    /**
     * Sets the badge label to the "new" string and fills the badge with unreadCountColor. It then
     * picks either black_dark or white for both the badge stroke and the text. The background must
     * be a GradientDrawable, or the cast throws.
     */
    fun setUnreadCountColor(context: Context, view: TextView) {
        view.setText(AppResources.string.str_new)
        val drawableMessageCount = view.background
        (drawableMessageCount as GradientDrawable).setColor(
            ContextCompat.getColor(
                context,
                AppResources.color.unreadCountColor
            )
        )
        // Under domain-level branding the contrast is measured against theme_color, and otherwise
        // against unreadCountColor; the fill itself is always unreadCountColor. When
        // UiUtility.getContrastColor returns Color.BLACK the dark stroke and text are used, and
        // any other result selects white.
        if(UiUtility.getContrastColor(ContextCompat.getColor(
                context,
                if(context.resources.getBoolean(AppResources.bool
                        .useDomainLevelBranding))
                    AppResources.color.theme_color
                else AppResources.color.unreadCountColor
            ))
            == Color.BLACK) {
            drawableMessageCount.setStroke(getPx(1), ContextCompat.getColor(context, AppResources.color.black_dark))
            view.setTextColor(
                ContextCompat.getColor(context, AppResources.color.black_dark)
            )
        } else {
            drawableMessageCount.setStroke(getPx(1), ContextCompat.getColor(context, AppResources.color.white))
            view.setTextColor(
                ContextCompat.getColor(context, AppResources.color.white)
            )
        }
    }

    /**
     * Styles the badge as an archived marker: black text, the archived-list label, the chip
     * background fill and a dark grey stroke. The background must be a GradientDrawable.
     */
    fun setArchiveColor(context: Context, view: TextView) {
        view.setTextColor(ContextCompat.getColor(context, AppResources.color.black))
        view.setText(AppResources.string.str_dm_archived_list)
        val drawableArchiveMessage = view.background
        (drawableArchiveMessage as GradientDrawable).setColor(ContextCompat.getColor(context,
            AppResources.color.idea_category_chip_bg))
        drawableArchiveMessage.setStroke(getPx(5), ContextCompat.getColor(view.context, AppResources.color.dark_gray))
        drawableArchiveMessage.setStroke(getPx(5), ContextCompat.getColor(view.context, AppResources.color.dark_gray))
        view.background = drawableArchiveMessage
    }

    fun setViewBackgroundImageView(view: ImageView) {
        // Tints the image content with theme_color and leaves the view background untouched. The
        // same colour applies in every state.
        ImageViewCompat.setImageTintList(view,ColorStateList.valueOf(ContextCompat.getColor(view.context, AppResources.color.theme_color)))

    }

    /**
     * The whole branch is wrapped in a try, so a malformed links_color value falls back to
     * home_text_color instead of throwing. Dark mode always uses home_text_color.
     */
    fun getLinkTextColor(context: Context): Int {
        return try {
            if (!KUtility.isDarkModeOn(context) && KUtility.isColorValueAvailable("links_color")) {
                Color.parseColor(ConfigurationCache.brandingColorHashmap["links_color"])
            } else {
                ContextCompat.getColor(context, AppResources.color.home_text_color)
            }
        } catch (e: Exception) {
            ContextCompat.getColor(context, AppResources.color.home_text_color)
        }
    }

    /**
     * Builds a progress drawable with a theme-coloured fill clipped under an outline. ProgressBar
     * drives the ClipDrawable level from 0 to 10000, so progress 40 of 100 gives level 4000 and
     * shows the left 40% of the fill.
     */
    fun getProgressDrawable(context: Context): Drawable {
        val outline = ShapeDrawable()
        outline.paint.style = Paint.Style.FILL
        outline.paint.color = Color.parseColor("#c8d8f3")
        // The paint ends up as a 1-pixel stroke, so this layer draws only a border around the bar.
        outline.paint.style = Paint.Style.STROKE
        outline.paint.strokeWidth = 1f
        outline.paint.color = Color.parseColor("#c8d8f3")

        val fill = ShapeDrawable()
        fill.paint.style = Paint.Style.FILL
        fill.paint.color = getThemeColor(context)
        // With LEFT gravity and HORIZONTAL orientation the fill is anchored on the left edge and
        // grows to the right as the level rises.
        val clippedFill = ClipDrawable(fill, Gravity.LEFT, ClipDrawable.HORIZONTAL)

        // LayerDrawable draws its layers in array order, so the outline is painted last, on top of
        // the clipped fill.
        val layers = arrayOf<Drawable>(clippedFill, outline)
        return LayerDrawable(layers)
    }

    /**
     * Module-name strings for type-ahead search results. getSearchIconColor matches the same
     * strings as literals against the lowercased module name.
     */
    const val WIKI_COLOR_SEARCH_MODULE = "wiki"
    const val LIBRARY_COLOR_SEARCH_MODULE = "library"
    const val TEAM_COLOR_SEARCH_MODULE = "team"
    const val TRACKER_COLOR_SEARCH_MODULE = "tracker"
    const val PEOPLE_COLOR_SEARCH_MODULE = "people"
    const val FILE_COLOR_SEARCH_MODULE = "file"

    // Palette color for a file search result, chosen by its file extension.
    private fun getFileTypeColor(item: TypeAhead): String {
        var fileType: String
        val colorPalette = ConfigurationCache.colorPalette
        // The method goes into the extension table if the item asks for default icon props or if
        // any palette exists. Only when both are false does the item's own colour win at once.
        if (item.defaultImageIconProps || colorPalette.isNotEmpty()){
            // Any icon name containing "folder" returns before the extension is looked at. Such
            // items therefore never reach the FILE_FOLDER_COLOR_INDEX entry further down.
            if (item.icon.contains("folder")) {
                return item.color
            }
            fileType = FileUtility.getExtentionOfFile(item.name)
            // Every dot is removed, so an extension returned as ".docx" becomes "docx" and matches
            // its entry below.
            fileType = fileType.replace(".", "")
            // The match is exact and case-sensitive on the stripped string. Keys that return
            // item.color give the same result as the else branch. If a palette entry is missing,
            // !! throws NullPointerException, and getSearchIconColor catches it and returns
            // model.color.
            when (fileType) {
                "doc" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "pdf" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "ppt" -> {
                    return colorPalette[FILE_PPT_COLOR_INDEX]!!
                }

                "xls" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "jpg" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "jpeg" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "png" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "gif" -> {
                    return colorPalette[PAGE_COLOR_INDEX]!!
                }

                "txt" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "csv" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "avi" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "flv" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "wmv" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "mp4" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "ai" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "rtf" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "bbml" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "unknown" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "video_file" -> {
                    return item.color
                }

                "img_file" -> {
                    return item.color
                }

                "img_type" -> {
                    return item.color
                }

                "audio" -> {
                    return item.color
                }

                "audio-file" -> {
                    return item.color
                }

                "ai_file" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "document-file" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "default" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "video" -> {
                    return item.color
                }

                "visio" -> {
                    return item.color
                }

                "no-preview" -> {
                    return item.color
                }

                "folder" -> {
                    // This entry is reached only when the icon name lacks "folder" but the
                    // stripped extension is exactly "folder".
                    return colorPalette[FILE_FOLDER_COLOR_INDEX]!!
                }

                "folder_type" -> {
                    return item.color
                }

                "xlsx" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "xlsb" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "xlsm" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "xlam" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "xlt" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "xla" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "xltx" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "file" -> {
                    return item.color
                }

                "dwg" -> {
                    return item.color
                }

                "ttf" -> {
                    return item.color
                }

                "swf" -> {
                    return item.color
                }

                "potx" -> {
                    return colorPalette[FILE_PPT_COLOR_INDEX]!!
                }

                "potm" -> {
                    return item.color
                }

                "pot" -> {
                    return item.color
                }

                "ppsx" -> {
                    return colorPalette[FILE_PPT_COLOR_INDEX]!!
                }

                "pptx" -> {
                    return colorPalette[FILE_PPT_COLOR_INDEX]!!
                }

                "pptm" -> {
                    return colorPalette[FILE_PPT_COLOR_INDEX]!!
                }

                "dotx" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "docx" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "docm" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "dot" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "odt" -> {
                    return colorPalette[FILE_COLOR_INDEX]!!
                }

                "bmp" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "ico" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "tiff" -> {
                    return colorPalette[FILE_IMAGE_COLOR_INDEX]!!
                }

                "aiff" -> {
                    return item.color
                }

                "au" -> {
                    return item.color
                }

                "wma" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "wav" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "mpeg" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "html" -> {
                    return item.color
                }

                "xml" -> {
                    return item.color
                }

                "java" -> {
                    return item.color
                }

                "ods" -> {
                    return colorPalette[IDEA_CAMPAIGN_COLOR_INDEX]!!
                }

                "odp" -> {
                    return colorPalette[FILE_PPT_COLOR_INDEX]!!
                }

                "fon" -> {
                    return item.color
                }

                "dll" -> {
                    return item.color
                }

                "log" -> {
                    return item.color
                }

                "hlp" -> {
                    return item.color
                }

                "mov" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "vob" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "mpg" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "webm" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "m4a" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "rar" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "zip" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "zip_file" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "zip_file_sm" -> {
                    return colorPalette[FILE_VIDEO_COLOR_INDEX]!!
                }

                "torrent" -> {
                    return item.color
                }

                else -> {
                    // Extensions that are not listed, including an empty string when the name has
                    // no extension, fall back to the item's own colour.
                    return item.color
                }
            }
        } else {
            // Reached when the item does not ask for default icon props and no palette is
            // configured.
            return item.color
        }

    }

    /**
     * With isProfileText the first row also uses the selected label colour, so all four rows match
     * and the text stays the same whether or not it is selected.
     */
    fun createColorStateList(textView: TextView, isProfileText: Boolean = false) {
        val textColor = ContextCompat.getColor(textView.context, AppResources.color.menu_label_text_color)
        val handleTextColor = ContextCompat.getColor(textView.context, AppResources.color.menu_label_text_color_selected)
        val colorStates = intArrayOf(
            if(isProfileText) handleTextColor else textColor,
            handleTextColor,
            handleTextColor,
            handleTextColor
        )
        val states1 = arrayOf(
            intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected)
        )
        textView.setTextColor(ColorStateList(states1, colorStates))
    }

    /**
     * Flattens a colour that may be translucent over opaque black into an opaque "#RRGGBB" string.
     * For example, 0x80FFFFFF (half-alpha white) composites to 0x80 in each channel and gives
     * "#808080".
     */
    fun getBGColorRGBWithAlpha(color:Int):String {
        val r: Int = Color.red(color)
        val g: Int = Color.green(color)
        val b: Int = Color.blue(color)
        // Drawing the colour over opaque black folds its alpha into the RGB channels, and the
        // result is always fully opaque.
        val color2 = ColorUtils.compositeColors(Color.argb(Color.alpha(color), r, g, b), Color.BLACK)
        // The mask drops the alpha byte, and %06X pads with zeros and writes upper-case hex, so
        // pure black gives "#000000".
        return String.format("#%06X", 0xFFFFFF and color2)
    }

    /**
     * Returns a colour string for a search result's icon. The item's own colour always comes
     * first, and the palette is used only for items that ask for default icon props.
     */
    fun getSearchIconColor(
        model: TypeAhead
    ): String {
        try {
            var fileTypeColor: String
            // Items that are not flagged for default icon props use their own colour. They fall
            // back to backgroundColor only when color is empty and backgroundColor is not, so both
            // may be empty and the result is then an empty string.
            if (!model.defaultImageIconProps) {
                fileTypeColor = model.color
                if (fileTypeColor.isEmpty() && model.backgroundColor.isNotEmpty()) {
                    fileTypeColor = model.backgroundColor
                }
                return fileTypeColor
            }
            val palette = ConfigurationCache.colorPalette
            // An empty palette returns the item colour at once, so none of the numeric lookups
            // below run.
            if (palette.isEmpty()) {
                return model.color
            }
            // The module name is lowercased with Locale.ROOT, so "Wiki" and "wiki" match alike,
            // independent of the device locale. The wiki and tracker branches follow the same
            // color-then-backgroundColor rule used for items that are not flagged.
            when (model.moduleName.lowercase(Locale.ROOT)) {
                "wiki" -> {
                    fileTypeColor = model.color
                    if (fileTypeColor.isEmpty() && model.backgroundColor.isNotEmpty()) {
                        fileTypeColor = model.backgroundColor
                    }
                    return fileTypeColor
                }
                "library", "message" -> {
                    return palette[11]!!
                }
                "idea" -> {
                    // An idea item whose subtype is "idea_session" takes entry 5 of the palette,
                    // and any other idea takes entry 10.
                    return if (model.moduleSubType == "idea_session") {
                        palette[5]!!
                    } else {
                        palette[10]!!
                    }
                }
                "post" -> {
                    return palette[7]!!
                }
                "people" -> {
                    return palette[12]!!
                }
                "team" -> {
                    return palette[2]!!
                }
                "page" -> {
                    return palette[4]!!
                }
                "tracker" -> {
                    fileTypeColor = model.color
                    if (fileTypeColor.isEmpty() && model.backgroundColor.isNotEmpty()) {
                        fileTypeColor = model.backgroundColor
                    }
                    return fileTypeColor
                }
                "event" -> {
                    return palette[6]!!
                }
                "file" -> {
                    // File results are passed to getFileTypeColor. Any exception it throws is
                    // caught by the handler below.
                    return getFileTypeColor(model)
                }
                "note" -> {
                    return palette[15]!!
                }
                "lms" -> {
                    return palette[11]!!
                }
                else -> {
                    return model.color
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing palette entry hit by !! or an exception from
            // FileUtility, returns the item's own colour.
            return model.color
        }
    }

    /**
     * Picks a string-resource name for the module and looks it up by name. Unlike the colour
     * helpers, moduleName is compared as given, without lowercasing, so "Wiki" falls through to
     * the generic search icon.
     */
    fun getTypeHeadSearchDefaultIcon(model: TypeAhead): String {
        // The activity comes from BaseActivity's stored reference, and the cast allows null, which
        // is passed on to the lookup unchanged.
        val activity = BaseActivity.getBaseInstance().get() as BaseActivity?
        val searchIcon: String = when (model.moduleName) {
            "wiki" -> {
                "far_fa_file_word"
            }
            "library" -> {
                "far_fa_folders"
            }
            "team" -> {
                "far_fa_users"
            }
            "tracker" -> {
                "far_fa_table"
            }
            "file" -> {
                if (model.icon.contains("folder")) {
                    "far_fa_folder"
                } else {
                    val fileType = FileUtility.getDefaultFileFontAwesomeTextExtension(
                        FileUtility.getExtentionOfFile(
                            model.name
                        ),
                        true
                    )
                    // Element 0 of FileUtility's result, turned into a string, becomes the
                    // resource name. getTypeHeadSearchDefaultIconColor reads element 1 of the same
                    // call as a colour.
                    fileType[0].toString()
                }
            }
            "idea" -> {
                "far_fa_lightbulb"
            }
            "post" -> {
                "far_fa_quote_right"
            }
            "event" -> {
                "far_fa_calendar_check"
            }
            "page" -> {
                if (model.isSubItems) {
                    "far_fa_link"
                } else {
                    "far_fa_file_alt"
                }
            }
            "note" -> {
                "far_fa_pencil"
            }
            "lms" -> {
                "far_fa_book_open_reader"
            }
            "tag" -> {
                "far_fa_tag"
            }
            "message" -> {
                "far_fa_envelope"
            }
            else -> {
                "far_fa_search"
            }
        }
        // The !! throws if the lookup returns null, for example when no string resource has the
        // chosen name.
        return Utility.getStringResourceByName(
            activity,
            searchIcon
        )!!
    }

    fun getTypeHeadSearchDefaultIconColor(model: TypeAhead): String {
        // The colour starts as the item's own colour, or this fixed default when the item's colour
        // is empty. It is kept for every module not listed below and whenever a lookup throws.
        val faDefaultColor = "#4E5661"
        var color: String
        color = if (model.color.isNotEmpty()) {
            model.color
        } else {
            faDefaultColor
        }
        try {
            // Each branch assigns only after its lookup succeeds. An exception therefore leaves
            // the starting value in place, and the empty catch returns it.
            when (model.moduleName.lowercase(Locale.ROOT)) {
                "wiki" -> {
                    color = ConfigurationCache.colorPalette[12]!!
                }
                "library", "message" -> {
                    color = ConfigurationCache.colorPalette[11]!!
                }
                "idea" -> {
                    color = ConfigurationCache.colorPalette[10]!!
                }
                "post" -> {
                    color = ConfigurationCache.colorPalette[7]!!
                }
                "people" -> {
                    color = ConfigurationCache.colorPalette[12]!!
                }
                "team" -> {
                    color = ConfigurationCache.colorPalette[2]!!
                }
                "page" -> {
                    color = ConfigurationCache.colorPalette[4]!!
                }
                "tracker", "tag" -> {
                    color = ConfigurationCache.colorPalette[0]!!
                }
                "event" -> {
                    color = ConfigurationCache.colorPalette[6]!!
                }
                "file" -> {
                    // Folders use the fixed default colour here, instead of the item colour or a
                    // palette entry.
                    if (model.icon.contains("folder")) {
                        color = faDefaultColor
                    } else {
                        val arr =
                            FileUtility.getDefaultFileFontAwesomeTextExtension(
                                FileUtility.getExtentionOfFile(model.name),
                                true
                            )
                        // Element 1 of FileUtility's result is an Int turned into lower-case hex.
                        // For example, 0xFF1E88E5 gives "ff1e88e5", and the prefix below turns it
                        // into "#ff1e88e5", which Color.parseColor reads as #AARRGGBB.
                        color = Integer.toHexString(arr[1])

                        if (color.contains("-")) {
                            color = color.substring(1)
                        }
                        color = "#$color"
                    }
                }
                "note" -> {
                    color = ConfigurationCache.colorPalette[15]!!
                }
                "lms" -> {
                    color = ConfigurationCache.colorPalette[11]!!
                }
            }
        } catch (_: Exception) {
        }
        return color
    }

    /**
     * MULTIPLY scales each existing pixel by the theme colour. A white track therefore becomes the
     * theme colour and darker parts become darker. The filter covers the whole progress drawable,
     * including its background layer.
     */
    fun setThemeColorSeekColor(seekbar: SeekBar) {
        val progressDrawable = seekbar.progressDrawable
        val colorFilter = PorterDuffColorFilter(getThemeColor(seekbar.context), PorterDuff.Mode.MULTIPLY)
        progressDrawable.colorFilter = colorFilter
        val thumbDrawable = seekbar.thumb
        val thumbColorFilter = PorterDuffColorFilter(getThemeColor(seekbar.context), PorterDuff.Mode.MULTIPLY)
        thumbDrawable.colorFilter = thumbColorFilter
    }

    /**
     * SRC_ATOP paints the colour only where the background already has pixels, so the button keeps
     * its shape and corners. Light mode with a branding value uses that value, and otherwise the
     * theme colour is used.
     */
    fun setButtonBackgroundColor(view: View,context: Context) {
        if(!KUtility.isDarkModeOn(context) && KUtility.isColorValueAvailable("action_btn_primary_color")){
            view.background.setColorFilter(PorterDuffColorFilter(
                Color.parseColor(ConfigurationCache.brandingColorHashmap
                    ["action_btn_primary_color"]), PorterDuff.Mode.SRC_ATOP))
        } else {
            view.background.setColorFilter(PorterDuffColorFilter(getThemeColor(context),PorterDuff.Mode.SRC_ATOP))
        }
    }

    fun getButtonTextColor(context: Context):Int {
        // A branding text colour is used only in light mode. A malformed value makes parseColor
        // throw to the caller, and in all other cases the text is white.
        return if(!KUtility.isDarkModeOn(context) && KUtility.isColorValueAvailable("action_btn_primary_text_color")){
            Color.parseColor(ConfigurationCache.brandingColorHashmap
            ["action_btn_primary_text_color"])
        } else {
            ContextCompat.getColor(
                context,
                AppResources.color.white
            )
        }
    }

    /**
     * Replaces the view's background with a new StateListDrawable, so any XML shape or ripple is
     * discarded. Both enabled rows require state_enabled, so a disabled view can only match the
     * grey row.
     */
    fun setThemeColorStateSelector(view: View) {
        val themeColor = getThemeColor(view.context)
        val themeColorSemi = getThemeColor(view.context)
        val disabledColor = ContextCompat.getColor(view.context, AppResources.color.grey)
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_enabled),
            ColorDrawable(themeColor)
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
            ColorDrawable(themeColorSemi)
        )
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), ColorDrawable(disabledColor))
        view.background = stateListDrawable
    }

    fun setChatBtnThemeColor(context: Context, view: View) {
        // The cast is non-null here, so a background without a constant state, or one that is not
        // a state container, throws. Only child 0 is recoloured and the other states keep their
        // XML colours.
        val stateListDrawable = view.background.constantState as DrawableContainer.DrawableContainerState
        val gradientDrawableNormal = stateListDrawable.children[0] as GradientDrawable
        if(!KUtility.isDarkModeOn(context) && KUtility.isColorValueAvailable("action_btn_primary_color")){
            gradientDrawableNormal.setColor(
                Color.parseColor(ConfigurationCache.brandingColorHashmap
                ["action_btn_primary_color"]))
        } else {
            gradientDrawableNormal.setColor(ContextCompat.getColor(
                context,
                AppResources.color.theme_color
            ))
        }
    }

    /**
     * Applies the theme hint colour in every state, and a box stroke that is login_text_color when
     * idle and the theme colour when focused, pressed or selected. On API 29 and above it also
     * tints the cursor.
     */
    fun setThemeColorToTextInputLayout(context: Context, layout: TextInputLayout) {
        layout.setHintTextColor(ColorStateList.valueOf(getThemeColor(context)))
        val colorStates = intArrayOf(
            ContextCompat.getColor(context, AppResources.color.login_text_color),
            getThemeColor(context),
            getThemeColor(context),
            getThemeColor(context)
        )

        // ___setting states
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected)
        )

        // ___assigning states and color
        // to stroke
        layout.setBoxStrokeColorStateList(ColorStateList(states, colorStates))

        // ___changing cursor color programatically
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // editText is null while the layout holds no EditText, and then the cursor is left as
            // it is.
            if (layout.editText != null) {
                val drawableCursor = layout.editText!!.textCursorDrawable
                drawableCursor?.colorFilter = PorterDuffColorFilter(
                    getThemeColor(context), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * Matches setThemeColorToTextInputLayout except for a cardWhite box background and a
     * badge_name_grey idle stroke.
     */
    fun setThemeColorToTextInputLayoutEdit(context: Context, layout: TextInputLayout) {
        layout.setBoxBackgroundColor(ContextCompat.getColor(context, AppResources.color.cardWhite))
        layout.setHintTextColor(ColorStateList.valueOf(getThemeColor(context)))
        val colorStates = intArrayOf(
            ContextCompat.getColor(context, AppResources.color.badge_name_grey),
            getThemeColor(context),
            getThemeColor(context),
            getThemeColor(context)
        )

        // ___setting states
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_pressed, -android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected)
        )

        // ___assigning states and color
        // to stroke
        layout.setBoxStrokeColorStateList(ColorStateList(states, colorStates))

        // ___changing cursor color programatically
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (layout.editText != null) {
                val drawableCursor = layout.editText!!.textCursorDrawable
                drawableCursor?.colorFilter = PorterDuffColorFilter(
                    getThemeColor(context), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * The colour comes from BaseActivity.baseIntsance instead of the view's context, and !! throws
     * if that reference has been cleared. The cursor drawable must be a GradientDrawable, or the
     * cast throws. On devices below API 29 this does nothing.
     */
    fun setEdittextCursorDrawable(view: EditText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cursorDrawable = view.textCursorDrawable
            if (cursorDrawable != null) {
                (cursorDrawable as GradientDrawable).setColor(getThemeColor(BaseActivity.baseIntsance.get()!!))
                // Setting the drawable again makes the EditText use the recoloured cursor.
                view.setTextCursorDrawable(cursorDrawable)
            }
        }
    }

    fun setTabLayoutColor(context: Context, tablayout: TabLayout) {
        tablayout.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.theme_color_dark))
        // If the indicator colour equals the tab bar background, the indicator takes the selected
        // tab text colour instead, so it stays visible against the bar.
        if(ContextCompat.getColor(context, AppResources.color.tab_indicator_color) ==
            ContextCompat.getColor(context, AppResources.color.theme_color_dark)) {
            tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, AppResources.color.selected_tab_text_color))
        } else {
            tablayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(context, AppResources.color.tab_indicator_color)
            )
        }
        tablayout.setTabTextColors(
            ContextCompat.getColor(context, AppResources.color.default_tab_text_color),
            ContextCompat.getColor(context, AppResources.color.selected_tab_text_color)
        )
    }

    /**
     * Treats layers 0, 1 and 2 as background, secondary progress and progress, the usual RatingBar
     * layer order. Empty stars become grey, the secondary layer becomes transparent and the filled
     * stars take theme_color. The cast throws if the progress drawable is not a LayerDrawable.
     */
    fun setRatingBarColor(ratingBar: RatingBar) {
        val stars: LayerDrawable = ratingBar.getProgressDrawable() as LayerDrawable
        DrawableCompat.setTint(
            stars.getDrawable(0),
            ContextCompat.getColor(ratingBar.context,
                AppResources.color.grey_about)
        )
        DrawableCompat.setTint(
            stars.getDrawable(1),
            ContextCompat.getColor(ratingBar.context,
                AppResources.color.transparentColor)
        )
        DrawableCompat.setTint(
            stars.getDrawable(2),
            ContextCompat.getColor(ratingBar.context, AppResources.color.theme_color)
        )
    }

    /**
     * Sets a background tint list from getLastBtnColorState: compose_final_action_color while
     * enabled and grey when disabled.
     */
    fun setThemeSelectorBackground(view: View) {
        view.setBackgroundTintList(
            getLastBtnColorState(
                ContextCompat.getColor(view.context, AppResources.color.compose_final_action_color),
                ContextCompat.getColor(view.context, AppResources.color.grey)
            )
        )
    }

    /**
     * SRC_ATOP recolours only the pixels the background already draws, so its shape stays the
     * same.
     */
    fun setViewBackgroundThemeColor(view: View) {
        val colorFilter = PorterDuffColorFilter(getThemeColor(view.context), PorterDuff.Mode.SRC_ATOP)
        view.background.colorFilter = colorFilter
    }

    /**
     * Same as setViewBackgroundThemeColor, but uses the chip background colour of archived items.
     */
    fun setViewBackgroundArchiveColor(view: View) {
        val colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(view.context, AppResources.color.idea_category_chip_bg), PorterDuff.Mode.SRC_ATOP)
        view.background.colorFilter = colorFilter
    }

    fun setRadioColor(radiobutton1: RadioButton) {
        radiobutton1.buttonTintList =
            ColorStateList.valueOf(getThemeColor(radiobutton1.context))
    }

    /**
     * The stroke width of 2 is in raw pixels, not dp. When the dark theme colour equals the unread
     * colour, the stroke switches to the header icon text colour so that the dot's edge still
     * shows against the header. The fill is always unreadCountColor.
     */
    fun setHeaderIconDotColor(context: Context, relativeLayout: RelativeLayout) {

        val headerIcondrawable = relativeLayout.background as GradientDrawable
        if (ContextCompat.getColor(context,AppResources.color.theme_color_dark) ==
            ContextCompat.getColor(context, AppResources.color.unreadCountColor)
        ) {
            headerIcondrawable.setStroke(
                2,
                ContextCompat.getColor(context, AppResources.color.header_bar_icon_txt_color)
            )
        } else {
            headerIcondrawable.setStroke(
                2, ContextCompat.getColor(context, AppResources.color.unreadCountColor)
            )
        }
        headerIcondrawable.setColor(
            ContextCompat.getColor(context, AppResources.color.unreadCountColor)
        )
        relativeLayout.background = headerIcondrawable
    }

    fun setProgressBarColor(view: ProgressBar) {
        // Only the indeterminate drawable is filtered, so a determinate progress drawable keeps
        // its original colours.
        view.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(getThemeColor(view.context), PorterDuff.Mode.SRC_IN)
        )
    }

    fun setSwitchColor(v: SwitchCompat) {
        val themeColor = getThemeColor(v.context)
        // Keeps the theme colour's RGB and replaces its alpha with 77. For example, 0xFF2196F3
        // becomes 0x4D2196F3.
        val transparentThemeColor = Color.argb(
            77, Color.red(themeColor),
            Color.green(themeColor), Color.blue(themeColor)
        )
        var drawable = v.thumbDrawable
        val colors = intArrayOf(themeColor, Color.WHITE)

        // The empty IntArray matches every state, so it must come last, or it would hide the
        // checked row. The thumb is the theme colour when checked and white otherwise.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val colorStateList = ColorStateList(states, colors)
        DrawableCompat.setTintList(drawable, colorStateList)

        drawable = v.trackDrawable
        // When checked, the track is the translucent theme colour, and otherwise it is the fixed
        // ARGB string. It uses the same checked-then-anything row order as the thumb.
        val colorsTrack = intArrayOf(transparentThemeColor, Color.parseColor("#4D000000"))

        val statesTrack = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val colorStateListTrack = ColorStateList(statesTrack, colorsTrack)
        DrawableCompat.setTintList(drawable, colorStateListTrack)
    }

    /**
     * Applies any caller-supplied colour with SRC_ATOP over the existing background. A view
     * without a background throws when the filter is set.
     */
    fun setViewBackgroundColor(view: View, color: Int) {
        view.background.setColorFilter(
            PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_ATOP
            )
        )
    }
}
