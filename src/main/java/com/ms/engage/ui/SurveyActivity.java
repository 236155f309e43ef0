/*
 * Runs a survey screen. setupSurvey reads the quiz id, where a cached feed's quiz id wins over the
 * extra, and sends the detail request; cacheModified turns each server reply into a handler
 * message, and handleUI either loads the survey through onSurveyLoaded or counts down answer
 * replies. showCurrent builds a fragment for the current page or question and sets Previous, Next
 * and Submit; in page mode a mandatory check over quiz.singlePageAnswers enables them. Next sends
 * the current answer before moving on, Submit confirms and sends the last one as the end, and the
 * screen closes once the pending answer replies are back.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.QuestionPagesModel;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.ui.uac.UACRepoProvider;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * Answers a survey. The survey is loaded with the quiz detail request; a survey with pages shows
 * one page at a time (every question of the page in one list, answers kept in
 * quiz.singlePageAnswers), otherwise one question at a time. Each page or question is sent as it
 * is left with Next; Submit sends the last one marked as the end and closes the screen.
 */
public class SurveyActivity extends EngageBaseActivity implements View.OnClickListener {

    /**
     * Request code of the team chooser, matched in onMAMActivityResult.
     */
    private static final int REQUEST_SELECT_TEAM = 4101;
    /**
     * Compared with a transaction's request type, so handleUI can tell answer replies from the
     * detail load.
     */
    private static final int SURVEY_ANSWER_REQUEST = 399;
    /**
     * Answer text of a question left without an answer. hasAnswer and currentQuestionAnswer treat
     * it, in any letter case, as no answer, and sendCurrent sends it for optional questions.
     */
    private static final String SKIPPED = "::skipped::";
    /** Question types of a star rating and of a slider (as the page list knows them). */
    private static final int RATING_TYPE = 8, SEEKBAR_TYPE = 9;

    /**
     * Both come from the intent extras; a feed found in FeedsCache that has a quiz id replaces the
     * quiz id from the extras.
     */
    public String quizID, feedID;
    public QuizSurveyModel quiz;
    /**
     * Questions of the question-by-question mode, replaced on load by quiz.questions, or by an
     * empty list when that is null.
     */
    public ArrayList<QuestionsModel> questionList = new ArrayList<>();
    /**
     * Index into questionList of the shown question, kept inside the list by the clamps in onClick
     * and onSurveyLoaded.
     */
    public int questionPostion = 0;
    /**
     * Index into quiz.questionPagesList of the shown page in page mode.
     */
    public int currentPage = 0;
    /**
     * The survey is shown a page at a time. The question fragments read this flag as P (their
     * buttons follow the whole page, not their own question), the text watcher as
     * isNavigationLocked or isReadOnly, the adapters as isSinglePageView; all are set together.
     */
    public boolean isSinglePageView, P, isNavigationLocked, isReadOnly;
    /** The page list's row whose text field had the focus, so a redrawn row takes it back; -1: none. */
    public int focusedPosition = -1;
    /**
     * The fragment last put into question_lyt; currentQuestionAnswer and onPicked read from it
     * according to its class.
     */
    public Fragment currentFragment;
    public MaterialButton previousButton, nextButton, submitButton;
    public TextView btnStart, surveyNameText;
    public LinearLayout bottomLayout;
    public ProgressBar progressBar;
    /**
     * Cached feed of the survey, if there is one; it is marked completed after a successful
     * submission.
     */
    public Feed mFeed;
    /** Chosen colleague ids and team ids of a user or team question, and the "id:name" answer. */
    public ArrayList<String> colleagueList = new ArrayList<>();
    public ArrayList<String> selectedProjectId = new ArrayList<>();
    public String userSelectedAnswer = "";
    /** Pages visited before the current one, so Previous follows the same way back. */
    private final ArrayList<Integer> visitedPages = new ArrayList<>();
    /**
     * The question whose colleague or team chooser is open, so the pick lands on it when the
     * dialog or chooser returns.
     */
    private QuestionsModel pickingQuestion;
    /**
     * Set once the final send has gone out. It blocks a second submission and lets the last answer
     * reply close the screen.
     */
    private boolean submitting;
    /** Answer requests sent and not yet answered by the server. */
    private int pendingAnswers;
    protected SoftReference<SurveyActivity> _instance;

    /**
     * The title feature is requested before any content is set, as the window requires. The survey
     * is set up here only when a push service already exists; otherwise onServiceStartCompleted
     * sets it up.
     */
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        _instance = new SoftReference<>(this);
        if (PushService.getPushService() != null) {
            setupSurvey();
        }
    }

    /**
     * Sets the survey up once the service start completes, which covers the case onMAMCreate skips
     * when no push service exists yet.
     */
    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        setupSurvey();
    }

    /**
     * Without a quiz id the screen closes before any view is looked up. Otherwise it wires the
     * buttons to onClick, shows the progress bar and sends the detail request; the reply reaches
     * onSurveyLoaded through cacheModified and handleUI.
     */
    public final void setupSurvey() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedID = bundle.getString("quizFeedID");
            quizID = bundle.getString("quizID");
            if (feedID != null) {
                mFeed = FeedsCache.getInstance().getFeed(feedID);
                if (mFeed != null && mFeed.quizID != null) {
                    quizID = mFeed.quizID;
                }
            }
        }
        if (quizID == null) {
            handleBackKey();
            return;
        }
        previousButton = findViewById(R.id.btn_previous);
        nextButton = findViewById(R.id.btn_next);
        submitButton = findViewById(R.id.btn_submit);
        btnStart = findViewById(R.id.btn_confirm);
        surveyNameText = findViewById(R.id.txt_quiz_name);
        bottomLayout = findViewById(R.id.lyt_bottom);
        progressBar = findViewById(R.id.progress_bar);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        findViewById(R.id.quiz_cancel).setOnClickListener(this);
        // The generic survey name shows until the title of the loaded survey replaces it.
        surveyNameText.setText(ConfigurationCache.SurveySingularName);
        showProgressDialog();
        RequestUtility.sendQuizDetailRequest(this, quizID, getIHttpTransactionListener(), feedID, false,
                Utility.isServerVersion18_2(this));
    }

    /**
     * Uses the progress bar in the layout instead of a dialog; before setupSurvey has found that
     * bar, progressBar is null and nothing shows.
     */
    @Override
    public void showProgressDialog() {
        if (progressBar != null && UiUtility.isActivityAlive(this)) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public int getQuestionPostion() {
        return questionPostion;
    }

    /** The loaded survey: starts with how it works, or resumes where the answers stopped. */
    private void onSurveyLoaded(QuizSurveyModel model) {
        quiz = model;
        quiz.feedId = feedID;
        questionList = quiz.questions != null ? quiz.questions : new ArrayList<>();
        // Page mode is chosen when the survey has at least one page. A survey whose page list is
        // null or empty runs question by question.
        isSinglePageView = quiz.questionPagesList != null && !quiz.questionPagesList.isEmpty();
        P = isSinglePageView;
        isNavigationLocked = isSinglePageView;
        isReadOnly = isSinglePageView;
        surveyNameText.setText(quiz.quizTitle);
        // An anonymous survey shows the anonymous notice; for any other survey the notice stays
        // hidden.
        if (quiz.isAnonymousQuizSurvey) {
            findViewById(R.id.lyt_anonymous).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.anonymous_view)).setText(R.string.str_anonymous_survey_info);
        } else {
            findViewById(R.id.lyt_anonymous).setVisibility(View.GONE);
        }
        // A survey already completed shows its success message, or a fallback text, and closes;
        // handleBackKey then returns RESULT_OK because quiz.isCompleted is set.
        if (quiz.isCompleted) {
            MAToast.makeText(this, quiz.successMsg != null ? quiz.successMsg : getString(R.string.str_continue_survey_submission), Toast.LENGTH_LONG);
            handleBackKey();
            return;
        }
        // With no answers yet the how-it-works fragment and the start button come first, and
        // btn_confirm later calls showCurrent. Otherwise the survey resumes where the answers
        // stopped.
        if (quiz.totalQuestionAnswered == 0) {
            currentFragment = new HowItWorksQuizFragment();
            replaceFragment(currentFragment, false);
            findViewById(R.id.lyt_next_pre).setVisibility(View.GONE);
            findViewById(R.id.lyt_btn_confirm).setVisibility(View.VISIBLE);
            btnStart.setVisibility(View.VISIBLE);
            btnStart.setText(String.format(getString(R.string.str_startquiz_now), ConfigurationCache.SurveySingularName));
        } else {
            if (isSinglePageView) {
                currentPage = firstUncompletedPage();
            } else {
                // Resumes at the first unanswered question, clamped to the last index. For
                // example, 3 answered of 5 questions gives index 3, 7 answered of 5 gives 4, and
                // an empty list gives 0.
                questionPostion = Math.min(quiz.totalQuestionAnswered, Math.max(questionList.size() - 1, 0));
            }
            showCurrent(false);
        }
    }

    /**
     * Index of the first page not marked completed; when all are completed it returns the last
     * page, so the survey resumes there for Submit. Page mode needs at least one page, so the
     * result is never below 0.
     */
    private int firstUncompletedPage() {
        for (int i = 0; i < quiz.questionPagesList.size(); i++) {
            if (!quiz.questionPagesList.get(i).isPageCompleted) {
                return i;
            }
        }
        return quiz.questionPagesList.size() - 1;
    }

    /**
     * reverse slides the fragment in from the other side, for Previous. commitAllowingStateLoss
     * lets the swap go through even after the activity state was saved, for example when a server
     * reply arrives while the screen is in the background.
     */
    private void replaceFragment(Fragment fragment, boolean reverse) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (reverse) {
            transaction.setCustomAnimations(R.anim.activity_slide_right_in, R.anim.activity_slide_right_out);
        } else {
            transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        }
        transaction.replace(R.id.question_lyt, fragment);
        transaction.commitAllowingStateLoss();
    }

    /** Shows the current page (page mode) or question, and the buttons that fit its place. */
    public final void showCurrent(boolean reverse) {
        if (quiz == null) {
            handleBackKey();
            return;
        }
        findViewById(R.id.lyt_btn_confirm).setVisibility(View.GONE);
        findViewById(R.id.lyt_next_pre).setVisibility(View.VISIBLE);
        int position, count;
        // In page mode position and count refer to pages, otherwise to questions, so the button
        // logic below serves both modes.
        if (isSinglePageView) {
            currentFragment = new QuestionsInSingleViewFragment();
            position = currentPage;
            count = quiz.questionPagesList.size();
        } else {
            // A survey with no questions closes instead of showing an empty screen.
            if (questionList.isEmpty()) {
                handleBackKey();
                return;
            }
            // Picked colleagues, teams and the user or team answer belong to a single question.
            // They are reset every time a question is shown, also when coming back to one.
            colleagueList.clear();
            selectedProjectId.clear();
            userSelectedAnswer = "";
            // The fragment class follows the question type. Types 0 and 1 get the multiple-choice
            // fragment; the descriptive, date, user and team, and rating and slider types get
            // their own fragments; every other type gets the NPS bar fragment.
            int type = questionList.get(questionPostion).questionType;
            if (type == 0 || type == 1) {
                currentFragment = new MultichoiceQuestionFragment();
            } else if (type == Constants.DESCRIPTIVE) {
                currentFragment = new DescriptiveQuestionFragment();
            } else if (type == Constants.DATE_TYPE || type == Constants.USER_LIST_TYPE || type == Constants.TEAM_LIST_TYPE) {
                currentFragment = new SingleAnswerQuestionFragment();
            } else if (type == RATING_TYPE || type == SEEKBAR_TYPE) {
                currentFragment = new RatingAndSeekbarQuestionFragment();
            } else {
                currentFragment = new NPSBarQuestionFragment();
            }
            position = questionPostion;
            count = questionList.size();
        }
        // For example, with 4 items position 3 is last, so Next hides and Submit shows; position 0
        // hides Previous.
        boolean last = position >= count - 1;
        previousButton.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        submitButton.setVisibility(last ? View.VISIBLE : View.GONE);
        replaceFragment(currentFragment, reverse);
        Utility.hideKeyboard(this);
        // In page mode the mandatory check then enables or disables whichever of Next or Submit is
        // shown.
        if (isSinglePageView) {
            updatePageButtons();
        }
    }

    /**
     * A survey of one page gets the finish check, the last page of several gets the Submit check,
     * and any other page gets the Next check. Each check enables its button only when
     * pageMandatoryAnswered holds.
     */
    private void updatePageButtons() {
        if (quiz.questionPagesList.size() == 1) {
            checkMandatoryQuestionsFinishButton();
        } else if (quiz.questionPagesList.size() - 1 == currentPage) {
            checkMandatoryQuestionsSubmitButton();
        } else {
            checkMandatoryQuestionsNextButton();
        }
    }

    /**
     * A disabled button is also drawn at half opacity: alpha 128 out of 255.
     */
    private static void setEnabled(MaterialButton button, boolean isEnable) {
        if (button == null) {
            return;
        }
        button.setEnabled(isEnable);
        if (button.getBackground() != null) {
            button.getBackground().setAlpha(isEnable ? 255 : 128);
        }
    }

    public void nextBtnEnabledDisable(boolean isEnable) {
        setEnabled(nextButton, isEnable);
    }

    public void submitBtnEnabledDisable(boolean isEnable) {
        setEnabled(submitButton, isEnable);
    }

    /** True when every visible mandatory question of the current page has an answer. */
    private boolean pageMandatoryAnswered() {
        // Outside page mode, or before the survey is loaded, there is nothing to check, so no
        // button is held back.
        if (quiz == null || !isSinglePageView) {
            return true;
        }
        for (QuestionsModel question : quiz.questionPagesList.get(currentPage).questions) {
            // A question hidden on the page never blocks. Answers are looked up by question id in
            // quiz.singlePageAnswers.
            if (question.isVisible && question.isMandatory && !hasAnswer(quiz.singlePageAnswers.get(question.questionID))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A map or a list counts as an answer when it has an entry. Any other value counts by its
     * trimmed text, where empty text and the skipped marker in any letter case count as no answer.
     */
    private static boolean hasAnswer(Object answer) {
        if (answer == null) {
            return false;
        }
        if (answer instanceof Map) {
            return !((Map<?, ?>) answer).isEmpty();
        }
        if (answer instanceof List) {
            return !((List<?>) answer).isEmpty();
        }
        String text = answer.toString().trim();
        return !text.isEmpty() && !text.equalsIgnoreCase(SKIPPED);
    }

    public void checkMandatoryQuestionsNextButton() {
        nextBtnEnabledDisable(pageMandatoryAnswered());
    }

    public void checkMandatoryQuestionsSubmitButton() {
        submitBtnEnabledDisable(pageMandatoryAnswered());
    }

    /** A survey of one page: Submit is its only button and follows that page. */
    public void checkMandatoryQuestionsFinishButton() {
        previousButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
        submitBtnEnabledDisable(pageMandatoryAnswered());
    }

    /** Called when a question of the page lost or changed its answer: the buttons are checked again. */
    public void showResults(String questionID) {
        if (quiz != null && isSinglePageView) {
            // An answer that no longer counts is dropped from singlePageAnswers, so the map holds
            // only real answers.
            if (!hasAnswer(quiz.singlePageAnswers.get(questionID))) {
                quiz.singlePageAnswers.remove(questionID);
            }
            updatePageButtons();
        }
    }

    /** The page list's name for showResults: a question's answer was cleared. */
    public void onAnswerRemoved(String questionID) {
        showResults(questionID);
    }

    /**
     * Also forgets the remembered row, so a redrawn page list gives the focus back to no row, then
     * closes the keyboard.
     */
    public void clearViewFocus() {
        focusedPosition = -1;
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
        Utility.hideKeyboard(this);
    }

    /**
     * A likert statement's option was tapped: the statement's choice is set, or cleared when the
     * same option was chosen already. Only the question's own statements are kept.
     */
    @SuppressWarnings("unchecked")
    public void addRemoveStatementOption(HashMap<String, Object> selectedOption, List<?> statementList, String questionID) {
        // The earlier choices are copied into a new map, so the map stored before is not changed
        // in place. LinkedHashMap keeps the order in which the choices were made.
        LinkedHashMap<String, Object> answer = new LinkedHashMap<>();
        Object old = quiz.singlePageAnswers.get(questionID);
        if (old instanceof Map) {
            answer.putAll((Map<String, Object>) old);
        }
        // selectedOption maps statement keys to option values. Tapping the option already chosen
        // for a statement removes the choice, any other option replaces it. Values are compared as
        // text, so a stored 2 and a tapped "2" match.
        for (Map.Entry<String, Object> entry : selectedOption.entrySet()) {
            Object chosen = answer.get(entry.getKey());
            if (chosen != null && chosen.toString().equals(String.valueOf(entry.getValue()))) {
                answer.remove(entry.getKey());
            } else {
                answer.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList<String> statementKeys = new ArrayList<>();
        for (Object statement : statementList) {
            if (statement instanceof Map && ((Map<?, ?>) statement).get("content_key") != null) {
                statementKeys.add(((Map<?, ?>) statement).get("content_key").toString());
            }
        }
        // Keys that are not among the statements' content_key values are dropped. When nothing is
        // left, the question has no answer in either map.
        answer.keySet().retainAll(statementKeys);
        if (answer.isEmpty()) {
            quiz.singlePageAnswers.remove(questionID);
            quiz.allSinglePageAnswers.remove(questionID);
        } else {
            quiz.singlePageAnswers.put(questionID, answer);
            quiz.allSinglePageAnswers.put(questionID, answer);
        }
    }

    /** A user question: one colleague is chosen from the colleagues list. */
    public void openColleagueList(QuestionsModel question) {
        pickingQuestion = question;
        // The colleague cache is copied so the positions of the names in the dialog stay aligned
        // with the users that are tapped.
        final ArrayList<EngageUser> users = new ArrayList<>(MAColleaguesCache.colleaguesList);
        ArrayList<String> names = new ArrayList<>();
        for (EngageUser user : users) {
            names.add(user.name);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.select_a_colleague);
        // A tap keeps only that colleague and hands its id and name to onPicked.
        builder.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names), (dialog, which) -> {
            EngageUser user = users.get(which);
            colleagueList.clear();
            colleagueList.add(user.id);
            onPicked(user.id, user.name);
        });
        builder.setNegativeButton(R.string.str_cancel, null);
        builder.show();
    }

    /** A team question: the team chooser opens for one team. */
    public void openProjectList(QuestionsModel question) {
        pickingQuestion = question;
        // The result comes back in onMAMActivityResult under REQUEST_SELECT_TEAM.
        Intent intent = new Intent(this, SelectProjects.class);
        intent.putExtra("singleChoice", true);
        isActivityPerformed = true;
        startActivityForResult(intent, REQUEST_SELECT_TEAM);
    }

    private void onPicked(String id, String name) {
        // The answer is stored as id:name; for example, id 42 and name Ann give "42:Ann". In page
        // mode it also goes into both answer maps, and the buttons are checked again.
        userSelectedAnswer = id + ":" + name;
        if (pickingQuestion != null) {
            pickingQuestion.yourAnswerText = userSelectedAnswer;
            if (isSinglePageView) {
                quiz.singlePageAnswers.put(pickingQuestion.questionID, userSelectedAnswer);
                quiz.allSinglePageAnswers.put(pickingQuestion.questionID, userSelectedAnswer);
                updatePageButtons();
            }
        }
        // The question fragment shows the picked name, and in page mode the page list is redrawn
        // instead. Any picked question other than a user question is shown as a team.
        if (currentFragment instanceof SingleAnswerQuestionFragment) {
            SingleAnswerQuestionFragment fragment = (SingleAnswerQuestionFragment) currentFragment;
            if (pickingQuestion != null && pickingQuestion.questionType == Constants.USER_LIST_TYPE) {
                fragment.setUser(name);
            } else {
                fragment.setTeam(name);
            }
        } else if (currentFragment instanceof QuestionsInSingleViewFragment
                && ((QuestionsInSingleViewFragment) currentFragment).getQuestionInSingleViewAdapter() != null) {
            ((QuestionsInSingleViewFragment) currentFragment).getQuestionInSingleViewAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        // Only the first returned team is used, and only when both the id list and the name list
        // have an entry.
        if (requestCode == REQUEST_SELECT_TEAM && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> ids = data.getStringArrayListExtra("projectIds");
            ArrayList<String> names = data.getStringArrayListExtra("projectNames");
            if (ids != null && !ids.isEmpty() && names != null && !names.isEmpty()) {
                selectedProjectId.clear();
                selectedProjectId.add(ids.get(0));
                onPicked(ids.get(0), names.get(0));
            }
        }
    }

    /** The answer on screen as JSON, or null when there is none. */
    private String currentQuestionAnswer(QuestionsModel question) {
        int type = question.questionType;
        // Type 0 sends the first selection as one JSON string, type 1 sends all selections as a
        // JSON array. For example, selections a and b give "a" for type 0 and ["a","b"] for type
        // 1. The selections are also kept on the question.
        if ((type == 0 || type == 1) && currentFragment instanceof MultichoiceQuestionFragment) {
            ArrayList<String> selected = ((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswer();
            if (selected == null || selected.isEmpty()) {
                return null;
            }
            question.yourAnswerList = new ArrayList<>(selected);
            StringBuilder json = new StringBuilder("[");
            for (int i = 0; i < selected.size(); i++) {
                json.append(i == 0 ? "" : ",").append(jsonString(selected.get(i).trim()));
            }
            return type == 0 ? jsonString(selected.get(0).trim()) : json.append("]").toString();
        }
        String text;
        if (type == Constants.DESCRIPTIVE && currentFragment instanceof DescriptiveQuestionFragment) {
            text = ((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim();
        } else if ((type == RATING_TYPE || type == SEEKBAR_TYPE) && currentFragment instanceof RatingAndSeekbarQuestionFragment) {
            text = ((RatingAndSeekbarQuestionFragment) currentFragment).getSelectedAnswer();
        } else if (type == Constants.USER_LIST_TYPE || type == Constants.TEAM_LIST_TYPE) {
            text = userSelectedAnswer;
        } else if (type == Constants.DATE_TYPE && currentFragment instanceof SingleAnswerQuestionFragment
                && ((SingleAnswerQuestionFragment) currentFragment).edtAnswer != null) {
            text = ((SingleAnswerQuestionFragment) currentFragment).edtAnswer.getText().toString().trim();
        } else {
            // Any other type, or a fragment that does not match, falls back to the answer text the
            // question already holds.
            text = question.yourAnswerText;
        }
        if (text == null || text.isEmpty() || text.equalsIgnoreCase(SKIPPED)) {
            return null;
        }
        // The text read from the screen is kept on the question before it is encoded.
        question.yourAnswerText = text;
        return jsonString(text);
    }

    /**
     * Quotes the text as a JSON string after Utility.encodeTags. Backslashes are doubled first, so
     * the backslashes added by the later escapes are not doubled again; then quote, newline and
     * tab are escaped. A null result from encodeTags gives an empty string.
     */
    private static String jsonString(String text) {
        String encoded = Utility.encodeTags(text);
        if (encoded == null) {
            encoded = "";
        }
        return "\"" + encoded.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t") + "\"";
    }

    /** The answers of the current page's questions as one JSON object. */
    private String pageAnswersJson() {
        StringBuilder json = new StringBuilder("{");
        boolean first = true;
        for (QuestionsModel question : quiz.questionPagesList.get(currentPage).questions) {
            Object answer = quiz.singlePageAnswers.get(question.questionID);
            if (!question.isVisible || !hasAnswer(answer)) {
                continue;
            }
            json.append(first ? "" : ",").append(jsonString(question.questionID)).append(":").append(toJson(answer));
            first = false;
        }
        return json.append("}").toString();
    }

    /**
     * Maps become objects and lists become arrays, recursively. Every other value, numbers
     * included, is sent as a JSON string of its text; for example, the statement map {k1=2}
     * becomes {"k1":"2"}.
     */
    private static String toJson(Object value) {
        if (value instanceof Map) {
            StringBuilder json = new StringBuilder("{");
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.append(first ? "" : ",").append(jsonString(String.valueOf(entry.getKey()))).append(":").append(toJson(entry.getValue()));
                first = false;
            }
            return json.append("}").toString();
        }
        if (value instanceof List) {
            StringBuilder json = new StringBuilder("[");
            boolean first = true;
            for (Object item : (List<?>) value) {
                json.append(first ? "" : ",").append(toJson(item));
                first = false;
            }
            return json.append("]").toString();
        }
        return jsonString(String.valueOf(value));
    }

    /** Sends what is on screen; isEnd for the last page or question. False when it can't go yet. */
    private boolean sendCurrent(boolean isEnd) {
        if (!Utility.isNetworkAvailable(this)) {
            MAToast.makeText(this, getString(R.string.no_network_connection), Toast.LENGTH_SHORT);
            return false;
        }
        if (isSinglePageView) {
            // Page mode sends the whole page keyed by its page id, and marks the page completed
            // right away, before the server replies.
            if (!pageMandatoryAnswered()) {
                showMandatoryDialog();
                return false;
            }
            QuestionPagesModel page = quiz.questionPagesList.get(currentPage);
            RequestUtility.submitSurveyAnswerRequest(this, quizID, page.pageId, pageAnswersJson(), isEnd);
            page.isPageCompleted = true;
        } else {
            QuestionsModel question = questionList.get(questionPostion);
            String answer = currentQuestionAnswer(question);
            // A missing optional answer is sent as the skipped marker; for type 1 the marker goes
            // inside an array, as the answers of that type are arrays.
            if (answer == null) {
                if (question.isMandatory) {
                    showMandatoryDialog();
                    return false;
                }
                question.yourAnswerText = SKIPPED;
                answer = question.questionType == 1 ? "[\"" + SKIPPED + "\"]" : "\"" + SKIPPED + "\"";
            }
            // requestStatus 1 marks the question as sent; a successful answer reply moves every
            // question at 1 to 2.
            question.requestStatus = 1;
            RequestUtility.submitSurveyAnswerRequest(this, quizID, question.questionID, answer, isEnd);
        }
        // Because every answer reply counts this down, the final reply closes the screen only when
        // no earlier answer is still on its way.
        pendingAnswers++;
        return true;
    }

    /** The page a rule sends the survey to (skipToPage), else the next one. */
    private int nextPageIndex() {
        QuestionPagesModel page = quiz.questionPagesList.get(currentPage);
        String target = page.skipToPage != null && !page.skipToPage.isEmpty() ? page.skipToPage : quiz.skipToPage;
        if (target != null && !target.isEmpty()) {
            for (int i = currentPage + 1; i < quiz.questionPagesList.size(); i++) {
                if (target.equals(quiz.questionPagesList.get(i).pageId)) {
                    return i;
                }
            }
        }
        return currentPage + 1;
    }

    private void showMandatoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.customMaterialDialogNoTiitle);
        builder.setMessage(getString(R.string.str_mandatory_survey));
        builder.setPositiveButton(getString(R.string.ok), null);
        UiUtility.showThemeAlertDialog(builder.create(), this, null);
    }

    /** Submit asks once more; yes sends the last answers (onPrimaryDialogClick). */
    private void confirmSubmit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.customMaterialDialogNoTiitle);
        builder.setMessage(getString(R.string.str_continue_survey_submission));
        builder.setPositiveButton(getString(R.string.str_submit), new SurveyDialogListener(this, 0));
        builder.setNegativeButton(getString(R.string.str_cancel), new SurveyDialogListener(this, 1));
        UiUtility.showThemeAlertDialog(builder.create(), this, null);
    }

    /**
     * Sends the last page or question as the end. Only when the send went out are the questions
     * and buttons hidden behind the progress bar; the final reply in handleUI then closes the
     * screen, and submitting stops a second tap from sending again.
     */
    public void onPrimaryDialogClick() {
        if (!submitting && sendCurrent(true)) {
            submitting = true;
            findViewById(R.id.question_lyt).setVisibility(View.GONE);
            findViewById(R.id.lyt_next_pre).setVisibility(View.GONE);
            showProgressDialog();
        }
    }

    /** The submission was called off: the survey stays on its last page for changes. */
    public void onSecondaryDialogClick() {
        clearViewFocus();
        if (isSinglePageView) {
            updatePageButtons();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            showCurrent(false);
        } else if (id == R.id.btn_next) {
            clearViewFocus();
            // Next moves on only after the current answer was sent; no network or a missing
            // mandatory answer leaves the screen where it is.
            if (sendCurrent(false)) {
                if (isSinglePageView) {
                    // The page being left is pushed so that Previous pops back along skips. For
                    // example, if a skip goes from page 0 to page 3, Previous returns to 0, not 2.
                    visitedPages.add(currentPage);
                    currentPage = Math.min(nextPageIndex(), quiz.questionPagesList.size() - 1);
                } else {
                    questionPostion = Math.min(questionPostion + 1, questionList.size() - 1);
                }
                showCurrent(false);
            }
        } else if (id == R.id.btn_previous) {
            clearViewFocus();
            if (isSinglePageView) {
                // Previous sends nothing. With no visited pages, as after resuming, it steps back
                // one page.
                currentPage = visitedPages.isEmpty() ? Math.max(currentPage - 1, 0) : visitedPages.remove(visitedPages.size() - 1);
            } else {
                questionPostion = Math.max(questionPostion - 1, 0);
            }
            showCurrent(true);
        } else if (id == R.id.btn_submit) {
            clearViewFocus();
            confirmSubmit();
        } else if (id == R.id.quiz_cancel) {
            handleBackKey();
        }
    }

    /**
     * Back goes through handleBackKey, so the result and the exit transition are the same as for
     * cancel.
     */
    @Override
    public void onBackPressed() {
        handleBackKey();
    }

    /** Closes the screen; RESULT_OK tells the caller the survey was submitted. */
    public final void handleBackKey() {
        isActivityPerformed = true;
        Utility.hideKeyboard(this);
        // Only a completed survey returns RESULT_OK and sets the UAC dirty flag; any other survey
        // just finishes.
        if (quiz != null && quiz.isCompleted) {
            UACRepoProvider.INSTANCE.setUacActionIsDirty(true);
            setResult(Activity.RESULT_OK);
        }
        finish();
        UiUtility.endActivityTransitionToBottom(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public MResponse cacheModified(MTransaction transaction) {
        HashMap<String, Object> map = transaction.mResponse.response;
        int type = transaction.requestType;
        if (map != null && map.containsKey("error_code")) {
            if ("200".equals(map.get("error_code"))) {
                if (map.containsKey("error")) {
                    Object error = map.get("error");
                    // The error may be a map carrying a message, or a plain value.
                    String message = error instanceof Map ? String.valueOf(((Map<String, Object>) error).get("message")) : String.valueOf(error);
                    mHandler.sendMessage(mHandler.obtainMessage(2, type, 4, message));
                } else if ("HANDLE_INVALID_SESSION".equals(map.get("CO"))) {
                    mHandler.sendMessage(mHandler.obtainMessage(2, type, 4, getString(R.string.not_authorized)));
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(1, type, 3, map.get("data")));
                }
            } else {
                mHandler.sendMessage(mHandler.obtainMessage(1, type, 4, getString(R.string.EXP_MALFORMED_URL)));
            }
        }
        return transaction.mResponse;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleUI(Message msg) {
        // When an answer fails, the survey stays open and an error dialog shows. Any other
        // failure, such as the detail load, shows a toast and closes the screen.
        if ((msg.what == 1 || msg.what == 2) && msg.arg2 == 4) {
            hideProgress();
            String message = String.valueOf(msg.obj);
            if (msg.arg1 == SURVEY_ANSWER_REQUEST) {
                // A failed answer keeps the survey open; a failed submission shows its page again.
                pendingAnswers--;
                if (submitting) {
                    submitting = false;
                    findViewById(R.id.question_lyt).setVisibility(View.VISIBLE);
                    findViewById(R.id.lyt_next_pre).setVisibility(View.VISIBLE);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(getString(R.string.error_dialog_title));
                builder.setMessage(message);
                builder.setPositiveButton(getString(R.string.ok), null);
                UiUtility.showThemeAlertDialog(builder.create(), this, getString(R.string.error_dialog_title));
            } else {
                Utility.showHeaderToast(this, message, Toast.LENGTH_LONG);
                handleBackKey();
            }
        } else if (msg.what == 1 && msg.arg2 == 3) {
            HashMap<String, Object> data = msg.obj instanceof HashMap ? (HashMap<String, Object>) msg.obj : null;
            if (msg.arg1 == SURVEY_ANSWER_REQUEST) {
                // In question mode every successful answer reply marks the sent questions as
                // answered.
                if (!isSinglePageView) {
                    for (QuestionsModel question : questionList) {
                        if (question.requestStatus == 1) {
                            question.requestStatus = 2;
                        }
                    }
                }
                pendingAnswers--;
                // Replies to earlier Next sends only count down. The reply that brings the count
                // to zero during submission completes the survey, marks the feed and closes with
                // RESULT_OK.
                if (submitting && pendingAnswers <= 0) {
                    hideProgress();
                    submitting = false;
                    quiz.isCompleted = true;
                    if (mFeed != null) {
                        mFeed.isQuizCompleted = 1;
                    }
                    MAToast.makeText(this, quiz.successMsg != null && !quiz.successMsg.isEmpty() ? quiz.successMsg
                            : getString(R.string.str_submit), Toast.LENGTH_LONG);
                    handleBackKey();
                }
            } else if (data != null && data.get("quizdata") instanceof QuizSurveyModel) {
                hideProgress();
                onSurveyLoaded((QuizSurveyModel) data.get("quizdata"));
            } else if (quiz == null) {
                hideProgress();
                handleBackKey();
            }
        } else {
            super.handleUI(msg);
        }
    }
}
