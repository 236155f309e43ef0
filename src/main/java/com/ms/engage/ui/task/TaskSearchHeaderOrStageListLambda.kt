/*
 * Serves as either of two builders behind one function type. One adds the onboarding stage rows to
 * a lazy list and scrolls to the chosen stage; the other inflates the search button header view.
 * Each constructor fixes the mode and packs its arguments into shared, loosely typed fields, and
 * invoke casts its input to a LazyListScope or a Context to match. In stage-list mode the selected
 * stage id and the index holder are shared with the row content, and the later scroll reads them.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.ms.engage.R
import com.ms.engage.databinding.SearchBtnLayoutBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.widget.MAToolBar
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds the onboarding stage list (0) or the search header view (1)
class TaskSearchHeaderOrStageListLambda private constructor(
    private val actionType: Int,
    private val state: MutableState<*>,
    private val stagesOrSearching: Any,
    private val scopeOrContext: Any,
    private val ref: Serializable,
    private val listStateOrToolBar: Any
) : (Any?) -> Any? {

    /**
     * In mode 1 the search visibility flag becomes state, the searching flag fills
     * stagesOrSearching, and the toolbar fills listStateOrToolBar.
     */
    constructor(
        searchVisibility: MutableState<Boolean>,
        isSearching: MutableState<Boolean>,
        current: Context,
        title: Ref.ObjectRef<String>,
        headerBar: MAToolBar
    ) : this(1, searchVisibility, isSearching, current, title, headerBar)

    /**
     * In mode 0 the selected stage id becomes state and the index holder becomes ref.
     */
    constructor(
        onBoardingStages: OnBoarding,
        coroutineScope: CoroutineScope,
        stageId: MutableState<String>,
        index: Ref.IntRef,
        rememberLazyListState: LazyListState
    ) : this(0, stageId, onBoardingStages, coroutineScope, index, rememberLazyListState)

    /**
     * Stage-list mode returns Unit, and search mode returns the inflated root View.
     */
    override fun invoke(input: Any?): Any? = when (actionType) {
        0 -> invokeStageList(input as LazyListScope)
        else -> invokeSearch(input as Context)
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeSearch(context: Context): View {
        val searchVisibility = state as MutableState<Boolean>
        val isSearching = stagesOrSearching as MutableState<Boolean>
        val current = scopeOrContext as Context
        val title = ref as Ref.ObjectRef<*>
        val headerBar = listStateOrToolBar as MAToolBar
        val binding = SearchBtnLayoutBinding.inflate(LayoutInflater.from(context))
        // When search is visible, the searching flag is reset and a click on the root runs action
        // 3 of TaskActionClickListener. Otherwise only the search container is hidden, and the
        // root is still returned.
        if (searchVisibility.value) {
            isSearching.value = false
            binding.root.setOnClickListener(TaskActionClickListener(3, isSearching, headerBar))
            val text: String = TextFormatter.prepareText(current.getString(R.string.str_search_in))
            // The localized search-in text is used as a format string with title.element as its
            // only argument, so the resource text needs one placeholder for the title.
            binding.filterEditText.setText(String.format(text, title.element))
            MAThemeUtil.setViewThemeDarkBackground(binding.root)
            MAThemeUtil.setSearchBtnTheme(binding.searchContainer)
        } else {
            binding.searchContainer.hide()
        }
        KUtility.setPostPromotionView(binding.postPromotionView, context)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun invokeStageList(listScope: LazyListScope) {
        val boarding = stagesOrSearching as OnBoarding
        val coroutineScope = scopeOrContext as CoroutineScope
        val stageId = state as MutableState<String>
        val index = ref as Ref.IntRef
        val rememberLazyListState = listStateOrToolBar as LazyListState
        listScope.items(
            count = boarding.stages.size,
            key = SwitchableNavLambda(2) as (Int) -> Any,
            itemContent = { i: Int ->
                StageListItemContent(
                    onBoarding = boarding,
                    selectedIdState = stageId,
                    selectedIndex = index
                )(this, i)
            }
        )
        // Launched on every call of this list builder, alongside adding the items: with a stage
        // selected, the list scrolls to the index its row recorded.
        coroutineScope.launch {
            if (stageId.value.isNotEmpty()) rememberLazyListState.scrollToItem(index.element)
        }
    }
}
