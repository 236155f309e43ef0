/*
 * Shows type-ahead search results in a RecyclerView as grouped cards, with a trailing footer row
 * that opens a full search. The constructor's list passes through filterDataList into dataList,
 * which drops sub-items once moduleName is set. getItemViewType picks each row's kind from its
 * position, its header flag, isModuleSearch and moduleName. onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder sets the card's corners and margins from the row's place
 * in its group before the holder's bind fills in the content. Taps leave through three callbacks:
 * itemClick for a result, authClick with a link for connect prompts and quick links, and
 * fullSearch from the footer.
 */
package com.ms.engage.ui.search

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.ColleagueItemBasicBinding
import com.ms.engage.databinding.CompanyPageItemBinding
import com.ms.engage.databinding.DocsItemBasicBinding
import com.ms.engage.databinding.MaTypeAHeadFooterItemsBinding
import com.ms.engage.databinding.MaTypeAHeadItemsBinding
import com.ms.engage.databinding.MaTypeAHeadSectionItemsBinding
import com.ms.engage.databinding.PostsItemBinding
import com.ms.engage.databinding.SubPageSearchItemBinding
import com.ms.engage.databinding.TypeAhedItemBinding
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * photoShape equal to 2 turns image views round in the holders, padding is the card margin used by
 * applyCardStyle, and a non-empty footerString replaces the footer's default label.
 */
class TypeHeadSearchAdapter(
    mainList: ArrayList<TypeAhead>,
    private val isModuleSearch: Boolean,
    val footerString: String = "",
    val photoShape: Int,
    val authClick: (String) -> Unit,
    val itemClick: (TypeAhead) -> Unit,
    val fullSearch: () -> Unit,
    val padding: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row kind codes returned by getItemViewType. Any code not listed in onCreateViewHolder or
     * onBindViewHolder falls through to the footer branch.
     */
    companion object {
        const val MainView = 1
        const val FooterView = 2
        const val SectionHeadView = 3
        const val HideView = 4
        const val PeopleView = 5
        const val CommonView = 6
        const val WikiView = 7
        const val DocView = 8
    }

    /**
     * The rows shown, not counting the footer. When moduleName is empty this is the caller's own
     * list object rather than a copy, so later changes to that list appear after a notify.
     */
    var dataList: ArrayList<TypeAhead> = ArrayList()

    /**
     * Grey border width given to image icons in SearchTypeHeadHolder. ServiceNow icons get a
     * zero-width border instead.
     */
    private val borderWidth = getPx(1).toFloat()

    /**
     * The four corner shapes below are shared by every holder and chosen by where a row sits in
     * its group: top corners for the first row, bottom corners for the last, all corners for a
     * lone row, and none for middle rows. The corner lambdas compute getPx(10) each time they are
     * asked.
     */
    private val bottomCornerShape = ShapeAppearanceModel().toBuilder()
        .setBottomRightCorner(CornerFamily.ROUNDED, CornerSize { getPx(10).toFloat() })
        .setBottomLeftCorner(CornerFamily.ROUNDED, CornerSize { getPx(10).toFloat() })
        .build()
    private val topCornerShape = ShapeAppearanceModel().toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { getPx(10).toFloat() })
        .setTopRightCorner(CornerFamily.ROUNDED, CornerSize { getPx(10).toFloat() })
        .build()
    private val roundedShape = ShapeAppearanceModel().toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, getPx(10).toFloat())
        .build()
    private val squareShape = ShapeAppearanceModel().toBuilder()
        .setAllCorners(CornerFamily.ROUNDED, 0f)
        .build()

    /**
     * Drives the module-search row kinds and the sub-item filter. Setting it does not filter on
     * its own, so filterDataList has to be called again afterwards.
     */
    var moduleName: String = ""

    /**
     * avatarSize sizes the name placeholder in PeopleHolder, and subItemIndent is the left padding
     * given to sub-item rows.
     */
    private val avatarSize by lazy { getPx(48) }
    private val thumbSize by lazy { getPx(40) }
    private val subItemIndent by lazy { getPx(20) }
    val iconPadding by lazy { getPx(12) }

    /**
     * moduleName is declared above and so already holds "" here, which means dataList starts as
     * mainList itself.
     */
    init {
        filterDataList(mainList)
    }

    // Extract card styling with padding/shape logic
    private fun applyCardStyle(
        cardView: MaterialCardView,
        divider: View,
        position: Int,
        totalSize: Int
    ) {
        // Only the parent's LayoutParams class is taken from the old params. Margins are rebuilt
        // from scratch, so any earlier margins on the card are dropped.
        val layoutParams = cardView.layoutParams
        val newParams: ViewGroup.MarginLayoutParams = when (layoutParams) {
            is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            else -> LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        val newPadding = padding

        // Branch order matters. The two-entry check runs before position == 1, so in that case row
        // 1 gets all corners rounded rather than only the top ones.
        when {
            // Compares the list size with FooterView's value, 2. For example, a header at 0 and
            // one result at 1 gives a size of 2, so the result gets a fully rounded card with
            // margins on all sides and no divider.
            totalSize == FooterView -> {
                divider.hide()
                cardView.shapeAppearanceModel = roundedShape
                newParams.setMargins(newPadding, newPadding, newPadding, newPadding)
                cardView.layoutParams = newParams
            }
            // Index 0 is taken to be the group header, so row 1 opens the card. With a size of 4,
            // row 1 gets top corners, rows 2 and 3 follow below, and row 3 closes the card.
            position == 1 -> {
                cardView.shapeAppearanceModel = topCornerShape
                newParams.setMargins(newPadding, newPadding, newPadding, 0)
                cardView.layoutParams = newParams
                divider.show()
            }
            // The last row closes the card with bottom corners and a bottom margin. Its divider is
            // hidden because no row follows it inside the card.
            position == totalSize - 1 -> {
                cardView.shapeAppearanceModel = bottomCornerShape
                newParams.setMargins(newPadding, 0, newPadding, newPadding)
                cardView.layoutParams = newParams
                divider.hide()
            }
            else -> {
                newParams.setMargins(newPadding, 0, newPadding, 0)
                cardView.layoutParams = newParams
                cardView.shapeAppearanceModel = squareShape
                divider.show()
            }
        }
    }

    /**
     * With a module set, rows flagged isSubItems are dropped into a new list. For example,
     * [Header, A, A-child, B] becomes [Header, A, B]. Without a module, the given list is used
     * unchanged.
     */
    fun filterDataList(mainList: ArrayList<TypeAhead>) {
        dataList = if (!moduleName.isNullOrEmpty()) {
            mainList.filterTo(ArrayList()) { !it.isSubItems }
        } else {
            mainList
        }
    }

    /**
     * One extra position at the end holds the footer. An empty dataList still yields a count of 1,
     * so the footer can show its empty-state view.
     */
    override fun getItemCount() = dataList.size + 1

    /**
     * Position dataList.size is the footer. Headers become SectionHeadView, or HideView during
     * module search. Other rows are MainView unless module search maps moduleName to CommonView
     * (content modules) or PeopleView ("people", "team").
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            dataList.size == position -> FooterView
            // During module search, headers are kept in the list but bound to an empty view, so
            // positions still line up with dataList.
            dataList[position].isHeader -> if (isModuleSearch) HideView else SectionHeadView
            else -> when {
                isModuleSearch -> when (moduleName) {
                    "library",
                    "lms",
                    "file",
                    "idea",
                    "wiki",
                    "tracker",
                    "event",
                    "page",
                    "note",
                    "post",
                    "message" -> CommonView
                    "people", "team" -> PeopleView
                    else -> MainView
                }
                else -> MainView
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            MainView -> {
                // Corner shape comes from the neighbours. In [H, A, B, H, C], A follows a header
                // and gets top corners, B precedes a header and gets bottom corners, and C is both
                // after a header and last, so it is fully rounded.
                val model = dataList[position]
                (viewHolder as SearchTypeHeadHolder).bind(
                    model,
                    dataList[position - 1].isHeader,
                    if (position + 1 == dataList.size || dataList[position + 1].isHeader || position + 1 == itemCount) true else false
                )
            }
            DocView -> {
                (viewHolder as DocHolder).apply {
                    // applyCardStyle runs first, but DocHolder.bind later replaces the card
                    // margins, so only the shape and divider set here remain.
                    applyCardStyle(binding.feedsListItemId, binding.divider, position, dataList.size)
                    bind(dataList[position])
                }
            }
            WikiView -> {
                (viewHolder as WikiHolder).apply {
                    applyCardStyle(binding.wikiCardLayout, binding.divider, position, dataList.size)
                    // Compat padding is turned off after the style is applied so the card sits at
                    // the margins applyCardStyle set.
                    binding.wikiCardLayout.useCompatPadding = false
                    bind(dataList[position])
                }
            }
            CommonView -> {
                (viewHolder as GenericHolder).apply {
                    applyCardStyle(binding.cardview, binding.divider1, position, dataList.size)
                    // The icon comes from the first entry's name, normally the section header, so
                    // every row of a module shares one glyph. An unknown name yields "", and
                    // GenericHolder then falls back to each row's own icon.
                    val icon = when (dataList[0].name) {
                        "Posts" -> "far fa-quote-left"
                        "Notes" -> "far fa-pencil"
                        "Pages" -> "far fa-file-lines"
                        "Hashtags" -> "far fa-circle-s"
                        "Wikis" -> "far fa-file-word"
                        "Libraries" -> "far fa-folders"
                        "Ideas and Idea Campaigns" -> "far fa-lightbulb"
                        "M Mail" -> "far fa-envelope"
                        "Learn" -> "far fa-book-open-reader"
                        "Events" -> "far fa-calendar-check"
                        "Trackers" -> "far fa-table"
                        else -> ""
                    }
                    bind(dataList[position], icon)
                }
            }
            PeopleView -> {
                (viewHolder as PeopleHolder).apply {
                    applyCardStyle(binding.cardView, binding.bottomDivider, position, dataList.size)
                    bind(dataList[position],position)
                    // These margins and shapes override what applyCardStyle set. Position 1 is
                    // tested first, so it takes top corners even when it is also the last row.
                    if (position==1)
                    {
                        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(UiUtility.dpToPx(binding.cardView.context, 8f), UiUtility.dpToPx(binding.cardView.context, 8f), UiUtility.dpToPx(binding.cardView.context, 8f), 0)
                        binding.cardView.shapeAppearanceModel=topCornerShape
                    } else if (position==dataList.size-1)
                    {
                        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(UiUtility.dpToPx(binding.cardView.context, 8f), 0, UiUtility.dpToPx(binding.cardView.context, 8f), UiUtility.dpToPx(binding.cardView.context, 8f))
                        binding.cardView.shapeAppearanceModel = bottomCornerShape
                    }
                    else
                    {
                        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(UiUtility.dpToPx(binding.cardView.context, 8f), 0, UiUtility.dpToPx(binding.cardView.context, 8f), 0)
                        binding.cardView.shapeAppearanceModel = squareShape
                    }
                }
            }
            // Hidden header rows carry no content, so there is nothing to bind.
            HideView -> {

            }
            SectionHeadView -> {
                val model = dataList[position]
                (viewHolder as SectionHeadHolder).apply {
                    binding.name.text = model.name

                    // A connect prompt appears only for sections that need authorisation and carry
                    // a link. GOOGLE_DRIVE and OFFICE365_COMMUNITY get their own text and button,
                    // and every other module gets a tappable message.
                    if (model.isAuthReq && model.mLink.isNotEmpty()) {
                        binding.authCard.show()
                        if (model.moduleName != "GOOGLE_DRIVE" && model.moduleName != "OFFICE365_COMMUNITY") {
                            // The colour int is turned into a hex string for Color.parseColor. For
                            // example, 0xFF1A73E8 gives "#ff1a73e8", which parses back as ARGB.
                            val colorHex = "#" + Integer.toHexString(
                                ContextCompat.getColor(
                                    binding.name.context,
                                    R.color.theme_color
                                )
                            )
                            val msgText = binding.msg.context.getString(R.string.str_search_auth_msg).format(model.name)
                            val spannable = SpannableString(msgText)
                            // The theme colour covers only the final 24 characters of the
                            // formatted message. The rest keeps the default text colour.
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor(colorHex)),
                                msgText.length - 24,
                                msgText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.msg.text = spannable
                            binding.msg.show()
                            binding.msg.setOnClickListener {
                                authClick(model.mLink)
                            }
                        } else if (model.moduleName == "GOOGLE_DRIVE") {
                            binding.msg.text = "To see matching result from Google."
                            binding.msg.show()
                            // These padding values are raw pixels, not dp.
                            binding.msg.setPadding(0, 15, 10, 0)
                            binding.connectToGoogle.show()
                            binding.connectToGoogle.setOnClickListener {
                                authClick(model.mLink)
                            }
                        } else if (model.moduleName == "OFFICE365_COMMUNITY") {
                            val colorHex = "#" + Integer.toHexString(
                                ContextCompat.getColor(
                                    binding.name.context,
                                    R.color.theme_color
                                )
                            )
                            binding.msg.setPadding(0, 15, 10, 0)
                            val baseMsg = binding.msg.context.getString(R.string.str_search_share_point)
                            val formattedMsg = String.format(baseMsg, model.name)
                            val msgText = formattedMsg.trim()
                            // This reuses the Google connect button, relabelling it for this
                            // module, and sends the same link through authClick.
                            binding.connectToGoogle.text =
                                binding.connectToGoogle.context.getString(R.string.str_connect_share)
                            binding.connectToGoogle.show()
                            binding.msg.text = msgText
                            binding.msg.show()
                            binding.connectToGoogle.setOnClickListener {
                                authClick(model.mLink)
                            }
                        }
                    } else if (model.isAuthReq && model.mLink.isEmpty() && model.moduleName == "SERVICE_NOW") {
                        binding.authCard.show()
                        val msgText = binding.msg.context.getString(R.string.str_service_search_auth_msg)
                        binding.msg.text = msgText
                        binding.msg.show()
                    } else {
                        // All auth views are hidden here so a recycled header holder does not keep
                        // an earlier section's prompt.
                        binding.authCard.hide()
                        binding.msg.hide()
                        binding.connectToGoogle.hide()
                    }
                }
            }
            else -> {
                (viewHolder as FooterHolder).apply {
                    // The empty-state view shows only when there are no rows. The footer itself is
                    // always present.
                    if (dataList.isEmpty()) {
                        binding.searchEmpty.show()
                    } else {
                        binding.searchEmpty.hide()
                    }
                    // Tapping anywhere on the footer hands control back through fullSearch.
                    itemView.setOnClickListener {
                        fullSearch()
                    }
                }
            }
        }
    }

    /**
     * Builds a holder for each code that getItemViewType can return. Any other code gets the
     * footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MainView -> SearchTypeHeadHolder(
                MaTypeAHeadItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            PeopleView -> PeopleHolder(
                ColleagueItemBasicBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // These three codes share one layout and one holder class.
            WikiView, CommonView,DocView -> GenericHolder(
                TypeAhedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // A bare View with nothing to draw, so hidden header rows take no visible space.
            HideView -> EmptyHolder(View(parent.context))
            SectionHeadView -> SectionHeadHolder(
                MaTypeAHeadSectionItemsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> FooterHolder(
                MaTypeAHeadFooterItemsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A person or team row with an avatar, name and an optional extra info line.
     */
    inner class PeopleHolder(val binding: ColleagueItemBasicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rightIcon.hide()
            val roundingParams = binding.profileImg.hierarchy.roundingParams
            // The avatar is made circular only when photoShape is 2 and the image hierarchy
            // already has rounding params. Otherwise the layout's own shape stays.
            if (photoShape == 2 && roundingParams != null) {
                roundingParams.roundAsCircle = true
                binding.profileImg.hierarchy.roundingParams = roundingParams
            }
        }

        fun bind(model: TypeAhead, position: Int) {
            with(binding) {
                // The last data row has no divider because the card ends there.
                if (position == dataList.size - 1) {
                    bottomDivider.hide()
                } else {
                    bottomDivider.show()
                }
                msgTxt.text = model.name.trim()

                if (model.lookaheadPeopleConfigValue.isNotEmpty()) {
                    additionalInfoAboutItem.text = model.lookaheadPeopleConfigValue
                    additionalInfoAboutItem.show()
                } else {
                    additionalInfoAboutItem.hide()
                }

                profileImg.hierarchy.setPlaceholderImage(
                    Cache.getDefaultDrawableFromUserName(
                        profileImg.context,
                        model.name.trim(),
                        avatarSize,
                        UiUtility.getNextColor()
                    )
                )
                // A default or empty photo clears the image, so a recycled row shows the
                // name-based placeholder from above rather than the previous person's photo.
                if (Utility.isDefaultPhoto(model.imgUrl).not()) {
                    if (model.imgUrl.isNotEmpty() && Utility.isDefaultPhoto(model.imgUrl).not()) {
                        profileImg.setImageURI(KUtility.addDomainUrl(model.imgUrl))
                    } else {
                        profileImg.setImageURI("")
                    }
                } else {
                    profileImg.setImageURI("")
                }
                itemView.setOnClickListener {
                    itemClick(model)
                }
            }
        }
    }

    /**
     * A row with a font glyph icon and a title, used for the module content lists.
     */
    inner class GenericHolder(val binding: TypeAhedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // These 6dp margins last only until the first bind, because applyCardStyle replaces
            // the card's layout params in onBindViewHolder.
            val newMargin = UiUtility.dpToPx(binding.cardview.context, 6f)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(newMargin, 0, newMargin, 0)
            binding.cardview.layoutParams = layoutParams
        }

        fun bind(model: TypeAhead, icon: String) {
            with(binding) {
                iconText.setTextColor(ContextCompat.getColor(iconText.context, R.color.mt_dark_gray))
                if (model.icon.startsWith("fab")) {
                    iconText.setFont("fab")
                } else {
                    iconText.init()
                }
                // A non-empty section icon wins over the row's own icon.
                val iconName = if (icon.isEmpty()) model.icon else icon
                iconText.init()
                // The icon string is split on spaces into class tokens, e.g. "far fa-lightbulb"
                // becomes ["far", "fa-lightbulb"]. The class they map to is then looked up as a
                // string resource by name.
                iconText.setText(
                    Utility.getStringResourceByName(
                        root.context,
                        Utility.getIconClass(
                            iconName.split(" ").toTypedArray()
                        )
                    )
                )
                title.text = model.name.trim()
                // Each clickable view in the row gets the same handler, so itemClick fires
                // whichever view takes the tap.
                itemView.setOnClickListener {
                    itemClick(model)
                }
                iconText.setOnClickListener {
                    itemClick(model)
                }
                cardview.setOnClickListener {
                    itemClick(model)
                }
                title.setOnClickListener {
                    itemClick(model)
                }

                // The icon colour comes from the theme helper for this row. An empty result falls
                // back to grey.
                val color = MAThemeUtil.getTypeHeadSearchDefaultIconColor(model)
                if (color.isEmpty()) {
                    iconText.setTextColor(ContextCompat.getColor(root.context, R.color.grey))
                } else {
                    iconText.setTextColor(Color.parseColor(color))
                }
            }
        }
    }

    /**
     * The general result row. It can show a remote image or a font glyph, and its corner shape is
     * decided by onBindViewHolder from the neighbouring rows.
     */
    inner class SearchTypeHeadHolder(val binding: MaTypeAHeadItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val roundingParams = binding.icon.hierarchy.roundingParams
            if (photoShape == 2 && roundingParams != null) {
                roundingParams.roundAsCircle = true
                binding.icon.hierarchy.roundingParams = roundingParams
            }
        }

        fun bind(model: TypeAhead, isHeader: Boolean, isBottom: Boolean) {
            with(binding) {
                // The divider is shown first so a recycled holder starts from a known state before
                // the shape rules hide it.
                divider.show()

                // isHeader means the previous row is a header, and isBottom means this row ends
                // its group. Rows that both open and end a group get all corners rounded and no
                // divider.
                if (isHeader && isBottom) {
                    cardView.shapeAppearanceModel = roundedShape
                    divider.hide()
                } else if (isHeader) {
                    cardView.shapeAppearanceModel = squareShape
                    cardView.shapeAppearanceModel = topCornerShape
                } else if (isBottom) {
                    cardView.shapeAppearanceModel = squareShape
                    cardView.shapeAppearanceModel = bottomCornerShape
                    divider.hide()
                } else {
                    cardView.shapeAppearanceModel = squareShape
                }

                // Sub-items are indented by subItemIndent. Other rows have their padding reset to
                // zero because holders are reused.
                if (model.isSubItems) innerLayout.setPadding(subItemIndent, 0, 0, 0) else innerLayout.setPadding(0, 0, 0, 0)
                name.text = model.name.trim()

                if (model.lookaheadPeopleConfigValue.isNotEmpty()) {
                    additionalInfo.text = model.lookaheadPeopleConfigValue
                    additionalInfo.show()
                } else {
                    additionalInfo.hide()
                }

                // Library and team rows, and rows without an image URL, always use the font glyph
                // branch below.
                if (model.moduleName != "library" && model.moduleName != "team" && model.imgUrl.isNotEmpty()) {
                    textIcon.hide()
                    icon.show()
                    // Results from these cloud sources show a glyph instead of the image: a folder
                    // glyph for folders, otherwise a glyph chosen from the file name's extension.
                    if (model.moduleName == "OFFICE365_COMMUNITY" || model.moduleName == "GOOGLE_DRIVE" || model.moduleName == "SHAREPOINT_TEAMS") {
                        textIcon.init()
                        icon.hierarchy.setPlaceholderImage(null)
                        if (model.isFolder) {
                            if (model.icon.startsWith("fab")) {
                                textIcon.setFont("fab")
                            } else {
                                textIcon.init()
                            }
                            textIcon.setText(Utility.getStringResourceByName(root.context, "far_fa_folder"))
                            textIcon.setTextColor(ContextCompat.getColor(textIcon.context, R.color.black))
                        } else {
                            // The returned array holds the glyph at index 0 and its colour at
                            // index 1.
                            val fileBitmap = FileUtility.getDefaultFileFontAwesomeTextExtension(FileUtility.getFileExtention(model.name), true)
                            textIcon.setText(fileBitmap[0])
                            textIcon .setTextColor(fileBitmap[1])
                        }
                        textIcon.show()
                        icon.hide()
                    } else {
                        icon.setImageURI(KUtility.addDomainUrl(model.imgUrl))
                    }
                    // Only the ServiceNow source icon, matched by URL, gets a zero-width border.
                    // All other images get the grey borderWidth border.
                    if (model.imgUrl.contains("data_sources_icons/service_now.png")) {
                        icon.hierarchy.roundingParams?.setBorder(ContextCompat.getColor(icon.context, R.color.grey), 0f)
                    } else {
                        icon.hierarchy.roundingParams?.setBorder(ContextCompat.getColor(icon.context, R.color.grey), borderWidth)
                    }
                } else {
                    // The image is cleared so a recycled row does not show a previous result's
                    // picture behind the glyph.
                    icon.setImageURI("")
                    textIcon.show()
                    icon.hide()
                    if (model.icon.startsWith("fab")) {
                        textIcon.setFont("fab")
                    } else {
                        textIcon.init()
                    }
                    // The newer icon style applies only outside module search and only when the
                    // cache flag is set. Otherwise the older style below is used.
                    if(!isModuleSearch && Cache.useNewDefaultSetIconWithColor){
                        if(model.isFolder && model.icon.isEmpty()){
                            if (model.icon.startsWith("fab")) {
                                textIcon.setFont("fab")
                            } else {
                                textIcon.init()
                            }
                            textIcon.setText(Utility.getStringResourceByName(root.context, "far_fa_folder"))
                        }else if(model.icon.isNotEmpty() && model.moduleName != "people" && model.icon.contains(" ").not() && model.icon.contains("-").not()){
                            textIcon.setText(model.icon)
                        }else {
                            textIcon.setText(Utility.getStringResourceByName(root.context, Utility.getIconClass(model.icon.split(" ").toTypedArray())))
                        }
                        if(model.color.isNotEmpty() && model.color.startsWith("#")){
                            textIcon.setTextColor(Color.parseColor(model.color))
                        }else{
                            textIcon.setTextColor(ContextCompat.getColor(root.context, R.color.grey))
                        }
                    }else {
                        textIcon.setText(Utility.getStringResourceByName(root.context, Utility.getIconClass(model.icon.split(" ").toTypedArray())))
                        // Kotlin binds && tighter than ||, so this is true for a "#"-prefixed
                        // colour, or for any wiki or tracker row whatever its colour.
                        if (model.color.isNotEmpty() && model.color.startsWith("#") || model.moduleName == "wiki" || model.moduleName == "tracker") {
                            val color = MAThemeUtil.getSearchIconColor(model)
                            if (color.isEmpty()) {
                                textIcon.setTextColor(ContextCompat.getColor(root.context, R.color.grey))
                            } else {
                                textIcon.setTextColor(Color.parseColor(color))
                            }
                        } else {
                            textIcon.setTextColor(ContextCompat.getColor(root.context, R.color.dark_gray))
                        }
                    }
                }
                itemView.setOnClickListener {
                    itemClick(model)
                }
            }
        }
    }
    inner class SectionHeadHolder(val binding: MaTypeAHeadSectionItemsBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EmptyHolder(val view: View) : RecyclerView.ViewHolder(view)
    /**
     * The footer text gets the theme colour. It is set once when the holder is created, since
     * footerString cannot change.
     */
    inner class FooterHolder(val binding: MaTypeAHeadFooterItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding) {
                fullSearchTxt.setTextColor(
                    MAThemeUtil.getThemeColor(binding.root.context)
                )
                if (footerString.isNotEmpty())
                    fullSearchTxt.text = footerString
            }
        }
    }

    /**
     * A wiki row built on the post item layout. Post-only parts are hidden and the icon is shown
     * as a coloured glyph tile.
     */
    inner class WikiHolder(val binding: PostsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.screen_bg
                )
            )
            binding.folderImg.show()
            binding.postCreatedAt.hide()
            binding.dotTxt.hide()
            binding.subWikiCount.hide()
            binding.dotTxt.hide()
            binding.folderImg.setTextColor(
                ContextCompat.getColor(
                    binding.folderImg.context,
                    R.color.white
                )
            )
            // The tile is a circle when the photo shape setting is 2, otherwise rounded corners.
            // Both backgrounds must inflate as GradientDrawable for the cast below.
            if (Utility.getPhotoShape(binding.subWikiCount.context) == 2) {
                binding.folderImg.setBackgroundResource(R.drawable.gray_circle1)
            } else {
                binding.folderImg.setBackgroundResource(R.drawable.gray_round_couner)
            }

            (binding.folderImg.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    binding.folderImg.context,
                    R.color.theme_color
                )
            )
        }

        /**
         * The tile colour is reset on every bind. A "#"-prefixed model colour goes through
         * getSearchIconColor, and anything else uses the theme colour.
         */
        fun bind(model: TypeAhead) {
            with(binding) {
                postTitle.text = model.name.trim()

                if (model.icon.startsWith("fab")) {
                    folderImg.setFont("fab")
                } else {
                    folderImg.init()
                }
                binding.folderImg.text = Utility.getStringResourceByName(root.context, Utility.getIconClass(model.icon.split(" ").toTypedArray()))
                val iconBackground = binding.folderImg.background as GradientDrawable
                if(model.color.isNotEmpty() && model.color.startsWith("#")){
                    iconBackground.setColor(Color.parseColor(MAThemeUtil.getSearchIconColor(model)))
                }else{
                    iconBackground.setColor(ContextCompat.getColor(root.context, R.color.theme_color))
                }

                postContainer.setOnClickListener {
                    itemClick(model)
                }
            }
        }
    }

    /**
     * A document row built on the docs item layout. Pin, more-actions and path are hidden, leaving
     * a glyph tile and a name of up to two lines.
     */
    inner class DocHolder(val binding: DocsItemBasicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.folderImg.show()
            binding.pinItImg.hide()
            binding.moreAction.hide()
            binding.filePath.hide()

            binding.folderImg.setTextColor(
                ContextCompat.getColor(
                    binding.folderImg.context,
                    R.color.white
                )
            )
            // Sizes are fixed in sp so the tile glyph and the name line up the same in every row.
            binding.folderImg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.msgTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

            if (Utility.getPhotoShape(binding.folderImg.context) == 2) {
                binding.folderImg.setBackgroundResource(R.drawable.gray_circle1)
            } else {
                binding.folderImg.setBackgroundResource(R.drawable.gray_round_couner)
            }
            (binding.folderImg.background as GradientDrawable).setColor(
                ContextCompat.getColor(binding.folderImg.context, R.color.theme_color)
            )
            // The name's padding is measured with getPx: 2 at the sides and 15 at the top.
            val left = getPx(2)
            val top = getPx(15)
            binding.msgTxt.setPadding(left, top, left, 0)
            binding.msgTxt.maxLines = 2
        }

        /**
         * Sets compat padding back on and gives the card 10dp margins on the top and sides. This
         * runs after applyCardStyle, so these values win.
         */
        fun bind(model: TypeAhead) {
            with(binding) {
                feedsListItemId.useCompatPadding=true
                val newMargin = UiUtility.dpToPx(feedsListItemId.context, 10f)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(newMargin, newMargin, newMargin, 0)
                feedsListItemId.layoutParams = layoutParams
                msgTxt.text = model.name.trim()
                if (model.icon.startsWith("fab")) {
                    folderImg.setFont("fab")
                } else {
                    folderImg.init()
                }
                folderImg.text = Utility.getStringResourceByName(
                    root.context, Utility.getIconClass(model.icon.split(" ").toTypedArray())
                )
                val iconBackground = folderImg.background as GradientDrawable
                if (model.color.isNotEmpty() && model.color.startsWith("#")) {
                    iconBackground.setColor(Color.parseColor(MAThemeUtil.getSearchIconColor(model)))
                } else {
                    iconBackground.setColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.theme_color
                        )
                    )
                }

                feedsListItemLayout.setOnClickListener {
                    itemClick(model)
                }
            }
        }
    }

    /**
     * A row with an icon tile, a title and nested quick links. Its layout params and look are
     * fixed once in init.
     */
    inner class CommonHolder(val binding: CompanyPageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.iconText.show()
            binding.cardview.isClickable = false
            val px = UiUtility.dpToPx(binding.cardview.context, 6f)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(px, 0, px, 0)
            binding.cardview.layoutParams = layoutParams
            binding.cardview.useCompatPadding = true
            binding.iconTile.hide()
            binding.subPageCount.hide()
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding.iconText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.rootview.setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.screen_bg)
            )
            // The icon background here follows the adapter's photoShape, not the stored photo
            // shape setting.
            if (photoShape == 2) {
                binding.iconText.setBackgroundResource(R.drawable.gray_circle1)
            } else {
                binding.iconText.setBackgroundResource(R.drawable.gray_round_couner)
            }

            val roundingParams = binding.iconTile.hierarchy.roundingParams
            if (photoShape == 2 && roundingParams != null) {
                roundingParams.roundAsCircle = true
                binding.iconTile.hierarchy.roundingParams = roundingParams
            }
        }

        /**
         * A non-empty model colour tints the icon background. With no colour, the background keeps
         * its previous tint.
         */
        fun bind(model: TypeAhead) {
            with(binding) {
                if ((model.color.isNotEmpty())) {
                    val drawable = binding.iconText.background
                    DrawableCompat.setTint(
                        drawable,
                        Color.parseColor(MAThemeUtil.getSearchIconColor(model))
                    )
                    iconText.background = drawable
                }
                if (model.icon.startsWith("fab")) {
                    iconText.setFont("fab")
                } else {
                    iconText.init()
                }
                iconText.text = Utility.getStringResourceByName(
                    root.context, Utility.getIconClass(model.icon.split(" ").toTypedArray())
                )
                // With an image URL, the remote image replaces the glyph.
                if (model.imgUrl.isNotEmpty()) {
                    iconText.hide()
                    iconTile.show()
                    iconTile.setImageURI(KUtility.addDomainUrl(model.imgUrl))
                }
                title.text = model.name.trim()
                itemView.setOnClickListener { itemClick(model) }
                title.setOnClickListener {
                    itemClick(model)
                }
                iconText.setOnClickListener {
                    itemClick(model)
                }
                // Each quick-link entry becomes one sub-row, titled by its key. Tapping it sends
                // the value to authClick. Earlier sub-rows are removed first so a recycled holder
                // does not stack them.
                if (model.quickLinks.isNotEmpty()) {
                    subPagesSearch.show()
                    subPagesSearch.removeAllViews()
                    model.quickLinks.onEach {
                        SubPageSearchItemBinding.inflate(
                            LayoutInflater.from(
                                subPagesSearch.context
                            )
                        )
                            .apply {
                                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                title.text = it.key.trim()
                                root.setOnClickListener { _ ->
                                    authClick(it.value)
                                }
                                if (photoShape == 2) {
                                    iconText.setBackgroundResource(R.drawable.gray_circle1)
                                } else {
                                    iconText.setBackgroundResource(R.drawable.gray_round_couner)
                                }
                                // Each sub-row's icon background is tinted with the same model
                                // colour as the parent row.
                                if (model.color.isNotEmpty()) {
                                    val dr = iconText.background
                                    DrawableCompat.setTint(
                                        dr,
                                        Color.parseColor(MAThemeUtil.getSearchIconColor(model))
                                    )
                                    iconText.background = dr
                                }
                                subPagesSearch.addView(this.root)
                            }
                    }
                } else {
                    subPagesSearch.removeAllViews()
                    subPagesSearch.hide()
                }
            }
        }
    }
}
