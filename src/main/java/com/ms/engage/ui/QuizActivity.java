/*
 * Runs a quiz screen. It reads the launch extras to find the quiz, requests the quiz details, and
 * shows one question fragment at a time in the question_lyt container, or a result fragment when
 * results are requested or every question is answered. Each answer is turned into a JSON-style
 * string and sent on its own. Replies arrive in cacheModified, are wrapped into Handler messages,
 * and are processed in handleUI on the UI thread. questionPostion, questionList, quiz and
 * currentFragment are shared by the click handlers and the reply handlers, and setupQuiz needs the
 * layout and _instance to be set first.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.chinalwb.are.styles.NegativeDialogListener;
import com.google.android.material.button.MaterialButton;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.ui.uac.UACRepoProvider;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LinkifyWithMangoApps;
import com.ms.engage.widget.MAToast;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The activity is its own click listener. Confirm, previous, next, finish and the cancel image all
 * register it through _instance, and onClick tells them apart by view id.
 */
public class QuizActivity extends EngageBaseActivity implements View.OnClickListener {

    public final static int DEFAULT_STATE = 0;
    /**
     * quizID comes either from the link extra or from the cached feed. quizName is filled only on
     * the feed path, from the feed's full message, and its presence decides whether the header bar
     * is shown.
     */
    public String quizID, quizName, feedID;
    /**
     * Stays null until a reply carrying "quizdata" arrives. It is set back to null before
     * switching to results, so that showQuizResult reloads it from mFeed.quiz.
     */
    public QuizSurveyModel quiz;
    public RelativeLayout quizLayout;
    public TextView btnConfirm;
    public Fragment currentFragment;
    /**
     * Replaced by quiz.questions when quiz data arrives, so afterwards it is the same list object
     * as the quiz's questions. Status and answer fields changed through either reference are seen
     * by both.
     */
    public ArrayList<QuestionsModel> questionList = new ArrayList<>();
    public MaterialButton previousButton, nextButton, finishButton;
    /**
     * Index of the question on screen. It can reach questionList.size() after moving past the last
     * question, and -1 after pressing previous at index 0, so every reader checks the range before
     * indexing.
     */
    public int questionPostion = 0;
    /**
     * showResults is read from the extras and turned on once the quiz finishes. hasInteracted is
     * set on the first confirm click and changes the status that handleBackKey reports.
     */
    public boolean showResults = false, hasInteracted = false;
    public boolean isDescriptiveFragmentOpen = false, fromLink = false, retakeQuiz = false, isSever18_2 = false, fromUacScreen = false;
    public ImageView cancelImage;
    public LinearLayout confirmLayout;
    public ProgressBar progressBar;
    public TextView quizNameText;
    public Feed mFeed;

    /**
     * Assigned in onMAMCreate before setupQuiz runs. Every context, listener and dialog in this
     * class is taken from get(), so setupQuiz and any handler called earlier would see a null
     * reference.
     */
    protected SoftReference<QuizActivity> _instance;

    /**
     * Opens the answer detail view for a question in the results. It first moves questionPostion
     * to the index whose questionID matches the item. If nothing matches, the old index is kept,
     * and with repeated IDs the last match wins.
     */
    public final void showDescriptiveAnswer(QuestionsModel item, int answerPos, boolean isYourAnswer) {
        for (int i = 0; i < questionList.size(); i++) {
            if (item.questionID == questionList.get(i).questionID)
                questionPostion = i;
        }
        // The flag and the hidden cancel image mark the detail view as open. onKeyDown restores
        // the cancel image when this view is popped.
        isDescriptiveFragmentOpen = true;
        cancelImage.setVisibility(View.GONE);
        currentFragment = new DescriptiveAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("answerPos", answerPos);
        bundle.putBoolean("isYourAnswer", isYourAnswer);
        currentFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
        transaction.replace(R.id.question_lyt, currentFragment);
        // Added to the back stack so that the back key can pop straight back to the fragment
        // tagged "result" instead of closing the activity.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved. If the activity is then recreated, the transaction is lost instead of throwing an
        // exception.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Finds which quiz to load, wires up the views, and then either requests quiz details or goes
     * straight to results. It is called from onMAMCreate when PushService is already running, and
     * otherwise from onServiceStartCompleted.
     */
    public final void setupQuiz() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedID = bundle.getString("quizFeedID");
            showResults = bundle.getBoolean("showResults");
            fromLink = bundle.getBoolean("FROM_LINK");
            String linkQuizID = bundle.getString("quizID");
            retakeQuiz = bundle.getBoolean("retakeQuiz");
            fromUacScreen = bundle.getBoolean("fromUACScreen");
            // A link launch uses the quizID extra. Every other launch needs quizFeedID resolved
            // through FeedsCache. A missing bundle, a link without an ID, or a feed that is not
            // cached closes the screen through handleBackKey. finish() does not return from this
            // method, so the view setup below still runs in those cases.
            if (feedID == null || fromLink) {
                if (fromLink && linkQuizID != null) {
                    // since its from link
                    quizID = linkQuizID;
                } else {
                    handleBackKey();
                }
            } else {
                // The quiz ID and the title come from the cached feed entry. mFeed is kept so that
                // later replies can update its expiry, completion and answer count fields.
                mFeed = FeedsCache.getInstance().getFeed(feedID);
                if (mFeed != null) {
                    quizID = mFeed.quizID;
                    quizName = mFeed.fullFeedMessage;
                } else {
                    handleBackKey();
                }
            }
        } else {
            handleBackKey();
        }
        quizLayout = findViewById(R.id.activity_quiz);
        btnConfirm = findViewById(R.id.btn_confirm);
        previousButton = findViewById(R.id.btn_previous);
        nextButton = findViewById(R.id.btn_next);
        finishButton = findViewById(R.id.btn_finish);
        // Each button gets the same listener instance, and onClick switches on the clicked view's
        // id.
        btnConfirm.setOnClickListener(_instance.get());
        previousButton.setOnClickListener(_instance.get());
        nextButton.setOnClickListener(_instance.get());
        finishButton.setOnClickListener(_instance.get());
        TextView quizCountText = findViewById(R.id.txt_quiz_count);
        quizNameText = findViewById(R.id.txt_quiz_name);
        cancelImage = findViewById(R.id.quiz_cancel);
        cancelImage.setOnClickListener(_instance.get());

        confirmLayout = findViewById(R.id.lyt_btn_confirm);
        progressBar = findViewById(R.id.progress_bar);

        // On a link launch quizName stays null, so the header bar keeps its layout default there.
        if (quizName != null && !quizName.isEmpty()) {
            findViewById(R.id.header_bar_lyt).setVisibility(View.VISIBLE);
            quizNameText.setText(String.format(getString(R.string.start_quiz), ConfigurationCache.QuizSingularName));
        }
        // The previous button's icon is tinted with the theme colour using SRC_IN, which replaces
        // the icon's own colours while keeping its alpha.
        previousButton.getIcon().setColorFilter(getResources().getColor(R.color.theme_color), PorterDuff.Mode.SRC_IN);
        previousButton.setBackgroundColor(Color.parseColor("#E6E9ED"));
        finishButton.setBackgroundColor(ContextCompat.getColor(_instance.get(), R.color.gov_verified_color));
        MAThemeUtil.INSTANCE.setTextViewThemeColor(previousButton);
        MAThemeUtil.INSTANCE.setTextViewColor(quizNameText, ContextCompat.getColor(_instance.get(), R.color.header_bar_title_txt_color));
        ImageViewCompat.setImageTintList(cancelImage, ColorStateList.valueOf(ContextCompat.getColor(_instance.get(), R.color.header_bar_icon_txt_color)));
        MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);
        MAThemeUtil.INSTANCE.setViewThemeDarkBackground(findViewById(R.id.header_bar_lyt));

        // The result path shows the result fragment at once and sends no detail request. The quiz
        // path shows the progress bar and sends the detail request, whose reply comes back through
        // cacheModified and then handleUI.
        if (!showResults) {
            showProgressDialog();
            RequestUtility.sendQuizDetailRequest(_instance.get(), quizID, getIHttpTransactionListener(), feedID, retakeQuiz, isSever18_2);
        } else {
            showQuizResult();
        }
    }

    @Override
    public void showProgressDialog() {
        // Touches the progress bar only while the activity is alive. The bar is hidden again in
        // cacheModified when a reply arrives.
        if (UiUtility.isActivityAlive(_instance.get())) {
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True when a question before the current one exists and its requestStatus is anything other
     * than 2. For example, at questionPostion 3 with questionList[2].requestStatus == 1, confirm
     * and next do nothing until that status changes. At index 0 this is always false.
     */
    public final boolean isPreviousAnswerPending() {
        return (questionPostion != 0 && questionList.get(questionPostion - 1).requestStatus != 2);
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK, whose ActionDialogClickListener
     * is built with code 2. It is used for answer-submission errors and for network loss while an
     * answer is outstanding.
     */
    public final void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getString(R.string.error_dialog_title));
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new ActionDialogClickListener(this, 2));
        UiUtility.showThemeAlertDialog(builder.create(), _instance.get(), getString(R.string.error_dialog_title));
    }

    /**
     * Shown when a mandatory question would otherwise be left blank. The caller returns
     * afterwards, so questionPostion does not move.
     */
    public final void showMandatoryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), R.style.customMaterialDialogNoTiitle);
        builder.setMessage(getString(R.string.str_mandatory_survey));
        builder.setPositiveButton(getString(R.string.ok), new DialogDismissClickListener2(18));
        UiUtility.showThemeAlertDialog(builder.create(), _instance.get(), null);
    }

    /**
     * Picks the fragment from the question type: types 0 and 1 get the multiple-choice fragment,
     * and Constants.DESCRIPTIVE gets the descriptive one. Any other type leaves currentFragment as
     * it was, and that instance is used for the replace.
     */
    public final void showCurrentQuestion(boolean isReverseTransition) {
        if (quiz == null) finish();
        // Reached after moving past the last question. The screen stays hidden behind the progress
        // bar until handleUI switches to results when the reply flagged isLastQuestion arrives.
        if (questionPostion > quiz.questions.size() - 1) {
            confirmLayout.setVisibility(View.GONE);
            quizLayout.setVisibility(View.GONE);
            showProgressDialog();
        } else {
            quizNameText.setText(quiz.quizTitle);
            if (questionList.get(questionPostion).questionType == 1 || questionList.get(questionPostion).questionType == 0) {
                currentFragment = new MultichoiceQuestionFragment();
            } else if (questionList.get(questionPostion).questionType == Constants.DESCRIPTIVE) {
                currentFragment = new DescriptiveQuestionFragment();
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Forward moves slide in from one side and previous slides from the other, so the
            // animation matches the direction of navigation.
            if (!isReverseTransition) {
                transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
            } else {
                transaction.setCustomAnimations(R.anim.activity_slide_right_in, R.anim.activity_slide_right_out);
            }
            transaction.replace(R.id.question_lyt, currentFragment);
            transaction.commitAllowingStateLoss();
            confirmLayout.setVisibility(View.VISIBLE);
            MAThemeUtil.INSTANCE.setViewBackgroundColor(confirmLayout, ContextCompat.getColor(_instance.get(), R.color.theme_color));
            // In movement mode the confirm button is hidden, and previous, next and finish are
            // shown by position. The last question shows finish and previous, except previous is
            // hidden for a single question. The first question shows next only, or finish only
            // when there is a single question. Middle questions show next and previous. For
            // example, with three questions, index 2 gives finish plus previous, and index 0 gives
            // next alone.
            if (quiz.isQuestionMovement) {
                if (questionPostion <= quiz.questions.size() - 1 && questionPostion >= 0) {
                    btnConfirm.setVisibility(View.GONE);
                    if (questionPostion == quiz.questions.size() - 1) {
                        nextButton.setVisibility(View.GONE);
                        previousButton.setVisibility(View.VISIBLE);
                        finishButton.setVisibility(View.VISIBLE);
                        Utility.hideKeyboard(_instance.get());
                        if (questionList.size() == 1) {
                            previousButton.setVisibility(View.GONE);
                        } else {
                            previousButton.setVisibility(View.VISIBLE);
                        }
                    } else if (questionPostion == 0) {
                        if (questionList.size() == 1) {
                            nextButton.setVisibility(View.GONE);
                            previousButton.setVisibility(View.GONE);
                            finishButton.setVisibility(View.VISIBLE);
                        } else {
                            nextButton.setVisibility(View.VISIBLE);
                            previousButton.setVisibility(View.GONE);
                            finishButton.setVisibility(View.GONE);
                        }
                    } else {
                        nextButton.setVisibility(View.VISIBLE);
                        previousButton.setVisibility(View.VISIBLE);
                        finishButton.setVisibility(View.GONE);
                        Utility.hideKeyboard(_instance.get());
                    }
                }
            } else {
                // Without movement, each question is answered with the confirm button, and only
                // the last question shows finish instead. The tag str_confirm is what makes
                // onClick submit the answer rather than start the quiz.
                if (questionPostion == quiz.questions.size() - 1) {
                    btnConfirm.setVisibility(View.GONE);
                    finishButton.setVisibility(View.VISIBLE);
                    Utility.hideKeyboard(_instance.get());
                } else {
                    btnConfirm.setVisibility(View.VISIBLE);
                    btnConfirm.setText(getString(R.string.str_confirm));
                    btnConfirm.setTag(R.string.str_confirm);
                    btnConfirm.setTypeface(btnConfirm.getTypeface(), Typeface.BOLD);
                    // The confirm button is enabled when moving forward and disabled on a reverse
                    // transition.
                    confirmBtnEnabledDisable(!isReverseTransition);
                }
            }
        }
    }

    /**
     * Uses the feed's cached quiz when there is one. Otherwise quiz and questionList keep their
     * current values, and the result fragment is shown anyway. A later reply carrying "quizdata"
     * fills quiz and calls setQuizResultData on that fragment.
     */
    public final void showQuizResult() {
        if (mFeed != null && mFeed.quiz != null) {
            quiz = mFeed.quiz;
            quizNameText.setText(_instance.get().getString(R.string.str_your_result));
            questionList = quiz.questions;
            quizLayout.setVisibility(View.VISIBLE);
        }
        cancelImage.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
        finishButton.setVisibility(View.GONE);
        previousButton.setVisibility(View.GONE);
        // Hides the question navigation controls so that only the result fragment and the cancel
        // image remain.
        previousButton.setVisibility(View.GONE);
        currentFragment = new QuizResultFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.activity_slide_right_in, R.anim.activity_slide_right_out);
        // The "result" tag lets onKeyDown find this fragment again after a pushed detail view is
        // popped.
        transaction.replace(R.id.question_lyt, currentFragment, "result");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

        // Marks the UAC data as dirty. handleBackKey then returns RESULT_OK when the quiz is
        // completed.
        UACRepoProvider.INSTANCE.setUacActionIsDirty(true);
    }

    /**
     * Backs the next button and, through the finish button, a final submission. It does nothing
     * when the network is unavailable or questionPostion is out of range. It sends the current
     * answer only when it differs from the last accepted one, and then moves to the next question.
     */
    public final void submitAnswerAndNext() {
        if (Utility.isNetworkAvailable(_instance.get())) {
            if (questionPostion != -1 && questionPostion <= (questionList.size() - 1)) {
                QuestionsModel question = questionList.get(questionPostion);
                int currentQuestionType = question.questionType;
                boolean isMandotory = question.isMandatory;
                // Uses the server's totalQuestions count rather than the list size. With
                // totalQuestions 5, index 4 is the last question.
                boolean isLastQuestion = (quiz.totalQuestions - 1 == questionPostion);
                if (currentQuestionType == 1 || currentQuestionType == 0) {
                    // This branch runs when at least one choice is selected. It advances only if
                    // the previous answer is no longer pending. Nothing is resent when the
                    // question already has status 2 with the same selections, compared regardless
                    // of order through isArrayequals.
                    if (currentFragment instanceof MultichoiceQuestionFragment &&
                            ((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswerPostion().size() != 0) {
                        if (!isPreviousAnswerPending()) {
                            ArrayList<String> selectedAnswerList = ((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswer();
                            QuestionsModel q = questionList.get(questionPostion);
                            if (!((q.requestStatus == 2) && (isArrayequals(selectedAnswerList, q.yourAnswerList)))) {
                                String selectedStringAnswers = Arrays.toString(selectedAnswerList.toArray());
                                // Default payload if no answers are formatted below: the skip
                                // marker as a one-element JSON array.
                                String selectedAnswer = "[\"::skipped::\"]";
                                if (selectedAnswerList.size() == 0 && isMandotory) {
                                    showMandatoryDialog();
                                    return;
                                } else {
                                    // Type 0 sends one quoted string. Arrays.toString gives "[A]",
                                    // the brackets are stripped to "A", and it is sent as "\"A\""
                                    // after encodeTags. Several selections become "A, B" inside
                                    // one string.
                                    if (questionList.get(questionPostion).questionType == 0) {
                                        selectedAnswer = "\"" + Utility.encodeTags(selectedStringAnswers.replace("[", "").replace("]", "")) + "\"";
                                    } else {
                                        // Other types send a JSON array of trimmed, encoded
                                        // choices. For selections "A" and " B", the buffer becomes
                                        // ["A","B", and cutting at the last comma and appending
                                        // "]" gives ["A","B"].
                                        if (selectedAnswerList.size() > 0) {
                                            StringBuffer formattedSelectedOptionText = new StringBuffer();
                                            formattedSelectedOptionText.append("[");
                                            for (int i = 0; i < selectedAnswerList.size(); i++) {
                                                formattedSelectedOptionText.append("\"" + Utility.encodeTags(selectedAnswerList.get(i).trim()) + "\",");
                                            }
                                            selectedAnswer = formattedSelectedOptionText.substring(0, formattedSelectedOptionText.lastIndexOf(",")) + "]";
                                            selectedAnswer = selectedAnswer.toString();
                                        }
                                    }
                                    // The status is set to 1 before sending, so
                                    // isPreviousAnswerPending blocks the next question until the
                                    // reply changes it. The selection is copied into a new list
                                    // and saved on the model.
                                    q.requestStatus = 1;
                                    q.yourAnswerText = "";
                                    q.yourAnswerList = new ArrayList<>(((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswer());
                                    // Records which question index the outgoing request belongs
                                    // to.
                                    quiz.processingQuestionNo = questionPostion;
                                    submitAnswer(selectedAnswer, isLastQuestion);
                                }
                            }
                            // Advances whether or not anything was sent, including when an
                            // identical answer was skipped.
                            questionPostion++;
                            showCurrentQuestion(false);
                        }
                    } else {
                        // No choice is selected here. An optional question is sent as skipped,
                        // while a mandatory one keeps the user on the question with a dialog.
                        QuestionsModel q = questionList.get(questionPostion);
                        if (!isMandotory) {
                            // Status 2 with a real saved answer is overwritten with the skip
                            // marker and resent. Statuses -1 and 3 are always sent as skipped. Any
                            // other status just advances without a request.
                            switch (q.requestStatus) {
                                case 2:
                                    if (q.yourAnswerList != null && q.yourAnswerList.size() != 0 && !(q.yourAnswerText.equalsIgnoreCase("::skipped::"))) {
                                        q.requestStatus = 1;
                                        q.yourAnswerText = "::skipped::";
                                        q.yourAnswerList = null;
                                        // The skip payload follows the answer format: a JSON array
                                        // for non-zero types, and a bare quoted string for type 0.
                                        submitAnswer(questionList.get(questionPostion).questionType != 0 ? "[\"::skipped::\"]" : "\"::skipped::\"", isLastQuestion);
                                    }
                                    break;
                                case -1:
                                case 3:
                                    q.requestStatus = 1;
                                    q.yourAnswerText = "::skipped::";
                                    q.yourAnswerList = null;
                                    q.yourAnswerList = null;
                                    submitAnswer(questionList.get(questionPostion).questionType != 0 ? "[\"::skipped::\"]" : "\"::skipped::\"", isLastQuestion);
                                    break;
                            }
                            questionPostion++;
                            showCurrentQuestion(false);
                        } else {
                            showMandatoryDialog();
                        }
                    }
                } else if (currentQuestionType == Constants.DESCRIPTIVE) {
                    // The minimum length check applies only when something was typed. minLength is
                    // parsed as a double and truncated, so "10.0" becomes 10. A trimmed answer of
                    // 4 characters then shows "please enter 10 characters" and stays on the
                    // question.
                    if (((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim().length() != 0 &&
                            questionList.get(questionPostion).minLength != null &&
                            questionList.get(questionPostion).minLength.length() != 0 &&
                            ((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim().length() < (int) Double.parseDouble(questionList.get(questionPostion).minLength)) {
                        MAToast.makeText(_instance.get(), getString(R.string.str_please_enter) + " " + (int) Float.parseFloat(questionList.get(questionPostion).minLength) + " " + getString(R.string.str_characters), Toast.LENGTH_LONG);
                    } else {
                        int answerLength = ((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim().length();
                        // An optional descriptive question left blank is sent as skipped: a
                        // previously accepted real answer is replaced, and statuses -1 and 3 are
                        // sent. Then the screen advances.
                        if (!isMandotory && answerLength == 0) {
                            QuestionsModel q = questionList.get(questionPostion);
                            if (q.requestStatus == 2 && !(q.yourAnswerText.equalsIgnoreCase("::skipped::"))) {
                                if (q.yourAnswerText != null && q.yourAnswerText.length() != 0) {
                                    q.requestStatus = 1;
                                    q.yourAnswerText = "::skipped::";
                                    submitAnswer("\"::skipped::\"", isLastQuestion);
                                }
                            } else if (q.requestStatus == -1 || q.requestStatus == 3) {
                                q.requestStatus = 1;
                                q.yourAnswerText = "::skipped::";
                                submitAnswer("\"::skipped::\"", isLastQuestion);
                            }
                            questionPostion++;
                            showCurrentQuestion(false);
                        } else {
                            // The pending check comes after the skip branch. Leaving an optional
                            // question blank never waits for the previous reply, but a typed
                            // answer does.
                            if (isPreviousAnswerPending()) {
                                return;
                            }
                            if (answerLength == 0 && isMandotory) {
                                showMandatoryDialog();
                            } else {
                                String ansTxt = ComposeModifierHelpers.getTextString(((DescriptiveQuestionFragment) currentFragment).edtAnswer);
                                QuestionsModel q = questionList.get(questionPostion);
                                // The answer is resent unless it was already accepted (status 2)
                                // with exactly the same text.
                                if (q.requestStatus == -1 || q.requestStatus == 3 || !(q.requestStatus == 2 && ansTxt.equals(q.yourAnswerText))) {
                                    ansTxt = Utility.encodeTags(ansTxt);
                                    // Newlines and tabs are turned into JSON escape sequences
                                    // before the text is quoted. For example, a line break in "a
                                    // b" becomes the two characters \n inside "\"a\\nb\"".
                                    if (ansTxt != null && ansTxt.contains("\n")) {
                                        ansTxt = ansTxt.replace("\n", "\\n");
                                    }
                                    if (ansTxt != null && ansTxt.contains("\t")) {
                                        ansTxt = ansTxt.replace("\t", "\\t");
                                    }
                                    String convertToValidJSON = "\"" + ansTxt + "\"";
                                    q.requestStatus = 1;
                                    // Saves the raw, unescaped field text, which later status-2
                                    // comparisons and the finish loop read.
                                    q.yourAnswerText = ((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString();
                                    quiz.processingQuestionNo = questionPostion;
                                    submitAnswer(convertToValidJSON, isLastQuestion);
                                }
                                questionPostion++;
                                showCurrentQuestion(false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the answer for the current questionPostion, so callers must call it before
     * incrementing the index. For the last question, the quiz layout is hidden and the progress
     * bar shown until the results arrive.
     */
    public final void submitAnswer(String ansTxt, boolean isLastQuestion) {
        if (isLastQuestion) {
            quizLayout.setVisibility(View.GONE);
            showProgressDialog();
        }
        RequestUtility.submitQuizAnswerRequest(_instance.get(), quiz, questionPostion, ansTxt, isLastQuestion, retakeQuiz);
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        HashMap<String, Object> map = transaction.mResponse.response;
        int transactionRequestType = transaction.requestType;
        if (map != null) {
            if (map.containsKey("error_code")) {
                // error_code is compared as the string "200". Any other code produces the
                // malformed-URL message, sent with what 1 and arg2 4.
                if (map.get("error_code").equals("200")) {
                    if (map.containsKey("error")) {
                        if (progressBar != null) {
                            runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                        }
                        @SuppressWarnings("unchecked")
                        String errorString = (String) ((HashMap<String, Object>) map.get("error")).get("message");
                        // The message carries what 2, the request type in arg1, 4 in arg2 and the
                        // server's text. handleUI turns it into a dialog for type 396, and into a
                        // toast plus closing the screen for other types.
                        Message msg = mHandler.obtainMessage(2, transactionRequestType, 4, errorString);
                        mHandler.sendMessage(msg);
                    } else if (map.containsKey("CO")) {
                        // Only the HANDLE_INVALID_SESSION value produces a message. Any other CO
                        // value is dropped without a reply to the UI.
                        if (map.get("CO").equals("HANDLE_INVALID_SESSION")) {
                            Message msg = mHandler.obtainMessage(2, transactionRequestType, 4, getString(R.string.not_authorized));
                            mHandler.sendMessage(msg);
                        }
                    } else {
                        // Types 395 and 397 hide the progress bar here. Type 396 leaves it alone,
                        // so the bar shown for a last-question submission stays up until results
                        // replace the screen.
                        if (transactionRequestType == 395) {
                            if (progressBar != null) {
                                runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                            }
                            @SuppressWarnings("unchecked")
                            HashMap<String, Object> hashMap = (HashMap<String, Object>) map.get("data");
                            Message msg = mHandler.obtainMessage(1, transactionRequestType, 3, hashMap);
                            mHandler.sendMessage(msg);
                        } else if ((transactionRequestType == 396)) {
                            boolean isLastQuestion = false;
                            String[] requestParam = transaction.requestParam;
                            if (requestParam != null) {
                                // Element 2 of the request parameters is parsed as the
                                // last-question flag. Boolean.parseBoolean gives false for null or
                                // anything other than "true".
                                isLastQuestion = Boolean.parseBoolean((String) requestParam[2]);
                            }

                            @SuppressWarnings("unchecked")
                            HashMap<String, Object> dataMap = (HashMap<String, Object>) map.get("data");

                            if (dataMap != null) {
                                // The flag is added to the data map so that handleUI can decide
                                // whether to switch to results. A null data map sends a null
                                // object, which handleUI treats as "not last".
                                dataMap.put("isLastQuestion", isLastQuestion);
                            }

                            final Message msg = mHandler.obtainMessage(1, transactionRequestType, 3, dataMap);
                            mHandler.sendMessage(msg);
                        }

                        // Kept as a separate if. A type 395 or 396 reply cannot match 397, so each
                        // reply still produces at most one data message.
                        if (transactionRequestType == 397) {
                            if (progressBar != null) {
                                runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                            }
                            @SuppressWarnings("unchecked")
                            HashMap<String, Object> hashMap = (HashMap<String, Object>) map.get("data");
                            Message msg = mHandler.obtainMessage(1, transactionRequestType, 3, hashMap);
                            mHandler.sendMessage(msg);
                        }
                    }
                } else {
                    if (progressBar != null) {
                        runOnUiThread(() -> progressBar.setVisibility(View.GONE));
                    }
                    String strError = getString(R.string.EXP_MALFORMED_URL);
                    Message msg = mHandler.obtainMessage(1, transactionRequestType, 4, strError);
                    mHandler.sendMessage(msg);
                }
            }
        }
        return transaction.mResponse;
    }

    /**
     * Enabling restores full opacity (255), and disabling drops it to half (128) as a visual cue.
     * For confirm, the whole confirmLayout background is dimmed rather than the button's own
     * background.
     */
    public void confirmBtnEnabledDisable(boolean isEnable) {
        if (isEnable) {
            btnConfirm.setEnabled(true);
            confirmLayout.getBackground().setAlpha(255);
        } else {
            btnConfirm.setEnabled(false);
            confirmLayout.getBackground().setAlpha(128);
        }
    }

    public void nextBtnEnabledDisable(boolean isEnable) {
        if (isEnable) {
            nextButton.setEnabled(true);
            nextButton.getBackground().setAlpha(255);
        } else {
            nextButton.setEnabled(false);
            nextButton.getBackground().setAlpha(128);
        }
    }

    public void finishBtnEnabledDisable(boolean isEnable) {
        if (isEnable) {
            finishButton.setEnabled(true);
            finishButton.getBackground().setAlpha(255);
        } else {
            finishButton.setEnabled(false);
            finishButton.getBackground().setAlpha(128);
        }
    }

    public int getQuestionPostion() {
        return questionPostion;
    }

    /**
     * Always shows the progress bar, but sends the result request only while showResults is set.
     * The reply is handled in handleUI, where "quizdata" refreshes the result fragment.
     */
    public void getQuizResult() {
        showProgressDialog();
        if (showResults)
            RequestUtility.sendQuizResultRequest(_instance.get(), quizID, getIHttpTransactionListener());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // The tag tells submitting (str_confirm) apart from the start button
            // (str_startquiz_now). Any other tag just shows the question at questionPostion, which
            // is how a fresh quiz starts at 0 and a resumed one at its saved index.
            if ((int) view.getTag() == R.string.str_confirm) {
                if (Utility.isNetworkAvailable(_instance.get())) {
                    Utility.hideKeyboard(_instance.get());
                    hasInteracted = true;
                    // Ignores the click past the last question, or while the previous answer's
                    // reply is still outstanding.
                    if (questionList.size() - 1 < questionPostion) {
                        return;
                    }
                    if (isPreviousAnswerPending()) {
                        return;
                    }
                    if (currentFragment instanceof MultichoiceQuestionFragment) {
                        // Unlike the next-button path, confirm mode has no skip: a selection is
                        // required before anything is sent.
                        if (!(((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswerPostion().size() != 0)) {
                            MAToast.makeText(_instance.get(), R.string.str_select_answer_error, Toast.LENGTH_LONG);
                            return;
                        }
                        ArrayList<String> selectedAnswerList = ((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswer();
                        String selectedStringAnswers = Arrays.toString(selectedAnswerList.toArray());
                        String selectedAnswer;
                        if (questionList.get(questionPostion).questionType == 0) {
                            selectedAnswer = "\"" + Utility.encodeTags(selectedStringAnswers.replace("[", "").replace("]", "")) + "\"";
                        } else {
                            StringBuffer formattedSelectedOptionText = new StringBuffer();
                            formattedSelectedOptionText.append("[");
                            for (int i = 0; i < selectedAnswerList.size(); i++) {
                                formattedSelectedOptionText.append("\"" + Utility.encodeTags(selectedAnswerList.get(i).trim()) + "\",");
                            }
                            selectedAnswer = formattedSelectedOptionText.substring(0, formattedSelectedOptionText.lastIndexOf(",")) + "]";
                            selectedAnswer = selectedAnswer.toString();
                        }
                        questionList.get(questionPostion).requestStatus = 1;
                        questionList.get(questionPostion).yourAnswerList = ((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswer();
                        // Sends through RequestUtility directly rather than submitAnswer, so the
                        // last question does not hide the layout here. The past-the-end branch of
                        // showCurrentQuestion does that instead.
                        boolean isLastQuestion = (quiz.totalQuestions - 1 == questionPostion);
                        RequestUtility.submitQuizAnswerRequest(_instance.get(), quiz, questionPostion, selectedAnswer, isLastQuestion, retakeQuiz);
                        questionPostion++;
                        showCurrentQuestion(false);
                    } else if (currentFragment instanceof DescriptiveQuestionFragment) {
                        // In confirm mode a blank answer is also held by the minimum length check.
                        // For example, with minLength "5", an empty field shows the "enter 5
                        // characters" toast. With no minimum, it shows the "please enter answer"
                        // toast.
                        if (questionList.get(questionPostion).minLength != null &&
                                questionList.get(questionPostion).minLength.length() != 0 &&
                                ((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim().length() < (int) Double.parseDouble(questionList.get(questionPostion).minLength)) {
                            MAToast.makeText(_instance.get(), getString(R.string.str_please_enter) + " " + ((int) Float.parseFloat(questionList.get(questionPostion).minLength)) + " " + getString(R.string.str_characters), Toast.LENGTH_LONG);
                        } else {
                            if (((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim().length() != 0) {
                                // The text is trimmed before encoding here, whereas the
                                // next-button path encodes the untrimmed text from
                                // ComposeModifierHelpers.
                                String ansTxt = Utility.encodeTags(((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString().trim());
                                if (ansTxt != null && ansTxt.contains("\n")) {
                                    ansTxt = ansTxt.replace("\n", "\\n");
                                }
                                if (ansTxt != null && ansTxt.contains("\t")) {
                                    ansTxt = ansTxt.replace("\t", "\\t");
                                }
                                String convertToValidJSON = "\"" + ansTxt + "\"";
                                questionList.get(questionPostion).requestStatus = 1;
                                questionList.get(questionPostion).yourAnswerText = ((DescriptiveQuestionFragment) currentFragment).edtAnswer.getText().toString();
                                boolean isLastQuestion = (quiz.totalQuestions - 1 == questionPostion);
                                RequestUtility.submitQuizAnswerRequest(_instance.get(), quiz, questionPostion, convertToValidJSON, isLastQuestion, retakeQuiz);
                                questionPostion++;
                                showCurrentQuestion(false);
                            } else {
                                MAToast.makeText(_instance.get(), getString(R.string.str_please_enter_answer), Toast.LENGTH_LONG);
                            }
                        }
                    }
                }
            } else {
                showCurrentQuestion(false);
            }
        } else if (view.getId() == R.id.quiz_cancel) {
            // Asks for confirmation only while a question fragment is showing and the answered
            // count differs from questionPostion. For example, resuming at index 2 with
            // totalQuestionAnswered 2 closes without a prompt. The results and intro screens also
            // close directly.
            if (quiz != null && quiz.totalQuestionAnswered != questionPostion &&
                    (currentFragment instanceof MultichoiceQuestionFragment || currentFragment instanceof DescriptiveQuestionFragment)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), R.style.AppCompatAlertDialogStyle);
                builder.setTitle(getString(R.string.str_quiz_quit_header));
                // The quiz name from ConfigurationCache fills both placeholders in the quit
                // message, lower-cased.
                builder.setMessage(String.format(getString(R.string.str_quiz_quit_message), ConfigurationCache.QuizSingularName.toLowerCase(), ConfigurationCache.QuizSingularName.toLowerCase()));
                builder.setPositiveButton(getString(R.string.ok), new ActionDialogClickListener(this, 1));
                builder.setNegativeButton(getString(R.string.cancel_txt), new NegativeDialogListener(14));
                UiUtility.showThemeAlertDialog(builder.create(), _instance.get(), getString(R.string.str_quiz_quit_header));
            } else {
                handleBackKey();
            }
        } else if (view.getId() == R.id.btn_next) {
            submitAnswerAndNext();
        } else if (view.getId() == R.id.btn_finish) {
            // Store the current question's answer and enforce mandatory questions before finishing
            if (questionPostion <= quiz.questions.size() - 1) {
                // Saves the on-screen answer into the model without sending it, so that the check
                // loop below sees it. A blank mandatory answer stops here with the dialog.
                QuestionsModel q = questionList.get(questionPostion);
                if (questionList.get(questionPostion).questionType == 1 || questionList.get(questionPostion).questionType == 0) {
                    if (currentFragment instanceof MultichoiceQuestionFragment) {
                        q.yourAnswerList = new ArrayList<>(((MultichoiceQuestionFragment) currentFragment).questionAdapter.getSelectedAnswer());
                        if (q.yourAnswerList.isEmpty() && q.isMandatory) {
                            showMandatoryDialog();
                            return;
                        }
                    }
                } else if (questionList.get(questionPostion).questionType == Constants.DESCRIPTIVE) {
                    if (currentFragment instanceof DescriptiveQuestionFragment) {
                        q.yourAnswerText = ComposeModifierHelpers.getTextString(((DescriptiveQuestionFragment) currentFragment).edtAnswer);
                        if (q.yourAnswerText.isEmpty() && q.isMandatory) {
                            showMandatoryDialog();
                            return;
                        }
                    }
                }
            }
            // This "for" loop allows submission when a question is answered and user clicks on finish button
            for (QuestionsModel q : questionList) {
                // The first question holding a real answer, that is, neither blank nor the skip
                // marker, triggers submitAnswerAndNext, which sends the current question and
                // advances. For multiple-choice questions, either saved text or a non-empty
                // selection list counts as an answer.
                if (q.questionType == 1 || q.questionType == 0) {
                    if (!((q.yourAnswerText == null || q.yourAnswerText.isEmpty() || q.yourAnswerText.equalsIgnoreCase("::skipped::")) && (q.yourAnswerList == null || q.yourAnswerList.isEmpty()))) {
                        submitAnswerAndNext();
                        return;
                    }
                } else {
                    if (!(q.yourAnswerText == null || q.yourAnswerText.trim().isEmpty() || q.yourAnswerText.equalsIgnoreCase("::skipped::"))) {
                        submitAnswerAndNext();
                        return;
                    }
                }
            }

            // Reached only when every question is blank or skipped. Submission then waits for the
            // user to confirm, with OK code 0 and cancel code 13.
            AlertDialog.Builder builder = new AlertDialog.Builder(_instance.get(), R.style.customMaterialDialogNoTiitle);
            builder.setMessage(getString(R.string.str_continue_survey_submission));
            builder.setPositiveButton(getString(R.string.ok), new ActionDialogClickListener(this, 0));
            builder.setNegativeButton(getString(R.string.cancel_txt), new NegativeDialogListener(13));
            UiUtility.showThemeAlertDialog(builder.create(), _instance.get(), null);
        } else if (view.getId() == R.id.btn_previous) {
            // Decrements first, then hides previous at index 0. At -1 no question is shown.
            questionPostion--;
            if (questionPostion > 0) {
                previousButton.setVisibility(View.VISIBLE);
                Utility.hideKeyboard(_instance.get());
            } else {
                previousButton.setVisibility(View.GONE);
            }
            if (questionPostion != -1) {
                showCurrentQuestion(true);
            }
            // These run after showCurrentQuestion and override its button choice: after going
            // back, next is always visible and finish always hidden.
            nextButton.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.GONE);
        }
    }

    /**
     * Treats the lists as equal when they have the same size and every element of thatArray occurs
     * in thisArray, in any order. For example, ["A","B"] against ["B","A"] is true. A null
     * thatArray is false, and thisArray must not be null.
     */
    public boolean isArrayequals(ArrayList<String> thisArray, ArrayList<String> thatArray) {
        boolean status = true;
        if (thatArray == null) return false;
        if (thisArray.size() != thatArray.size()) {
            return false;
        }
        for (int i = 0; i < thatArray.size(); i++) {
            if (!thisArray.contains(thatArray.get(i))) {
                return false;
            }
        }
        return status;
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if (this.currentFragment instanceof MultichoiceQuestionFragment || this.currentFragment instanceof DescriptiveQuestionFragment)
                return true;
            if (this.currentFragment instanceof DescriptiveAnswerFragment) {
                getSupportFragmentManager().popBackStack();
                currentFragment = getSupportFragmentManager().findFragmentByTag("result");
                cancelImage.setVisibility(View.VISIBLE);
                return true;
            } else {
                handleBackKey();
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds the activity result and closes with a slide-to-bottom transition.
     */
    public final void handleBackKey() {
        isActivityPerformed = true;
        Utility.hideKeyboard(_instance.get());

        Intent intent = new Intent();
        // The status is picked in this order: RETAKE_QUIZ when a retake is allowed, then
        // QUIZ_COMPLETED, then QUIZ_NOT_STARTED when there was no confirm click and nothing was
        // answered, and otherwise QUIZ_STARTED. For example, a confirm press with 0 answers gives
        // QUIZ_STARTED. With a null quiz, no status is added.
        if (quiz != null)
            intent.putExtra("status", quiz.canRetakeQuiz ? "RETAKE_QUIZ" : quiz.isCompleted ? "QUIZ_COMPLETED" : ((!hasInteracted ? quiz.totalQuestionAnswered == 0 : false) ? "QUIZ_NOT_STARTED" : "QUIZ_STARTED"));

        // A completed quiz, after results marked UAC data dirty, returns RESULT_OK without the
        // status intent.
        if (UACRepoProvider.INSTANCE.getUacActionIsDirty() && quiz != null && quiz.isCompleted) {
            setResult(Activity.RESULT_OK);
        } else {
            // For launches from the UAC screen, RESULT_OK plus quizStarted is returned when any
            // question has a non-empty answerList. Otherwise, and for every other launch, result
            // code 2020 is returned with the status intent.
            if (fromUacScreen && quiz != null) {
                if (!quiz.questions.isEmpty()) {
                    boolean answerStarted = false;
                    for (QuestionsModel model : quiz.questions) {
                        if (!model.answerList.isEmpty()) {
                            answerStarted = true;
                            break;
                        }
                    }
                    if (answerStarted) {
                        intent.putExtra("quizStarted", true);
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        setResult(2020, intent);
                    }
                } else {
                    setResult(2020, intent);
                }
            } else {
                setResult(2020, intent);
            }
        }

        finish();
        UiUtility.endActivityTransitionToBottom(_instance.get());
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before the content view is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onMAMCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        setContentView(R.layout.activity_quiz);
        // _instance must exist before setupQuiz, which uses it for listeners and requests.
        _instance = new SoftReference<>(this);
        isSever18_2 = Utility.isServerVersion18_2(_instance.get());
        // When the push service is not running yet, setup is deferred to onServiceStartCompleted.
        if (PushService.getPushService() != null) {
            setupQuiz();
        }
    }

    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        setupQuiz();
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
    }

    @Override
    public void handleUI(Message msg) {
        if (msg.what == 2) {
            if (msg.arg2 == 4) {
                final String errorMessage = (String) msg.obj;
                if (msg.arg1 == 396) {
                    showErrorDialog(errorMessage);
                } else {
                    Utility.showHeaderToast(_instance.get(), errorMessage, Toast.LENGTH_LONG);
                    handleBackKey();
                }
            } else {
                // For these arg1 codes, a dialog is raised first when an answer is still
                // outstanding, and then the base class's no-network or airplane-mode helper runs.
                // -170 also marks the view stale.
                switch (msg.arg1) {
                    case -168: {
                        if (isPreviousAnswerPending()) {
                            showErrorDialog(getString(R.string.network_error));
                        }
                        handleNoNetworkMessage(getString(R.string.no_network_connection));
                        break;
                    }
                    case -170: {
                        if (isPreviousAnswerPending()) {
                            showErrorDialog(getString(R.string.network_error));
                        }
                        isViewStale = true;
                        handleNoNetworkMessage("");
                        break;
                    }
                    case -192: {
                        if (isPreviousAnswerPending()) {
                            showErrorDialog(getString(R.string.network_error));
                        }
                        handleAirplaneModeMessage(getString(R.string.in_airplane_mode) + " " + KUtility.INSTANCE.getAppName(_instance.get()));
                        break;
                    }

                    default:
                        super.handleUI(msg);
                }
            }
        } else if (msg.what == 1) {
            if (msg.arg2 == 4) {
                String errorMessage = (String) msg.obj;
                if (msg.arg1 == 396) {
                    showErrorDialog(errorMessage);
                } else {
                    Utility.showHeaderToast(_instance.get(), errorMessage, Toast.LENGTH_LONG);
                    handleBackKey();
                }
            } else if (msg.arg2 == 3) {
                // A "quizdata" reply starts or resumes the quiz. With nothing answered, the intro
                // fragment is shown with a start button tagged str_startquiz_now. With everything
                // answered, the feed is marked completed and the screen goes to results. Otherwise
                // it resumes at the first unanswered index: five questions with two answered gives
                // questionPostion 2, the third question.
                if (msg.arg1 == 395) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                    if (hashMap != null) {
                        quiz = (QuizSurveyModel) hashMap.get("quizdata");
                        if (quiz != null && _instance.get() != null) {
                            quizLayout.setVisibility(View.VISIBLE);
                            // The feed ID from the extras is stored on the model.
                            quiz.feedId = feedID;
                            questionList = quiz.questions;
                            if (quiz.totalQuestionAnswered == 0) {
                                quizNameText.setText(String.format(getString(R.string.start_quiz), ConfigurationCache.QuizSingularName));
                                if (mFeed != null && quiz.quizEndTime != 0) {
                                    // A non-zero end time is copied to the cached feed as a
                                    // string, and its end date is enabled.
                                    mFeed.expireOn = "" + quiz.quizEndTime;
                                    mFeed.isEndDateEnabled = true;
                                }
                                currentFragment = new HowItWorksQuizFragment();
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                transaction.replace(R.id.question_lyt, currentFragment);
                                transaction.commitAllowingStateLoss();
                                confirmLayout.setVisibility(View.VISIBLE);
                                MAThemeUtil.INSTANCE.setViewBackgroundColor(confirmLayout, ContextCompat.getColor(_instance.get(), R.color.theme_color));
                                btnConfirm.setText(String.format(getString(R.string.str_startquiz_now), ConfigurationCache.QuizSingularName));
                                btnConfirm.setTag(R.string.str_startquiz_now);
                                btnConfirm.setTypeface(btnConfirm.getTypeface(), Typeface.NORMAL);
                                btnConfirm.setVisibility(View.VISIBLE);
                            } else {
                                quizNameText.setText(quiz.quizTitle);
                                if (quiz.totalQuestionAnswered == quiz.totalQuestions) {
                                    if (mFeed != null) {
                                        if (quiz.quizEndTime != 0) {
                                            mFeed.expireOn = "" + quiz.quizEndTime;
                                            mFeed.isEndDateEnabled = true;
                                        }
                                        mFeed.isQuizCompleted = 1;
                                        // The cached feed is marked taken now, and the current
                                        // user's name is put first in its list of takers.
                                        mFeed.takenOn = ComposeModifierHelpers.getTimestamp(new StringBuilder(""));
                                        mFeed.quizUserNameList.add(0, Engage.myFullName);
                                    }
                                    // quiz is set to null before showQuizResult, so that the
                                    // result view reads mFeed.quiz.
                                    quiz = null;
                                    showResults = true;
                                    showQuizResult();
                                } else {
                                    questionPostion = quiz.totalQuestionAnswered;
                                    if (mFeed != null) {
                                        if (quiz.quizEndTime != 0) {
                                            mFeed.expireOn = "" + quiz.quizEndTime;
                                            mFeed.isEndDateEnabled = true;
                                        }
                                        mFeed.answeredCount = quiz.totalQuestionAnswered;
                                        mFeed.isQuizCompleted = 0;
                                    }
                                    showCurrentQuestion(false);
                                }
                            }
                        } else {
                            handleBackKey();
                        }
                    } else {
                        handleBackKey();
                    }
                }
                // A separate if after the 395 block. Since arg1 cannot match both, only one branch
                // runs.
                if (msg.arg1 == 397) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                    if (hashMap != null) {
                        quiz = (QuizSurveyModel) hashMap.get("quizdata");
                        if (quiz != null) {
                            quizLayout.setVisibility(View.VISIBLE);
                            if (mFeed != null) {
                                // Storing the result quiz on the feed lets a later showQuizResult
                                // reuse it without another request.
                                mFeed.quiz = quiz;
                            }
                            quizNameText.setText(_instance.get().getString(R.string.str_your_result));
                            questionList = quiz.questions;
                            // The result fragment is refreshed only if it is the one on screen.
                            if (currentFragment instanceof QuizResultFragment) {
                                ((QuizResultFragment) currentFragment).setQuizResultData();
                            }
                        } else {
                            handleBackKey();
                        }
                    } else {
                        handleBackKey();
                    }
                } else if (msg.arg1 == 396) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                    // Only the reply to the last question's answer switches to results. Replies to
                    // other answers leave the screen unchanged.
                    if (hashMap != null && hashMap.containsKey("isLastQuestion") && (boolean) hashMap.get("isLastQuestion")) {
                        quiz = null;
                        showResults = true;
                        showQuizResult();
                    }
                }
            } else {
                super.handleUI(msg);
            }
        } else {
            super.handleUI(msg);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        boolean linkHandled = false;
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)) {
            String appLinkApplicationID = intent.getStringExtra(Browser.EXTRA_APPLICATION_ID);
            if (TextUtils.equals(getApplicationContext().getPackageName(), appLinkApplicationID)) {
                LinkifyWithMangoApps linkifyWithMangoApps = new LinkifyWithMangoApps(_instance.get(), intent);
                linkHandled = linkifyWithMangoApps.handleLinkifyText();
            }
        }
        if (!linkHandled) {
            try {
                isActivityPerformed = true;
                super.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Uri uri = intent.getData();
                String urlString = (uri != null && uri.toString() != null) ? uri.toString().trim() : null;
                if (urlString != null && !urlString.isEmpty()) {
                    Intent i = new Intent(_instance.get(), BaseWebView.class);
                    i.putExtra("url", urlString);
                    i.putExtra("headertitle", "");
                    i.putExtra("showHeaderBar", true);
                    i.putExtra("fromFallBack", true);
                    isActivityPerformed = true;
                    _instance.get().startActivity(i);
                } else {
                    MAToast.makeText(_instance.get(), getString(R.string.url_app_not_available), Toast.LENGTH_SHORT);
                }
            }
        }
    }
}
