package com.ms.engage.ui.learns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.databinding.ActivityCourseDetailsBinding;
import com.ms.engage.model.ILTSessionModel;
import com.ms.engage.model.LearnModel;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.learns.adapters.EnrollSessionClickListener;
import com.ms.engage.ui.learns.adapters.OnCurricullumCourseListener;
import com.ms.engage.ui.learns.fragments.CompletedCourseFragment;
import com.ms.engage.ui.learns.fragments.CourseContentFragment;
import com.ms.engage.ui.learns.fragments.CourseInfoFragment;
import com.ms.engage.ui.learns.fragments.CurriculumContentFragment;
import com.ms.engage.ui.learns.fragments.ILTCourseFragment;
import com.ms.engage.ui.learns.fragments.OngoingCourseFragment;
import com.ms.engage.ui.learns.fragments.QuestionAnswerFragment;
import com.ms.engage.ui.learns.fragments.ReviewsFragment;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.dispatch.CallbackRunnable;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * One course: its details page and its content page (chapters, the curriculum's courses or the
 * instructor-led sessions), switched by the Info / Content selector. The course comes from the
 * "courseId" extra and is read from Cache.learnMasterMap; every answer of the server refreshes the
 * pages from that cache. The details page's "see all" and learner count links open a page of the
 * course over both (showCoursePage); back closes it. Screens opened from here report back through
 * CourseDetailsResultCallback.
 */
public class CourseDetailsActivity extends EngageBaseActivity
        implements EnrollSessionClickListener, OnCurricullumCourseListener, SwipeRefreshLayout.OnRefreshListener {

    public WeakReference<CourseDetailsActivity> instance;
    public ActivityCourseDetailsBinding binding;
    public MAToolBar headerBar;

    public String courseId = "";
    public String courseName = "";
    /** The curriculum whose content is shown; the course itself when it is a curriculum. */
    public String curriculumId = "";
    public LearnModel learnModel;
    public ILTSessionModel selectedSession;
    /** The learner's progress stage in the course, as last reported back by the course player. */
    public int stage;
    public boolean shouldReload;
    public boolean reviewChanged;
    public boolean reviewDeleted;
    /** Set when the curriculum list should be refetched in its light form on its next refresh. */
    public boolean isCurriculumRefreshLite;

    private boolean fromActivityResult;
    private CourseDetailsPagerAdapter pagerAdapter;

    /** Opens another course (from a list shown on this screen); its return refreshes the curriculum. */
    public ActivityResultLauncher<Intent> otherLearning;
    private ActivityResultLauncher<Intent> courseLauncher;
    private ActivityResultLauncher<Intent> curriculumLauncher;
    private ActivityResultLauncher<Intent> ratingLauncher;

    public WeakReference<CourseDetailsActivity> getInstance() {
        return instance;
    }

    public ActivityResultLauncher<Intent> getOtherLearning() {
        return otherLearning;
    }

    public boolean isFromActivityResult() {
        return fromActivityResult;
    }

    public void setFromActivityResult(boolean fromActivityResult) {
        this.fromActivityResult = fromActivityResult;
    }

    /** The page on screen (details or content), or null before the pages exist. */
    public Fragment getCurrentFragment() {
        if (pagerAdapter == null || binding == null) {
            return null;
        }
        return pagerAdapter.fragmentAt(binding.viewpager.getCurrentItem());
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        binding = ActivityCourseDetailsBinding.inflate(getLayoutInflater());
        if (isBottomNavigationOn) {
            super.setMenuDrawer(binding.getRoot());
        } else {
            super.setContentView(binding.getRoot());
        }
        headerBar = new MAToolBar(this, binding.toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            courseId = extras.getString("courseId", "");
            courseName = extras.getString("courseName", "");
            curriculumId = extras.getString("mainCurriculumCourseId", courseId);
        }
        if (courseId.isEmpty()) {
            isActivityPerformed = true;
            finish();
            return;
        }
        headerBar.setActivityName(courseName, this, true);

        otherLearning = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CourseDetailsResultCallback(0, this));
        curriculumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CourseDetailsResultCallback(0, this));
        courseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CourseDetailsResultCallback(1, this));
        ratingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CourseDetailsResultCallback(3, this));

        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The title shows only once the header has scrolled away; pull-to-refresh works only at the top.
        binding.appBar.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) (bar, offset) ->
                mHandler.post(new CallbackRunnable(offset == 0 ? 0 : 1, this)));
        binding.startCourseBtn.setOnClickListener(v -> openCourse(null));
        binding.ratebtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, RatingActivity.class);
            intent.putExtra("courseId", courseId);
            isActivityPerformed = true;
            ratingLauncher.launch(intent);
        });
        binding.courseDetailsSelectorLayout.selectInfoBtn.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.courseDetailsSelectorLayout.selectContentBtn.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                showCoursePageViews(false);
            }
        });
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.courseDetailsSelectorLayout.selectInfoBtn.setSelected(position == 0);
                binding.courseDetailsSelectorLayout.selectContentBtn.setSelected(position == 1);
            }
        });

        learnModel = Cache.learnMasterMap.get(courseId);
        if (learnModel != null) {
            stage = learnModel.getStage();
            buildPages();
        } else {
            binding.progressBarView.setVisibility(android.view.View.VISIBLE);
        }
        sendRequest(learnModel != null);
    }

    /** Asks the server for the course; refresh false shows the loader while nothing is cached. */
    public void sendRequest(boolean refresh) {
        RequestUtility.getCourseDetail(this, courseId, refresh);
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        sendRequest(true);
    }

    /** The details page and, by the course's kind, its content page; built once the course is known. */
    private void buildPages() {
        if (pagerAdapter != null) {
            return;
        }
        ArrayList<Fragment> pages = new ArrayList<>();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        Fragment info = new CourseInfoFragment();
        info.setArguments(args);
        pages.add(info);
        Fragment content;
        if (learnModel.isCurriculum()) {
            curriculumId = courseId;
            content = new CurriculumContentFragment();
        } else if (!learnModel.getIltSessionModelList().isEmpty()) {
            content = new ILTCourseFragment();
        } else {
            content = new CourseContentFragment();
        }
        content.setArguments(new Bundle(args));
        pages.add(content);
        pagerAdapter = new CourseDetailsPagerAdapter(this, pages);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.progressBarView.setVisibility(android.view.View.GONE);
    }

    /**
     * Shows a page of the course over its tabs, by its fragment's tag: ReviewsFragment,
     * QuestionAnswerFragment, OngoingCourseFragment or CompletedCourseFragment, each given the course's
     * id; the lists those pages fill start empty. Back closes the page.
     */
    public void showCoursePage(String tag, String id) {
        Fragment page;
        switch (tag) {
            case ReviewsFragment.TAG: page = ReviewsFragment.Companion.getInstance(); break;
            case QuestionAnswerFragment.TAG: page = new QuestionAnswerFragment(); break;
            case OngoingCourseFragment.TAG: page = OngoingCourseFragment.Companion.getInstance(); break;
            case CompletedCourseFragment.TAG: page = CompletedCourseFragment.Companion.getInstance(); break;
            default: return;
        }
        Cache.tempCourseQuestionList.clear();
        Cache.courseOngoingUsersList.clear();
        Cache.courseCompletedUsersList.clear();
        Bundle args = new Bundle();
        args.putString("courseId", id);
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page, tag).addToBackStack(tag).commit();
        showCoursePageViews(true);
    }

    /** The page container in place of the tabs, their pages and Start and Rate, or those again. */
    private void showCoursePageViews(boolean page) {
        binding.container.setVisibility(page ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.appBar.setVisibility(page ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.swipeRefreshLayout.setVisibility(page ? android.view.View.GONE : android.view.View.VISIBLE);
        findViewById(R.id.courseActionRow).setVisibility(page ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Opens the course player at the course's start, or at url when given (restart or retake). */
    private void openCourse(String url) {
        if (learnModel == null) {
            return;
        }
        Intent intent = new Intent(this, LearnDetailsWebView.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("headertitle", learnModel.getName());
        intent.putExtra("courseUrl", url != null ? url : learnModel.getStartCourseUrl());
        if (!curriculumId.isEmpty() && !curriculumId.equals(courseId)) {
            intent.putExtra("mainCurriculumCourseId", curriculumId);
        }
        isActivityPerformed = true;
        courseLauncher.launch(intent);
    }

    /** Asks before a restart (isRestart) or a retake; yes opens the course again from its start. */
    public void showConfirmDialog(String title, String message, boolean isRestart) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(isRestart ? R.string.restart_task_action_txt : R.string.str_retake, (dialog, which) -> {
                    dialog.dismiss();
                    stage = 0;
                    openCourse(learnModel != null ? learnModel.getStartCourseUrl() : null);
                })
                .setNegativeButton(R.string.str_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void enrolledSession(@NonNull ILTSessionModel model, boolean isEnroll) {
        selectedSession = model;
        ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "1");
        RequestUtility.enrollUnerollSession(this, courseId, model.getIltSessionId(), isEnroll);
    }

    @Override
    public void onCurricullumCourseClicked(@NonNull LearnModel model) {
        Intent intent = new Intent(this, CourseDetailsActivity.class);
        intent.putExtra("courseId", model.getId());
        intent.putExtra("courseName", model.getName());
        intent.putExtra("mainCurriculumCourseId", courseId);
        isActivityPerformed = true;
        curriculumLauncher.launch(intent);
    }

    @Override
    public void onCurricullumResumeCourseClicked(@NonNull LearnModel model, @NonNull Context context) {
        Intent intent = new Intent(context, LearnDetailsWebView.class);
        intent.putExtra("courseId", model.getId());
        intent.putExtra("headertitle", model.getName());
        intent.putExtra("courseUrl", model.getStartCourseUrl());
        intent.putExtra("mainCurriculumCourseId", courseId);
        isActivityPerformed = true;
        curriculumLauncher.launch(intent);
    }

    /**
     * A failed answer stops the loaders and says why; a good one refreshes through refreshView. A
     * page of reviews (768), questions (764) or learners (748) fills the course page shown, which
     * asks for no more once a page comes back empty or fails.
     * A review's delete (775), flag (547) or vote (759, 760) closes its dialog.
     */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = super.cacheModified(transaction);
        int type = transaction.requestType;
        if (response != null && (type == 768 || type == 764 || type == 748)) {
            Object answer = response.isError ? null : response.response.get("ms_response");
            Object list = answer instanceof java.util.Map ? ((java.util.Map<?, ?>) answer).get(type == 768 ? "reviews" : type == 764 ? "questions" : "members") : null;
            // a failed answer ends the page's loading as an empty one does
            boolean gotZero = !(list instanceof java.util.List) || ((java.util.List<?>) list).isEmpty();
            runOnUiThread(() -> {
                Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
                if (page instanceof ReviewsFragment) {
                    if (gotZero) ((ReviewsFragment) page).setGotZero(true);
                    ((ReviewsFragment) page).setListData(true);
                } else if (page instanceof QuestionAnswerFragment) {
                    if (gotZero) ((QuestionAnswerFragment) page).setGotZero(true);
                    ((QuestionAnswerFragment) page).setListData(true);
                } else if (page instanceof OngoingCourseFragment) {
                    if (gotZero) ((OngoingCourseFragment) page).setGotZero(true);
                    ((OngoingCourseFragment) page).setListData(true);
                } else if (page instanceof CompletedCourseFragment) {
                    if (gotZero) ((CompletedCourseFragment) page).setGotZero(true);
                    ((CompletedCourseFragment) page).setListData(true);
                }
            });
        }
        if (response != null && (type == 775 || type == 547 || type == 759 || type == 760)) {
            // a review deleted, flagged or voted on from the reviews page: its dialog closes; a deletion lists the rest
            runOnUiThread(() -> {
                ProgressDialogHandler.dismiss(this, "Delete Review");
                ProgressDialogHandler.dismiss(this, "Flag Review");
                Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
                if (type == 775 && page instanceof ReviewsFragment) ((ReviewsFragment) page).setListData(true);
            });
        }
        if (response != null && response.isError) {
            String error = response.errorString;
            runOnUiThread(() -> {
                ProgressDialogHandler.dismiss(this, "1");
                binding.swipeRefreshLayout.setRefreshing(false);
                binding.progressBarView.setVisibility(android.view.View.GONE);
                if (error != null && !error.isEmpty()) {
                    Utility.showHeaderToast(this, error, 0);
                }
            });
        }
        return response;
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (binding == null) {
            return;
        }
        ProgressDialogHandler.dismiss(this, "1");
        binding.swipeRefreshLayout.setRefreshing(false);
        LearnModel model = Cache.learnMasterMap.get(courseId);
        if (model == null) {
            return;
        }
        learnModel = model;
        courseName = model.getName();
        buildPages();
        for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
            Fragment page = pagerAdapter.fragmentAt(i);
            if (page == null || page.getView() == null) {
                continue;
            }
            if (page instanceof CourseInfoFragment) {
                ((CourseInfoFragment) page).updateUI(model);
            } else if (page instanceof CourseContentFragment) {
                ((CourseContentFragment) page).updateUI(model);
            } else if (page instanceof CurriculumContentFragment) {
                ((CurriculumContentFragment) page).setListData(true);
            } else if (page instanceof ILTCourseFragment) {
                ((ILTCourseFragment) page).setListData(true);
            }
        }
        shouldReload = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isActivityPerformed = true;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The two pages of the screen, made once; a screen made again shows the pages the pager restored instead. */
    static final class CourseDetailsPagerAdapter extends FragmentStateAdapter {
        private final ArrayList<Fragment> pages;
        private final FragmentManager fragmentManager;

        CourseDetailsPagerAdapter(FragmentActivity activity, ArrayList<Fragment> pages) {
            super(activity);
            this.pages = pages;
            this.fragmentManager = activity.getSupportFragmentManager();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return pages.get(position);
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        /** The page the pager holds at position (tagged "f" and its id), else the one made here. */
        Fragment fragmentAt(int position) {
            Fragment held = fragmentManager.findFragmentByTag("f" + getItemId(position));
            if (held != null) {
                return held;
            }
            return position >= 0 && position < pages.size() ? pages.get(position) : null;
        }
    }
}
