/*
 * Shows the highlighted-post header as a Compose view inside a fragment. Its label starts as the
 * configured text and may be replaced by a translation. The header's two click actions both open
 * PostHighlightActivity, one with the view-all extra set to false and one with it set to true. The
 * companion's createUI either shows the host container and puts this fragment in it, or hides the
 * container, depending on whether highlighted posts are enabled in the configuration cache.
 */
package com.ms.engage.ui.feed.recentpost

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.ColorConfigureUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class HighLightPostView : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The label is Compose state, so when the translation callback assigns it later,
        // HighlightPostContent recomposes with the new text.
        val label = mutableStateOf<CharSequence>(ConfigurationCache.postHighlightLabel)

        // When Google translation is on and a translation of the label is already available, it is
        // used at once. In every other case, including translation being off, an asynchronous
        // translation request is made.
        if (ConfigurationCache.googleTranslationEnabled && Utility.checkTranslatedStringIfAvailable(
                ConfigurationCache.postHighlightLabel
            )
        ) {
            label.value = Utility.getTranslatedStringIfAvailable(
                ConfigurationCache.postHighlightLabel
            )
        } else {
            TranslationUtility.getTranslationText(
                TranslationModel(
                    ConfigurationCache.postHighlightLabel,
                    requireContext(),
                    ConfigurationCache.postHighlightLabel,
                    "",
                    object : TranslationCallBack {
                        override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                            // The label is replaced only when the result's translation object is a
                            // String and the translated message isn't empty; otherwise the
                            // configured text stays.
                            if(translationModelObject.translationObject is String &&
                                translationModelObject.translatedMessage.isNotEmpty()) {
                                label.value = translationModelObject.translatedMessage
                            }
                        }
                    })
            )
        }

        // Both actions open the same activity and differ only in the HIGHLIGHT_POST_SHOW_VIEW_ALL
        // extra: false here, true for show-all.
        val onShowClick = HighLightPostAction {
            startActivity(Intent(requireContext(), PostHighlightActivity::class.java).apply {
                putExtra(HIGHLIGHT_POST_SHOW_VIEW_ALL, false)
            })
        }

        val onShowAll = HighLightPostAction {
            startActivity(Intent(requireContext(), PostHighlightActivity::class.java).apply {
                putExtra(HIGHLIGHT_POST_SHOW_VIEW_ALL, true)
            })
        }

        return ComposeView(requireContext()).apply {
            // A null highlight color is passed on as an empty string.
            val highLightColor = ColorConfigureUtil.getHighLightColor(context) ?: ""
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                HighlightPostContent(
                    highLightColor,
                    this,
                    onShowClick = onShowClick,
                    onShowAllClick = onShowAll,
                    label = label
                )
            }
        }
    }

    companion object {
        /**
         * The root view must have an id, because that id is used as the container for the replace
         * transaction. Since the transaction uses commit, the fragment is attached later rather
         * than during this call. When highlighting is off, the root is hidden and no fragment is
         * added.
         */
        fun createUI(root: View, activity: AppCompatActivity) {
            if (ConfigurationCache.canHighlightedPost) {
                show(root)
                activity.supportFragmentManager.beginTransaction().replace(
                    root.id,
                    HighLightPostView()
                ).commit()
            } else {
                hide(root)
            }
        }
    }
}
