/*
 * A RecyclerView adapter with two modes, switched by isResultLayout. In answer mode each row is
 * one option of the question chosen at construction, and taps update selectedAnswerPositions. In
 * quiz or survey screens that update is handed to QuestionClickListener instead. In result mode
 * each row is one question from the full list, showing the user's answers and, when
 * quiz.showResult is set, the correct ones. The quiz field is read on navigation updates and on
 * every result bind, so it must be set (through setQuiz or the public field) before either
 * happens. getSelectedAnswer later turns the stored selection into answer keys.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chinalwb.are.android.inner.Html;
import com.chinalwb.are.render.AreTagHandler;
import com.ms.engage.R;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.LineCountTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Several result rows inflate result_answer_layout with a null root, which the InflateParams lint
 * check would flag.
 */
@SuppressLint("InflateParams")

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionViewHolder> {

    public final Context context;
    public final LayoutInflater inflater;

    /**
     * Fixed at construction as questions.get(currentQuestionPosition), so one adapter instance
     * always serves the same question in answer mode.
     */
    public final QuestionsModel currentQuestion;
    public final ArrayList<QuestionsModel> questions;
    /**
     * The same list object as currentQuestion.answerList, not a copy. Each entry maps keys such as
     * content, content_key, preview_url, original_url and filename to strings.
     */
    public final ArrayList<LinkedHashMap<String, String>> answerList;
    /**
     * May be null. When set, it changes how a second tap on a selected multiple-choice row
     * behaves, and it is the adapter refreshed after a tap.
     */
    public final QuestionInSingleViewAdapter singleViewAdapter;
    public boolean isSinglePageView;
    public QuizSurveyModel quiz;

    public boolean isResultLayout;
    /**
     * Positions are kept as strings, for example row 2 is stored as "2", and "-1" entries are
     * skipped by getSelectedAnswer. The list is final, so setSelectedAnswerPostion copies into it
     * and getSelectedAnswerPostion hands out this live list.
     */
    public final ArrayList<String> selectedAnswerPositions = new ArrayList<>();
    /**
     * Not final: setSelectedAnswer swaps in the caller's list, and getSelectedAnswer refills it
     * only for question type 1.
     */
    public ArrayList<String> selectedAnswers = new ArrayList<>();

    /**
     * Throws if currentQuestionPosition is outside questions, since the current question is
     * fetched immediately.
     */
    public QuestionsAdapter(final Context context, final ArrayList<QuestionsModel> questions, int currentQuestionPosition, QuestionInSingleViewAdapter singleViewAdapter) {
        this.context = context;
        this.questions = questions;
        this.currentQuestion = questions.get(currentQuestionPosition);
        this.answerList = currentQuestion.answerList;
        this.inflater = LayoutInflater.from(context);
        this.singleViewAdapter = singleViewAdapter;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both modes use the same row layout; onBindViewHolder decides which of its sections is
        // visible.
        @LayoutRes int layoutRes = R.layout.quiz_answer_item;
        // attachToRoot is false so the RecyclerView adds the view itself while the parent still
        // supplies layout params.
        final View view = inflater
                .inflate(layoutRes, parent, Boolean.FALSE);

        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final QuestionViewHolder holder, final int position) {
        // Hidden on every bind; only the preview branch below passes the card on to the image
        // helper.
        holder.questionCard.setVisibility(View.GONE);

        if (!isResultLayout) {
            // The row background must be a GradientDrawable, since its fill colour is changed in
            // place to mark selection.
            GradientDrawable backgroundGradient = (GradientDrawable) holder.answerLayout.getBackground();
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.resultLayout.setVisibility(View.GONE);

            // Type 1 (multiple choice) and type 0 (single choice) colour rows the same way:
            // selected rows get white text on the theme colour, others black text on the neutral
            // colour. Other types leave whatever colours the recycled row already had.
            if (currentQuestion.questionType == 1) {
                // multiple choice

                if (selectedAnswerPositions.contains(position + "")) {
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    backgroundGradient.setColor(MAThemeUtil.INSTANCE.getThemeColor(context));
                } else {
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    backgroundGradient.setColor(ContextCompat.getColor(context, R.color.rsvp_maybe_attending_normal));
                }
            } else if (currentQuestion.questionType == 0) {
                // single choice

                if (selectedAnswerPositions.contains(position + "")) {
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    backgroundGradient.setColor(MAThemeUtil.INSTANCE.getThemeColor(context));
                } else {
                    holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.black));
                    backgroundGradient.setColor(ContextCompat.getColor(context, R.color.rsvp_maybe_attending_normal));
                }
            }

            // The option text comes from the content key of this position's answer map.
            TranslationUtility.setTranslationText(answerList.get(position).get("content"), holder.nameText, context);
            // The position is stored on the container so click handling can recover which option
            // was tapped.
            holder.answerContainer.setTag(position);

            // Show the answer image when a preview is available
            String previewUrl = answerList.get(position).get("preview_url");
            // The image is only loaded when preview_url is present and non-empty. A missing
            // original_url or filename is passed as an empty string.
            if (previewUrl != null && !previewUrl.isEmpty()) {
                KUtility.INSTANCE.openImageViewForSurvey(answerList.get(position).get("original_url") != null ?  answerList.get(position).get("original_url") : "" , previewUrl,
                  answerList.get(position).get("filename") != null ?   answerList.get(position).get("filename") : "", context, holder.questionCard, holder.questionImage);
            }

            holder.answerContainer.setOnClickListener(v -> {
                // In a quiz or a survey the choice goes through the shared click handler (action 0, by the row's
                // position), which keeps it and sets the screen's buttons.
                if (context instanceof QuizActivity || context instanceof SurveyActivity) {
                    // The tag is set again on the clicked view so the shared handler reads this
                    // row's position from it.
                    v.setTag(position);
                    new QuestionClickListener(this, 0).onClick(v);
                    return;
                }
                // Single choice: any earlier pick is dropped, so the list always ends with exactly
                // this position.
                if (currentQuestion.questionType == 0) {
                    //in case we need single answer
                    selectedAnswerPositions.clear();
                    selectedAnswerPositions.add(position + "");
                } else if (currentQuestion.questionType == 1) {
                    // in case of multiple answer
                    if (selectedAnswerPositions.contains(position + "")) {
                        if (singleViewAdapter == null) {
                            selectedAnswerPositions.remove(position + "");
                        } else {
                            selectedAnswerPositions.clear();
                        }
                    } else {
                        selectedAnswerPositions.clear();
                        selectedAnswerPositions.add(position + "");
                    }
                }

                // The navigation buttons belong to the activity the row view is attached to, taken
                // here from the clicked view rather than the adapter's context.
                final SurveyActivity context = (SurveyActivity) v.getContext();

                // Only the single-view adapter is notified here; this adapter's own rows are not
                // redrawn by this listener.
                if (singleViewAdapter != null) {
                    singleViewAdapter.notifyDataSetChanged();
                }

                updateNavigationButton(context);
            });
        } else {
            // In result mode the position indexes the question list, not the answers of
            // currentQuestion.
            QuestionsModel question = questions.get(position);

            holder.answerLayout.setVisibility(View.GONE);
            holder.resultLayout.setVisibility(View.VISIBLE);

            // Numbering is 1-based, so position 0 shows "1. ".
            holder.questionNoText.setText((position + 1) + ". ");
            // Html.sContext is a static that fromHtml depends on, so it is set from the current
            // base activity before every parse.
            Html.sContext = BaseActivity.baseIntsance.get();
            // Tags in the question name are decoded first, then rendered with the rich-text tag
            // handler. The result is linkified and its trailing blank lines are removed before
            // display.
            Spanned temp = Html.fromHtml(Utility.decodeTags(question.questinName), 1, null, new AreTagHandler());
            holder.questionText.setText(Html.noTrailingwhiteLines(Utility.linkifyHtml(temp, KUtility.INSTANCE.getAllLinkFlag())));
            holder.questionImage.setVisibility(View.GONE);

            // An unanswered question has an empty answer text or "::skipped::" in any letter case,
            // and no answer list. It is shown as one blank grey row with no correct-answer
            // section.
            if ((question.yourAnswerText.isEmpty() || question.yourAnswerText.equalsIgnoreCase("::skipped::")) && question.yourAnswerList == null) {
                holder.correctAnswerText.setVisibility(View.GONE);
                holder.correctAnswerLayout.setVisibility(View.GONE);
                holder.yourAnswerText.setTextColor(ContextCompat.getColor(context, R.color.grey_about));
                holder.yourAnswerLayout.removeAllViews();

                final View v = inflater.inflate(R.layout.result_answer_layout, null);
                final LineCountTextView answerTxtView = v.findViewById(R.id.txt_answer);
                answerTxtView.setText("");
                answerTxtView.setTag(question);
                v.findViewById(R.id.slide_view)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.grey_about));
                GradientDrawable backgroundGradient = (GradientDrawable) v.findViewById(R.id.outer_answer_lyt).getBackground();
                backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.edit_text_default_color));
                if (quiz.showResult) {
                    answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
                }
                holder.yourAnswerLayout.addView(v);
                v.setPadding(0, 0, 0, 0);
                // When maxLineCount is 0, a layout listener (mode 3) is attached instead of a line
                // cap. Otherwise the text is capped at four lines, and only answers longer than
                // four lines get the arrow and a click handler (action 5).
                if (question.maxLineCount == 0) {
                    answerTxtView.setOnLayoutListener(new QuestionTextLayoutListener(this, question, 3));
                } else {
                    answerTxtView.setMaxLines(4);
                    if (question.maxLineCount > 4) {
                        v.setTag(question);
                        answerTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
                        v.setOnClickListener(new QuestionClickListener(this, 5));
                    }
                }
            } else if (question.isCorrect) {
                // The correct colour is used only when results may be shown; otherwise the heading
                // stays grey so correctness is not revealed.
                if (quiz.showResult) {
                    holder.yourAnswerText.setTextColor(ContextCompat.getColor(context, R.color.correct_answer_color));
                } else {
                    holder.yourAnswerText.setTextColor(ContextCompat.getColor(context, R.color.grey_about));
                }
                holder.correctAnswerLayout.setVisibility(View.GONE);
                holder.correctAnswerText.setVisibility(View.GONE);

                // Types 0 and 1 list every chosen option as its own row. Any other type is shown
                // as the single typed answer.
                if (question.questionType == 0 || question.questionType == 1) {
                    //in-case of multi-choice and mcsa
                    if (question.yourAnswerList != null && !question.yourAnswerList.isEmpty()) {
                        // for multiSelect Single Choice
                        if (question.yourAnswerList.size() == 1) {
                            holder.yourAnswerText.setText(context.getString(R.string.str_your_answer));
                        } else {
                            holder.yourAnswerText.setText(context.getString(R.string.str_your_answers));
                        }
                        // Old rows are removed first because the holder may have been used for
                        // another question.
                        holder.yourAnswerLayout.removeAllViews();
                        for (int yourAnswerItem = 0; yourAnswerItem < question.yourAnswerList.size(); yourAnswerItem++) {
                            final View v = inflater.inflate(R.layout.result_answer_layout, null);
                            final LineCountTextView answerTxtView = v.findViewById(R.id.txt_answer);
                            answerTxtView.setText(question.yourAnswerList.get(yourAnswerItem));
                            answerTxtView.setTag(question);
                            // Each answer view gets its index as its id; the listeners attached
                            // below can read which answer it is from the view.
                            answerTxtView.setId(yourAnswerItem);
                            // yourAnswerMaxSize holds one line count per answer. If the list is
                            // null, each answer is capped at four lines with no arrow. A 0 entry
                            // gets a layout listener instead of the cap.
                            if (question.yourAnswerMaxSize != null && question.yourAnswerMaxSize.get(yourAnswerItem) == 0) {
                                answerTxtView.setOnLayoutListener(new YourAnswerLayoutListener(this, question, v));
                            } else {
                                answerTxtView.setMaxLines(4);
                                // Only an answer whose stored line count exceeds four gets the
                                // arrow icon and a click handler (action 6), with the question and
                                // index on the view.
                                if (question.yourAnswerMaxSize != null && question.yourAnswerMaxSize.get(yourAnswerItem) > 4) {
                                    v.setTag(question);
                                    v.setId(yourAnswerItem);
                                    answerTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
                                    v.setOnClickListener(new QuestionClickListener(this, 6));
                                }
                            }
                            GradientDrawable backgroundGradient = (GradientDrawable) v.findViewById(R.id.outer_answer_lyt).getBackground();
                            // With showResult the answer is framed in the correct colour; without
                            // it, in neutral grey with the default stroke.
                            if (quiz.showResult) {
                                answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
                                v.findViewById(R.id.slide_view)
                                        .setBackgroundColor(ContextCompat.getColor(context, R.color.correct_answer_color));
                                backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.correct_answer_color));
                            } else {
                                answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.grey_about));
                                v.findViewById(R.id.slide_view)
                                        .setBackgroundColor(ContextCompat.getColor(context, R.color.grey_about));

                                backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.edit_text_default_color));
                            }

                            // Every answer after the first gets 15 px top padding to space the
                            // stacked rows; the first has none, resetting any padding the inflated
                            // layout had.
                            if (yourAnswerItem != 0) {
                                v.setPadding(0, 15, 0, 0);
                            } else {
                                v.setPadding(0, 0, 0, 0);
                            }
                            holder.yourAnswerLayout.addView(v);
                        }
                    }
                } else {
                    // Fill In a Blank
                    holder.yourAnswerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_about));
                    holder.yourAnswerLayout.removeAllViews();

                    final View v = inflater.inflate(R.layout.result_answer_layout, null);
                    final LineCountTextView answerTxtView = v.findViewById(R.id.txt_answer);
                    answerTxtView.setText(question.yourAnswerText);
                    answerTxtView.setTag(question);
                    v.findViewById(R.id.slide_view)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.grey_about));
                    GradientDrawable backgroundGradient = (GradientDrawable) v.findViewById(R.id.outer_answer_lyt).getBackground();
                    backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.edit_text_default_color));
                    if (quiz.showResult) {
                        answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
                    }
                    holder.yourAnswerLayout.addView(v);
                    v.setPadding(0, 0, 0, 0);
                    // The same line-count rule as the unanswered case, with layout listener mode 4
                    // and click action 7.
                    if (question.maxLineCount == 0) {
                        answerTxtView.setOnLayoutListener(new QuestionTextLayoutListener(this, question, 4));
                    } else {
                        answerTxtView.setMaxLines(4);
                        if (question.maxLineCount > 4) {
                            v.setTag(question);
                            answerTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
                            v.setOnClickListener(new QuestionClickListener(this, 7));
                        }
                    }
                }
            } else {
                // Wrong answers. If the user's list is empty for types 0 and 1, the answer rows
                // are not rebuilt here.
                if (question.questionType == 0 || question.questionType == 1) {
                    //in-case of multi-choice and mcsa
                    if (question.yourAnswerList != null && !question.yourAnswerList.isEmpty()) {
                        // for multiSelect Single Choice
                        if (question.yourAnswerList.size() == 1) {
                            holder.yourAnswerText.setText(context.getString(R.string.str_your_answer));
                        } else {
                            holder.yourAnswerText.setText(context.getString(R.string.str_your_answers));
                        }
                        holder.yourAnswerLayout.removeAllViews();

                        if (question.yourAnswerList != null && !question.yourAnswerList.isEmpty()) {
                            for (int yourAnswerItem = 0; yourAnswerItem < question.yourAnswerList.size(); yourAnswerItem++) {
                                // Each answer gets its own row with a stroke, side bar and text
                                // colour: the wrong-answer colour when showResult is set, neutral
                                // grey otherwise.
                                final View v = inflater.inflate(R.layout.result_answer_layout, null, false);
                                GradientDrawable backgroundGradient = (GradientDrawable) v.findViewById(R.id.outer_answer_lyt).getBackground();
                                final LineCountTextView answerTxtView = v.findViewById(R.id.txt_answer);
                                answerTxtView.setText(question.yourAnswerList.get(yourAnswerItem));
                                answerTxtView.setTag(question);
                                answerTxtView.setId(yourAnswerItem);

                                if (quiz.showResult) {
                                    answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.wrong_answer_color));
                                    v.findViewById(R.id.slide_view)
                                            .setBackgroundColor(ContextCompat.getColor(context, R.color.wrong_answer_color));
                                    backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.wrong_answer_color));
                                } else {
                                    answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.grey_about));
                                    v.findViewById(R.id.slide_view)
                                            .setBackgroundColor(ContextCompat.getColor(context, R.color.grey_about));
                                    backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.edit_text_default_color));
                                }

                                // Layout listener mode 0 and click action 1 distinguish
                                // wrong-answer rows from the other cases that share these listener
                                // classes.
                                if (question.yourAnswerMaxSize != null && question.yourAnswerMaxSize.get(yourAnswerItem) == 0) {
                                    answerTxtView.setOnLayoutListener(new QuestionTextLayoutListener(this, question, 0));
                                } else {
                                    answerTxtView.setMaxLines(4);
                                    if (question.yourAnswerMaxSize != null && question.yourAnswerMaxSize.get(yourAnswerItem) > 4) {
                                        v.setTag(question);
                                        v.setId(yourAnswerItem);
                                        answerTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
                                        v.setOnClickListener(new QuestionClickListener(this, 1));
                                    }
                                }
                                holder.yourAnswerLayout.addView(v);

                                if (yourAnswerItem != 0) {
                                    v.setPadding(0, 15, 0, 0);
                                } else {
                                    v.setPadding(0, 0, 0, 0);
                                }
                            }
                        }

                    }
                    // here set the correct answer
                    if (quiz.showResult) {
                        holder.yourAnswerText.setTextColor(ContextCompat.getColor(context, R.color.wrong_answer_color));
                        holder.correctAnswerText.setVisibility(View.VISIBLE);
                        holder.correctAnswerLayout.setVisibility(View.VISIBLE);

                        if (question.correctAnswer != null && !question.correctAnswer.isEmpty()) {
                            // for multiSelect Single Choice
                            if (question.correctAnswer.size() == 1) {
                                holder.correctAnswerText.setText(context.getString(R.string.str_correct_answer));
                            } else {
                                holder.correctAnswerText.setText(context.getString(R.string.str_correct_answers));
                            }
                            holder.correctAnswerLayout.removeAllViews();
                            for (int yourAnswerItem = 0; yourAnswerItem < question.correctAnswer.size(); yourAnswerItem++) {
                                final View v = inflater.inflate(R.layout.result_answer_layout, null);
                                holder.correctAnswerLayout.setVisibility(View.VISIBLE);
                                final LineCountTextView answerTxtView = v.findViewById(R.id.txt_answer);
                                answerTxtView.setText(question.correctAnswer.get(yourAnswerItem));
                                answerTxtView.setId(yourAnswerItem);
                                answerTxtView.setTag(question);

                                answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.black));
                                // Correct answers are shown as plain text: the framed background
                                // is removed and the side bar hidden.
                                v.findViewById(R.id.outer_answer_lyt)
                                        .setBackground(null);
                                v.findViewById(R.id.slide_view).setVisibility(View.GONE);
                                // correctAnswerMaxSize is read by the same index as correctAnswer.
                                // A 0 entry gets layout listener mode 1; more than four lines gets
                                // the arrow and click action 3.
                                if (question.correctAnswerMaxSize.get(yourAnswerItem) == 0) {
                                    answerTxtView.setOnLayoutListener(new QuestionTextLayoutListener(this, question, 1));
                                } else {
                                    answerTxtView.setMaxLines(4);
                                    if (question.correctAnswerMaxSize.get(yourAnswerItem) > 4) {
                                        v.setTag(question);
                                        v.setId(yourAnswerItem);
                                        answerTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
                                        v.setOnClickListener(new QuestionClickListener(this, 3));
                                    }
                                }

                                holder.correctAnswerLayout.addView(v);
                                // A negative left padding pulls the plain correct-answer text left
                                // of the row's default inset.
                                v.setPadding(-24, 0, 10, 0);
                            }
                        }
                    } else {
                        holder.correctAnswerText.setVisibility(View.GONE);
                        holder.correctAnswerLayout.setVisibility(View.GONE);
                        holder.yourAnswerText.setTextColor(ContextCompat.getColor(context, R.color.grey_about));
                    }
                } else {
                    // fill in a blank
                    // here show grey layout will your answer
                    holder.correctAnswerText.setVisibility(View.GONE);
                    holder.correctAnswerLayout.setVisibility(View.GONE);
                    holder.yourAnswerText.setTextColor(ContextCompat.getColor(context, R.color.grey_about));

                    holder.yourAnswerLayout.removeAllViews();

                    final View v = inflater.inflate(R.layout.result_answer_layout, null);
                    final LineCountTextView answerTxtView = v.findViewById(R.id.txt_answer);
                    answerTxtView.setText(question.yourAnswerText);
                    answerTxtView.setTag(question);
                    v.findViewById(R.id.slide_view)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.grey_about));
                    GradientDrawable backgroundGradient = (GradientDrawable) v.findViewById(R.id.outer_answer_lyt).getBackground();
                    backgroundGradient.setStroke(2, ContextCompat.getColor(context, R.color.edit_text_default_color));
                    if (quiz.showResult) {
                        answerTxtView.setTextColor(ContextCompat.getColor(context, R.color.black_dark));
                    }
                    holder.yourAnswerLayout.addView(v);
                        v.setPadding(0, 0, 0, 0);
                    // The line-count rule again, with layout listener mode 2 and click action 4.
                    if (question.maxLineCount == 0) {
                        answerTxtView.setOnLayoutListener(new QuestionTextLayoutListener(this, question, 2));
                    } else {
                        answerTxtView.setMaxLines(4);
                        if (question.maxLineCount > 4) {
                            v.setTag(question);
                            answerTxtView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_drawer_arrow, 0);
                            v.setOnClickListener(new QuestionClickListener(this, 4));
                        }
                    }
                }
            }
        }
    }


    /**
     * Focus is cleared first, then one button check is chosen by page position. A single-page quiz
     * checks its finish button. On the last page (index size − 1) it checks the submit button, and
     * on any earlier page the next button. With 3 pages, currentPage 2 checks submit and
     * currentPage 0 checks next.
     */
    public final void updateNavigationButton(SurveyActivity context) {

        context.clearViewFocus();

        if (quiz.questionPagesList.size() == 1) {
            context.checkMandatoryQuestionsFinishButton();
        } else {

            if ((quiz.questionPagesList.size() - 1) == context.currentPage) {
                context.checkMandatoryQuestionsSubmitButton();
            } else {

                context.checkMandatoryQuestionsNextButton();
            }
        }
    }


    /**
     * Answer mode has one row per option of the current question; result mode has one row per
     * question.
     */
    @Override
    public int getItemCount() {

        if (!isResultLayout) {
            return answerList.size();
        } else {
            return questions.size();
        }
    }

    /**
     * Only multiple-choice questions (type 1) rebuild the list. For other types the last list set
     * or built is returned unchanged.
     */
    public ArrayList<String> getSelectedAnswer() {
        if (currentQuestion.questionType == 1) {

            String currentSelectedAnswer;
            // Positions sort as strings, not numbers: ["2","10","-1"] becomes ["-1","10","2"], so
            // the output follows that order.
            Collections.sort(selectedAnswerPositions);
            selectedAnswers.clear();
            for (int i = 0; i < selectedAnswerPositions.size(); i++) {
                if (!selectedAnswerPositions.get(i).equalsIgnoreCase("-1")) {
                    currentSelectedAnswer = selectedAnswerPositions.get(i);

                    // When the quiz has question pages, each stored string is compared with every
                    // answer's content_key. Every matching answer adds its key, and a string
                    // matching nothing adds nothing.
                    if (quiz.questionPagesList != null && !quiz.questionPagesList.isEmpty()) {
                        for (HashMap<String, String> map : currentQuestion.answerList) {
                            if (map.get("content_key") != null && map.get("content_key").equals(currentSelectedAnswer)) {
                                selectedAnswers.add(map.get("content_key"));
                            }
                        }
                    } else {
                        // Without pages, the stored string is parsed as an index into the answer
                        // list. A non-numeric entry makes parseInt throw. The answer's content_key
                        // is used if that key is present, otherwise its content text.
                        LinkedHashMap<String, String> mapData = currentQuestion.answerList.get(Integer.parseInt(currentSelectedAnswer));
                        if (mapData.containsKey("content_key")) {
                            selectedAnswers.add(mapData.get("content_key"));
                        } else {
                            selectedAnswers.add(mapData.get("content"));
                        }
                    }

                }
            }
        }

        return selectedAnswers;
    }

    /**
     * Returns the live selection list, so changes by the caller affect this adapter's rendering
     * and results.
     */
    public ArrayList<String> getSelectedAnswerPostion() {
        return selectedAnswerPositions;
    }

    public void setIsResultLayout(final boolean isResultLayout) {
        this.isResultLayout = isResultLayout;
    }

    public void setIsSinglePageView(final boolean isSinglePageView) {
        this.isSinglePageView = isSinglePageView;
    }

    public void setQuiz(final QuizSurveyModel quiz) {
        this.quiz = quiz;
    }

    /**
     * The caller's list becomes this adapter's list. Later rebuilds by getSelectedAnswer clear and
     * refill that same object.
     */
    public void setSelectedAnswer(final ArrayList<String> selectedCorrectAnswers) {
        this.selectedAnswers = selectedCorrectAnswers;
    }

    /**
     * Copies into the final list instead of replacing it, so references already handed out by
     * getSelectedAnswerPostion stay valid.
     */
    public void setSelectedAnswerPostion(final ArrayList<String> postionList) {
        this.selectedAnswerPositions.clear();
        this.selectedAnswerPositions.addAll(postionList);
    }
}
