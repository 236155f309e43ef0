/*
 * Shows the highlighted posts on their own screen. onMAMCreate inflates the layout, titles the
 * tool bar with the configured highlight label, reads from the intent whether paging is on and
 * hands that to PostHighlightScreen. The screen follows HighlightViewModel's state: a spinner
 * while in progress, the failure message, or the posts in a column. When paging is on and the
 * state has a footer, the column's last item asks for the next page.
 */
package com.ms.engage.ui.feed.recentpost

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CreateAttendanceActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.widget.MAToolBar
import java.lang.ref.WeakReference

/**
 * The highlighted posts, one under another, under the highlight label. Opened from the feed's
 * highlight strip; with [HIGHLIGHT_POST_SHOW_VIEW_ALL] true the list loads further pages at its
 * end, otherwise it shows the posts already loaded.
 */
class PostHighlightActivity : EngageBaseActivity() {

    /**
     * Weak reference to this activity, passed to the tool bar during creation.
     */
    private lateinit var instance: WeakReference<PostHighlightActivity>
    lateinit var binding: CreateAttendanceActivityBinding
    lateinit var headerBar: MAToolBar
    var showViewAll = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = CreateAttendanceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        headerBar = MAToolBar(instance.get() as AppCompatActivity, binding.toolBar)
        // A missing highlight label leaves the title empty.
        headerBar.setActivityName(ConfigurationCache.postHighlightLabel ?: "", this, true)
        // An absent extra means false, so only the posts already loaded are shown and no further
        // pages are requested.
        showViewAll = intent.getBooleanExtra(HIGHLIGHT_POST_SHOW_VIEW_ALL, false)
        binding.composeView.setContent { PostHighlightScreen(showViewAll) }
    }
}

/** The highlights list of [PostHighlightActivity]; [paging] asks for the next page at the end. */
@Composable
fun PostHighlightScreen(paging: Boolean) {
    // viewModel() with no key returns the nearest owner's instance, here the activity's. The state
    // and its pages therefore survive recomposition.
    val viewModel: HighlightViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    when (val current = state) {
        is HighlightState.Progress -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is HighlightState.Failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = current.msg, color = colorResource(R.color.grey_about))
        }
        is HighlightState.SuccessPage -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items(current.list) { HighLightItem(it) }
            // The trailing item exists only when paging is on and the state says more pages
            // remain. Without it, the list simply ends.
            if (paging && current.isFooter) {
                // The request is keyed on the list size, so it fires once each time the last item
                // is shown. It fires again only after a page has grown the list, for example when
                // 20 posts become 40.
                item { LaunchedEffect(current.list.size) { viewModel.getList(true) } }
            }
        }
    }
}
