/*
 * Shows one question of a quiz or survey held by the parent SurveyActivity and sets up its answer
 * field by question type: a date picker, a colleague picker, a team picker, or read-only text for
 * any other type. getParentActivityData must run first, because everything else reads the quiz,
 * the position and the question it copies from the activity. While it builds the view, the
 * fragment restores any stored answer into the field and into the activity's shared selection
 * fields. It then enables or disables the activity's next or submit button. setUser and setTeam
 * later apply or clear a picker result through showAnswer, and showDatePicker opens a picker
 * bounded by the question's limits.
 */
package com.ms.engage.ui;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.datetimepicker.SlideDateTimePicker;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextAwesome;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SingleAnswerQuestionFragment extends Fragment implements TranslationCallBack {

    /**
     * Zero-based index of this question in quiz.questions, copied from the activity; position 2 of
     * 5 questions shows as "3. " and "3/5".
     */
    public int questionPosition;
    public QuizSurveyModel quiz;
    public QuestionsModel question;
    public TextView questionText;
    /**
     * Handed to the date picker in showDatePicker as its listener; built once with this fragment
     * and index 0.
     */
    public final DueDateSetListener dateSetListener;

    /**
     * The field shows dates in one of these two fixed patterns, and showDatePicker parses the
     * field text back with the same one, so the two must stay matched.
     */
    public final SimpleDateFormat usDateFormat;
    public final SimpleDateFormat euDateFormat;
    /**
     * When true, the date and team icons use the far_ glyph strings; the user icon has a single
     * variant.
     */
    public boolean farIconsEnabled;

    public EditText edtAnswer;

    /**
     * Used only by setUser, to reach the hosting activity when hiding the keyboard.
     */
    public WeakReference selfRef;

    public SingleAnswerQuestionFragment() {
        usDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        euDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        farIconsEnabled = false;

        Calendar calendar = Calendar.getInstance();
        dateSetListener = new DueDateSetListener(this, 0);
    }

    public SurveyActivity getParentActivity() {
        return (SurveyActivity) getActivity();
    }

    /**
     * Needs the fragment to be attached to a SurveyActivity, otherwise the cast or the activity's
     * quiz lookup fails; get() throws if the activity's position is outside quiz.questions.
     */
    public void getParentActivityData() {
        quiz = getParentActivity().quiz;
        questionPosition = getParentActivity().getQuestionPostion();
        question = quiz.questions.get(questionPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_answer_question_fragment, container, false);
        selfRef = new WeakReference(this);
        getParentActivityData();
        // Any fontAwesomeIconStyle other than -1 counts as enabled.
        farIconsEnabled = ConfigurationCache.fontAwesomeIconStyle != -1;
        questionText = view.findViewById(R.id.txtQuestion);
        TextView txtQuestion = view.findViewById(R.id.txtQuestionNo);
        txtQuestion.setText((questionPosition + 1) + ". ");
        TextView txtQNo = view.findViewById(R.id.txt_quiz_count);
        // With position 4 of 5 questions this reads "Question 5/5"; that position is also the one
        // treated as last when choosing between the submit and next buttons.
        txtQNo.setText(getString(R.string.str_question) + " " + (questionPosition + 1) + "/" + quiz.questions.size());

        CardView questionImageCard = view.findViewById(R.id.questionImgCard);
        SimpleDraweeView questionImage = view.findViewById(R.id.questionImg);

        // A translation is requested only when the text is not already translated and translation
        // is switched on; the result comes back through onTranslationSuccess.
        if (question.isShowingTranslatedText) {
            questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
        } else {
            questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
            if (ConfigurationCache.googleTranslationEnabled) {
                TranslationUtility utility = TranslationUtility.INSTANCE;
                utility.getTranslationText(new TranslationModel(question, requireContext(), question.questinName, "", this));
            }
        }

        // The image card is shown only when preview_url is non-empty; a missing original_url or
        // filename is passed on as an empty string.
        String previewUrl = question.attachmentDetails.get("preview_url");
        if (previewUrl != null && !previewUrl.isEmpty()) {
            questionImageCard.setVisibility(View.VISIBLE);
            String originalUrl = question.attachmentDetails.get("original_url");
            String fileName = question.attachmentDetails.get("filename");
            KUtility.INSTANCE.openImageViewForSurvey(originalUrl != null ? originalUrl : "", previewUrl, fileName != null ? fileName : "", requireContext(), questionImageCard, questionImage);
        } else {
            questionImageCard.setVisibility(View.GONE);
        }

        // to make clickable url in textview
        questionText.setLinksClickable(true);
        questionText.setMovementMethod(LinkMovementMethod.getInstance());
        edtAnswer = view.findViewById(R.id.edt_answer);
        edtAnswer.setVisibility(View.VISIBLE);

        edtAnswer.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


        // Date answers: both the surrounding container and the field itself get click listeners,
        // so a tap on either area is handled.
        if (question.questionType == Constants.DATE_TYPE) {
            view.findViewById(R.id.edt_answer_parent).setOnClickListener(new AnswerClickListener(this, 0));
            edtAnswer.setOnClickListener(new AnswerClickListener(this, 1));
            edtAnswer.setEnabled(true);
            edtAnswer.setMinLines(1);
            if (farIconsEnabled) {
                ((TextAwesome) view.findViewById(R.id.icon)).setText(R.string.far_fa_calendar_alt);
            } else {
                ((TextAwesome) view.findViewById(R.id.icon)).setText(R.string.fa_calendar);
            }
            view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            edtAnswer.setHint(R.string.select_date_str);
            // A stored answer counts only when it is non-null, non-empty and not the "::skipped::"
            // marker, compared case-insensitively; the same check decides whether a mandatory
            // question may move on.
            if (question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::")) {
                try {

                    // The stored answer is parsed with the question's own pattern and shown again
                    // in the US or EU display pattern; a null or unparseable pattern or value
                    // lands in the catch, and the field then stays empty.
                    DateFormat format = new SimpleDateFormat(question.dateFormat, Locale.ENGLISH);

                    String strDate = question.yourAnswerText;
                    Date date = format.parse(strDate);

                    // Only a pattern equal to "mm/dd/yyyy", ignoring case, picks the month-first
                    // display; any other pattern gives day-first.
                    if (question.dateFormat != null && question.dateFormat.equalsIgnoreCase("mm/dd/yyyy"))
                        edtAnswer.setText(usDateFormat.format(date));
                    else
                        edtAnswer.setText(euDateFormat.format(date));

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            // Button state is changed only while the activity's P flag is false. On the last
            // question the submit button is set, otherwise the next button. A question that is not
            // mandatory always enables it; a mandatory one enables it only when it has a stored
            // answer.
            if (!getParentActivity().P) {
                if (quiz.questions.size() - 1 == questionPosition) {
                    if (question.isMandatory)
                        getParentActivity().submitBtnEnabledDisable((question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::")));
                    else
                        getParentActivity().submitBtnEnabledDisable(true);
                } else {
                    if (question.isMandatory) {
                        getParentActivity().nextBtnEnabledDisable((question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::")));
                    } else
                        getParentActivity().nextBtnEnabledDisable(true);
                }
            }
        } else if (question.questionType == Constants.USER_LIST_TYPE) {
            // The activity-wide selection is reset first, so after this block it holds only this
            // question's stored answer, if there is one.
            getParentActivity().colleagueList.clear();
            getParentActivity().userSelectedAnswer = "";
            // User answers are stored as "id:name"; for "17:Sales Team", "17" goes into
            // colleagueList and "Sales Team" is displayed. A value without a colon fails the
            // length > 1 test and counts as unanswered.
            if (question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::") && question.yourAnswerText.split(":").length > 1) {
                view.findViewById(R.id.right_arrow).setVisibility(View.VISIBLE);
                view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                showAnswer(question.yourAnswerText.split(":")[1]);
                getParentActivity().userSelectedAnswer = question.yourAnswerText;
                getParentActivity().colleagueList.add(question.yourAnswerText.split(":")[0]);
            } else {
                edtAnswer.setHint(R.string.select_a_colleague);
            }

            edtAnswer.setMinLines(1);

            edtAnswer.setTextColor(getResources().getColor(R.color.cardWhite));

            ((TextAwesome) view.findViewById(R.id.icon)).setText(R.string.fa_user);
            view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            edtAnswer.setEnabled(true);

            view.findViewById(R.id.edt_answer_parent).setOnClickListener(new AnswerClickListener(this, 2));

            edtAnswer.setOnClickListener(new AnswerClickListener(this, 3));

            if (!getParentActivity().P) {
                if (quiz.questions.size() - 1 == questionPosition) {
                    if (question.isMandatory)
                        getParentActivity().submitBtnEnabledDisable((question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::") && question.yourAnswerText.split(":").length > 1));
                    else
                        getParentActivity().submitBtnEnabledDisable(true);
                } else {
                    if (question.isMandatory) {
                        getParentActivity().nextBtnEnabledDisable((question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::") && question.yourAnswerText.split(":").length > 1));
                    } else
                        getParentActivity().nextBtnEnabledDisable(true);
                }
            }
        } else if (question.questionType == Constants.TEAM_LIST_TYPE) {
            // Team answers use the same "id:name" form; the id goes into selectedProjectId and the
            // name into the field.
            getParentActivity().selectedProjectId.clear();
            getParentActivity().userSelectedAnswer = "";
            if (question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::") && question.yourAnswerText.split(":").length > 1) {
                showAnswer(question.yourAnswerText.split(":")[1]);
                getParentActivity().userSelectedAnswer = question.yourAnswerText;
                getParentActivity().selectedProjectId.add(question.yourAnswerText.split(":")[0]);
            } else {
                edtAnswer.setHint(R.string.mangoprojects_display_name);
                getParentActivity().selectedProjectId.clear();
            }

            edtAnswer.setMinLines(1);
            edtAnswer.setTextColor(getResources().getColor(R.color.cardWhite));

            if (farIconsEnabled) {
                ((TextAwesome) view.findViewById(R.id.icon)).setText(R.string.far_fa_users);
            } else {
                ((TextAwesome) view.findViewById(R.id.icon)).setText(R.string.fa_group);
            }

            view.findViewById(R.id.right_arrow).setVisibility(View.VISIBLE);
            view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            edtAnswer.setEnabled(true);

            view.findViewById(R.id.edt_answer_parent).setOnClickListener(new ProjectListClickListener(this, 0));

            edtAnswer.setOnClickListener(new ProjectListClickListener(this, 1));

            if (!getParentActivity().P) {
                if (quiz.questions.size() - 1 == questionPosition) {
                    if (question.isMandatory)
                        getParentActivity().submitBtnEnabledDisable((question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::") && question.yourAnswerText.split(":").length > 1));
                    else
                        getParentActivity().submitBtnEnabledDisable(true);
                } else {
                    if (question.isMandatory) {
                        getParentActivity().nextBtnEnabledDisable((question.yourAnswerText != null && question.yourAnswerText.length() != 0 && !question.yourAnswerText.equalsIgnoreCase("::skipped::") && question.yourAnswerText.split(":").length > 1));
                    } else
                        getParentActivity().nextBtnEnabledDisable(true);
                }
            }
        } else {
            // Any other question type shows its stored text in a disabled field; the click
            // listener set below gets index 4.
            if (question.yourAnswerText != null && question.yourAnswerText.length() != 0) {
                edtAnswer.setText(question.yourAnswerText);
            }
            edtAnswer.setEnabled(false);
            edtAnswer.setOnClickListener(new AnswerClickListener(this, 4));
        }

        return view;
    }

    @Override
    public void onTranslationSuccess(@NonNull TranslationModel model) {
        try {
            // Only a QuestionsModel result is handled. The flag is set on the returned object, and
            // the text is then rebuilt from this fragment's question. Any exception is printed and
            // ignored.
            if (model != null && model.getTranslationObject() instanceof QuestionsModel) {
                QuestionsModel questionsModel = (QuestionsModel) model.getTranslationObject();
                if (questionsModel != null) {
                    questionsModel.isShowingTranslatedText = true;
                }
                questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTranslationFailure(@NonNull TranslationModel model) {

    }

    /**
     * A non-null result is displayed through showAnswer. A null one clears the selection: the
     * field loses its text, end icon, background and touch listener, the hint comes back, and a
     * mandatory question disables its next or submit button.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setTeam(String userListString) {
        if (edtAnswer != null) {
            if (userListString != null) {
                showAnswer(userListString);
            } else {
                if (!getParentActivity().P) {
                    if (question.isMandatory) {
                        if (quiz.questions.size() - 1 == questionPosition)
                            getParentActivity().submitBtnEnabledDisable(false);
                        else
                            getParentActivity().nextBtnEnabledDisable(false);
                    }
                }

                edtAnswer.setText("");
                getParentActivity().selectedProjectId.clear();
                edtAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Colour 0 is fully transparent, which removes the rounded background that
                // showAnswer set.
                edtAnswer.setBackgroundColor(0);
                edtAnswer.setOnTouchListener(null);
                edtAnswer.setHint(R.string.mangoprojects_display_name);
            }
        }
    }

    /**
     * Same flow as setTeam, but for the colleague list; it also hides the keyboard in either case.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setUser(String colleague) {
        if (edtAnswer != null) {

            if (colleague != null) {
                showAnswer(colleague);
            } else {
                if (!getParentActivity().P) {
                    if (question.isMandatory) {
                        if (quiz.questions.size() - 1 == questionPosition)
                            getParentActivity().submitBtnEnabledDisable(false);
                        else
                            getParentActivity().nextBtnEnabledDisable(false);
                    }
                }
                edtAnswer.setText("");
                getParentActivity().colleagueList.clear();
                edtAnswer.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                edtAnswer.setBackgroundColor(0);
                edtAnswer.setOnTouchListener(null);
                edtAnswer.setHint(R.string.select_a_colleague);
            }
        }
        Utility.hideKeyboard(((SingleAnswerQuestionFragment) selfRef.get()).getActivity());
    }

    /**
     * Empty or null text and a field that is not yet created are both ignored. Otherwise the field
     * is styled as a chosen value: the text, a close icon tinted cardWhite at the end edge, a
     * rounded dark background, 65% opacity, no hint, and a touch listener built with index 1.
     */
    public final void showAnswer(String strAnswer) {

        if (edtAnswer != null && strAnswer != null && !strAnswer.isEmpty()) {
            // The button is enabled without checking isMandatory, because a non-empty answer meets
            // the mandatory rule.
            if (!getParentActivity().P) {
                if (quiz.questions.size() - 1 == questionPosition)
                    getParentActivity().submitBtnEnabledDisable(true);
                else
                    getParentActivity().nextBtnEnabledDisable(true);
            }

            edtAnswer.setText(strAnswer);
            // Relative drawables put the icon at the end edge, which becomes the left side in
            // right-to-left layouts.
            Drawable d = ContextCompat.getDrawable(requireContext(), R.drawable.close_coworker);
            d.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.cardWhite), PorterDuff.Mode.SRC_IN));
            edtAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, d, null);
            edtAnswer.setBackgroundResource(R.drawable.black_fill_round_rect);
            edtAnswer.setAlpha((float) 0.65);

            edtAnswer.setHint("");

            edtAnswer.setOnTouchListener(new FilterTouchListener(this, 1));
        }
    }

    // Opens the date picker, limited to the question's min/max dates and preset to the current answer
    @SuppressLint("SimpleDateFormat")
    public static void showDatePicker(SingleAnswerQuestionFragment fragment) {
        // The picker opens on today's date unless an answer is present. Text in the field takes
        // priority and also shows a clear option; otherwise a stored answer that is not skipped is
        // parsed with the question's pattern.
        try {
            SlideDateTimePicker.Builder builder = new SlideDateTimePicker.Builder(fragment.getParentActivity().getSupportFragmentManager());

            DateFormat format = new SimpleDateFormat(fragment.question.dateFormat, Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            builder.setListener(fragment.dateSetListener);
            builder.setInitialDate(new Date(calendar.getTimeInMillis()));
            builder.setShowDateOnly(true);

            if (fragment.edtAnswer.getText().length() != 0) {
                builder.setShowClear(true);
                if (fragment.question.dateFormat != null && fragment.question.dateFormat.equalsIgnoreCase("mm/dd/yyyy"))
                    builder.setInitialDate(fragment.usDateFormat.parse(fragment.edtAnswer.getText().toString()));
                else
                    builder.setInitialDate(fragment.euDateFormat.parse(fragment.edtAnswer.getText().toString()));
            } else if (fragment.question.yourAnswerText != null && !fragment.question.yourAnswerText.isEmpty() && !fragment.question.yourAnswerText.equalsIgnoreCase("::skipped::")) {
                builder.setInitialDate(format.parse(fragment.question.yourAnswerText));
            }

            // minLength and maxLength hold date strings in the question's pattern and become the
            // picker's bounds; the minimum is passed as milliseconds and the maximum as a Date.
            if (fragment.question.minLength != null && !fragment.question.minLength.isEmpty()) {
                builder.setMinDate(format.parse(fragment.question.minLength).getTime());
            }

            if (fragment.question.maxLength != null && !fragment.question.maxLength.isEmpty()) {
                builder.setMaxDate(format.parse(fragment.question.maxLength));
            }

            // Any parse failure above throws before this point and is only printed, so the picker
            // does not open at all.
            builder.build().show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
