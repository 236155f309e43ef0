/*
 * Shows notes in a RecyclerView as one stacked card group, followed by a footer row that asks for
 * more notes each time it is attached to the window. The adapter keeps two lists: list is what the
 * rows show, and listMain is the full copy that NotesFilter searches. setData replaces both lists,
 * while a filter pass replaces only list. Titles may be translated in the background;
 * onTranslationSuccess marks the note as translated and redraws its row, and the next bind then
 * shows the translated text.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.NotesBaseItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.NoteModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

/**
 * The constructor arguments are copied into the mutable properties in init, and listMain receives
 * its own copy of the starting notes.
 */
@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class NotesRecyclerAdapter(
    list: ArrayList<NoteModel>,
    context: Activity,
    onLoadMoreListener: OnLoadMoreListener,
    private val contextMenuListener: View.OnCreateContextMenuListener,
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable, TranslationCallBack {
    /**
     * Rows are bound from this list, so each bound position indexes into it; setData and
     * publishResults swap it for another instance.
     */
    var list: ArrayList<NoteModel>
    var context: Activity
    var onLoadMoreListener: OnLoadMoreListener
    /**
     * Holds the unfiltered notes that filtering reads from. Access is synchronized because
     * performFiltering runs on the Filter's worker thread while setData runs on the caller's
     * thread.
     */
    var listMain = ArrayList<NoteModel>()
    /**
     * Read once at construction, so each ViewHolder created later uses the same shape: a photo
     * shape of 2 gives the circular icon background.
     */
    var isCircleShape: Boolean = Utility.getPhotoShape(context) == 2
    /**
     * Ten dp converted to pixels, used both as the card margin and as the corner radius of the
     * shapes below.
     */
    var padding = 0
    var padding2 = 0
    private var notesFilter: NotesFilter? = null

    /**
     * Rounds only the bottom corners, for the last card when there is more than one note.
     */
    private val lastItemShape: ShapeAppearanceModel

    /**
     * Rounds only the top corners, for the card at position 0 when there is more than one note.
     */
    private val firstItemShape: ShapeAppearanceModel

    /**
     * Shape for the item between first and last
     */
    private val middleItemShape: ShapeAppearanceModel

    /**
     * Shape for all around the item
     * valid for single item in the list
     */
    private val singleItemShape: ShapeAppearanceModel

    /**
     * Set to true in init, so getItemCount reports one extra row for the footer.
     */
    var isFooter: Boolean

    /**
     * padding must be computed before the shapes are built, because their corner radii read it.
     */
    init {
        this.context = context
        this.list = list
        this.onLoadMoreListener = onLoadMoreListener
        listMain.addAll(list)
        ContextCompat.getColor(context, AppResources.color.home_text_color)
        padding = UiUtility.dpToPx(context, 10f)
        lastItemShape = ShapeAppearanceModel().toBuilder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setTopRightCornerSize(0.0f)
            .setTopLeftCornerSize(0.0f)
            .build()
        firstItemShape = ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setBottomRightCornerSize(0.0f)
            .setBottomLeftCornerSize(0.0f)
            .build()
        middleItemShape = ShapeAppearanceModel().toBuilder()
            .setTopLeftCornerSize(0.0f)
            .setTopRightCornerSize(0.0f)
            .setBottomRightCornerSize(0.0f)
            .setBottomLeftCornerSize(0.0f)
            .build()
        singleItemShape = ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
            .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
            .build()
        isFooter = true
    }

    /**
     * Example: with 5 notes and the footer on, there are 6 rows; positions 0 to 4 are notes and
     * position 5 is the footer.
     */
    override fun getItemCount(): Int {
        return if (isFooter) {
            list.size + 1
        } else {
            list.size
        }
    }

    /**
     * Only the index just past the last note is the footer. With an empty list and the footer on,
     * the single row at position 0 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == list.size) {
            FOOTER_ITEM
        } else {
            MAIN_ITEM
        }
    }

    /**
     * p1 is the adapter position, and it indexes list directly, because the footer always comes
     * after every note.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p1: Int) {
        val position = p1
        if (holder.itemViewType == MAIN_ITEM) {
            val noteModel: NoteModel = list[position]
            val holder1: ViewHolder = holder as ViewHolder
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A lone note gets margins on all four sides, four rounded corners and no divider, so
            // it looks like a single standalone card.
            if (list.size == 1) {
                holder1.binding.divider.hide()
                layoutParams.setMargins(padding, padding, padding, padding)
                holder1.binding.cardView.layoutParams = layoutParams
                holder1.binding.cardView.shapeAppearanceModel = singleItemShape
            } else {
                // The first card has no bottom margin and shows its divider, so it joins the next
                // card with no gap.
                if (position == 0) {
                    layoutParams.setMargins(padding, padding, padding, 0)
                    holder1.binding.cardView.layoutParams = layoutParams
                    holder1.binding.divider.show()
                    holder1.binding.cardView.shapeAppearanceModel = firstItemShape
                } else if (position == list.size - 1) {
                    // The last card has no top margin and hides its divider, which closes the
                    // group with rounded bottom corners.
                    layoutParams.setMargins(padding, 0, padding, padding)
                    holder1.binding.cardView.layoutParams = layoutParams
                    holder1.binding.divider.hide()
                    holder1.binding.cardView.shapeAppearanceModel = lastItemShape
                } else {
                    // Middle cards have only side margins and square corners, so the stacked cards
                    // read as one continuous block.
                    layoutParams.setMargins(padding, 0, padding, 0)
                    holder1.binding.cardView.layoutParams = layoutParams
                    holder1.binding.divider.show()
                    holder1.binding.cardView.shapeAppearanceModel = middleItemShape
                }
            }
            // Until a translation arrives, each bind shows the original title and, if translation
            // is enabled, sends a new request for it.
            if (noteModel.isShowingTranslatedText) {
                holder1.binding.title.text = noteModel.translatedName
            } else {
                holder1.binding.title.text = noteModel.title
                if (ConfigurationCache.googleTranslationEnabled) {
                    // The position is passed along so that onTranslationSuccess can refresh just
                    // this row.
                    val translationModel = TranslationModel(
                        noteModel, context, noteModel.title, "", this,
                        p1
                    )
                    TranslationUtility.getTranslationText(translationModel)
                }
            }
            val date = TimeUtility.formatActiveAtTime(noteModel.updatedAt.toLong(), false)
            val dateWithmodifiedOn = context.getString(R.string.str_modified_on) + " " + date

            holder1.binding.date.text = dateWithmodifiedOn
            // The note is kept on the row view so that the context menu listener can tell which
            // note was long-pressed.
            holder1.binding.root.tag = noteModel
            holder1.binding.root.setOnCreateContextMenuListener(contextMenuListener)
            // The tag is set again at click time so the listener receives the note bound most
            // recently, even after the view is recycled; the row opens the note's details.
            holder1.binding.root.setOnClickListener {
                it.tag = noteModel
                DispatchClickListener(3, this, noteModel).onClick(it)
            }
            holder1.itemView.tag = noteModel
            // The share icon is shown when any one of the three sharing flags is set.
            holder1.binding.shareIcon.visibility =
                if (noteModel.isShare || noteModel.isLinkSharingOn || noteModel.isckeditorcollab) View.VISIBLE else View.GONE
        }
    }

    /**
     * p1 is the view type from getItemViewType; any value other than MAIN_ITEM inflates the footer
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val item: RecyclerView.ViewHolder
        if (p1 == MAIN_ITEM) {
            val itemBinding = NotesBaseItemBinding.inflate(LayoutInflater.from(context), parent, false)
            item = ViewHolder(itemBinding)
        } else {
            val itemBinding1 =
                OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            item = FooterHolder(itemBinding1)
        }
        return item
    }

    /**
     * Only NoteModel results are handled. A position of -1 means the row is not known, so the
     * whole list is refreshed. Any exception is caught and printed, so a failure here does not
     * reach the caller.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is NoteModel) {
                val modelObject: NoteModel =
                    translationModelObject.translationObject as NoteModel
                modelObject.isShowingTranslatedText = true
                val pos = translationModelObject.pos
                if (pos != -1) {
                    notifyItemChanged(pos)
                } else {
                    notifyDataSetChanged()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The footer's text and theme colours are set once, when the holder is created, because the
     * bind step does nothing for footer rows.
     */
    class FooterHolder(val binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.oldFeedsId.setText(R.string.fetch_older_notes)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    /**
     * This is an inner class so that it can read isCircleShape and context from the adapter.
     */
    inner class ViewHolder(val binding: NotesBaseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            if (isCircleShape)
                binding.noteIcon.setBackgroundResource(AppResources.drawable.gray_circle1)
            else
                binding.noteIcon.setBackgroundResource(AppResources.drawable.gray_round_couner)
            // The cast needs both background drawables to be GradientDrawable. setColor then
            // replaces their fill colour.
            val shapeDrawable = binding.noteIcon.background as GradientDrawable
            shapeDrawable.setColor(ContextCompat.getColor(context, AppResources.color.files_icon_bg_color))
            binding.noteIcon.setTextColor(ContextCompat.getColor(binding.noteIcon.context, AppResources.color.dark_gray))

            // The icon glyph is looked up by resource name from the fixed class string, split into
            // "far" and "fa-pencil". Since it is the same for every note, it is set once per
            // holder.
            val iconClass = Utility.getStringResourceByName(
                binding.root.context, Utility.getIconClass("far fa-pencil".split(" ").toTypedArray())
            )
            binding.noteIcon.text = iconClass
        }
    }

    /**
     * Both lists are replaced, so any filter that was active is dropped until the filter runs
     * again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<NoteModel>) {
        this.list = list
        synchronized(listMain) {
            listMain.clear()
            listMain.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Creates the filter the first time it is asked for and returns that same instance on every
     * later call.
     */
    override fun getFilter(): NotesFilter {
        if (notesFilter == null) {
            notesFilter = NotesFilter()
        }
        return notesFilter!!
    }

    /**
     * count and oldConstraint record the size and query of the last published result.
     */
    inner class NotesFilter : Filter() {
        internal var count: Int = 0
        internal var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            var charSequence = charSequence
            charSequence = (charSequence ?: "").toString().lowercase()
            val filterResults = FilterResults()
            var stt = 0
            var end = charSequence.length - 1
            var len = end
            var forwardPos = 0
            var backPos = len
            var forwardDone = false
            // Trim leading, then trailing whitespace to decide whether the query is blank
            while (forwardPos <= backPos) {
                val forwardChar = charSequence[if (!forwardDone) forwardPos else len]
                val backwardChar = charSequence[if (!forwardDone) len else backPos]
                if (!forwardDone) {
                    val spacePresent = forwardChar.code <= 32
                    if (spacePresent) forwardPos++ else forwardDone = true
                } else if (backwardChar.code <= 32) {
                    backPos--
                } else {
                    forwardDone = false
                    break
                }
            }
            stt = forwardPos
            end = backPos
            val query = charSequence.subSequence(stt, end + 1)
            // A blank query returns a copy of every note, so clearing the search restores the full
            // list.
            if (query.isEmpty()) {
                val result = ArrayList<NoteModel>()
                synchronized(listMain) { result.addAll(listMain) }
                filterResults.values = result
                filterResults.count = result.size
            } else {
                val result = ArrayList<NoteModel>()
                synchronized(listMain) {
                if (!listMain.isEmpty()) {
                    // A note matches when its lowercased title contains the query anywhere; for
                    // example, "to do" matches "My To Do list".
                    for (`object` in listMain) {
                        val name = `object`.title.lowercase()
                        // The pattern is built from the trimmed lowered query, so surrounding
                        // spaces are ignored. Escaping keeps characters such as "." or "(" literal.
                        val matcher = "(.*)${Regex.escape(query.toString())}(.*)"
                        if (Regex(matcher).matches(name)) {
                            result.add(`object`)
                        }
                    }
                }
                }
                filterResults.values = result
                filterResults.count = result.size
            }
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, results: FilterResults) {
            if (results.values != null) {
                list = results.values as ArrayList<NoteModel>
                count = results.count
            }
            notifyDataSetChanged()
            oldConstraint = charSequence
        }
    }

    /**
     * An attached footer means the end of the list is on screen, so more notes are requested. This
     * can happen again after each data refresh, or right away when the notes do not fill the
     * screen.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            onLoadMoreListener.onLoadMore()
        }
    }

    fun setSelectedPosition(selectedPosition: Int) {
    }

    /**
     * These view type values are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val MAIN_ITEM: Int = 1
        const val FOOTER_ITEM: Int = 2
    }
}
