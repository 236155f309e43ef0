/*
 * Lists quizzes or surveys, chosen by the "moduleName" extra, by requesting the first page of the
 * matching feed when the activity is created and showing a progress bar meanwhile. Each cache
 * update then puts a new list fragment for that module into the container and hides the progress
 * bar. handleUI shows a toast for one specific combination of message fields and passes all other
 * messages to the base activity.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.Toast
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.databinding.ActivityQuizSurveyListingBinding
import com.ms.engage.ui.quiz.QuizFeedListFragment
import com.ms.engage.ui.survey.SurveyListFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class QuizSurveyListingActivity : EngageBaseActivity() {

    lateinit var headerBar: MAToolBar
    lateinit var binding: ActivityQuizSurveyListingBinding
    var iconList = ArrayList<String>()
    /**
     * Overwritten in onMAMCreate by the moduleName extra; only a value equal to one of the two
     * plural names leads to a feed request and a fragment.
     */
    var selectedModuleName: String = ConfigurationCache.QuizzesPluralName

    /**
     * Each read builds a new fragment instance, so every cache update swaps in a fresh list rather
     * than reusing the old one.
     */
    val quizListFragment: QuizFeedListFragment
        get() = QuizFeedListFragment()
    val surveyListFragment: SurveyListFragment
        get() = SurveyListFragment()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = ActivityQuizSurveyListingBinding.inflate(layoutInflater)
        super.setMenuDrawer(binding.root)
        val extras = intent.extras
        // A name that matches neither plural name sends no request, and the progress bar stays
        // visible until a cache update hides it.
        selectedModuleName = extras?.getString("moduleName", "").toString()
        headerBar = MAToolBar(this, binding.toolBar)
        headerBar.removeAllActionViews()
        headerBar.setActivityName(selectedModuleName, this, false, false, true)
        binding.progressBar.root.visibility = View.VISIBLE
        when (selectedModuleName) {
            ConfigurationCache.QuizzesPluralName -> {
                // Asks for page 1 of the feed, passing this activity; the progress bar shown above
                // is hidden again in cacheModified.
                RequestUtility.getAllQuizFeed(this, 1)
            }
            ConfigurationCache.SurveysPluralName -> {
                RequestUtility.getAllSurveyFeed(this, 1)
            }
        }
    }

    /**
     * Every cache update replaces the list fragment in the container with a new one.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val fa = supportFragmentManager.beginTransaction()
        when (selectedModuleName) {
            ConfigurationCache.SurveysPluralName -> {
                fa.replace(AppResources.ViewIds.container, surveyListFragment).commit()
            }
            ConfigurationCache.QuizzesPluralName -> {
                fa.replace(AppResources.ViewIds.container, quizListFragment).commit()
            }
        }
        // Hidden whether or not the module name matched a fragment.
        binding.progressBar.root.visibility = View.GONE
        return super.cacheModified(transaction)
    }

    override fun handleUI(message: Message) {
        if (message.what == 1) {
            when (message.arg1) {
                // For what 1 with arg1 575, only arg2 4 shows message.obj as a short toast; any
                // other arg2 is consumed here and never reaches the base handler.
                575 -> {
                    if (message.arg2 == 4) {
                        MAToast.makeText(
                            this@QuizSurveyListingActivity,
                            message.obj.toString(),
                            Toast.LENGTH_SHORT
                        )
                    }
                }
                else -> {
                    super.handleUI(message)
                }
            }
        } else {
            super.handleUI(message)
        }
    }

    companion object
}
