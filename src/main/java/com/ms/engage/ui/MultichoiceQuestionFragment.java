/*
 * Shows one multiple-choice question from the quiz or survey held by the host activity.
 * onCreateView takes the quiz model and the question index from the host, fills in the numbered
 * question text and any image, and builds a QuestionsAdapter for the answers. It restores earlier
 * answers by mapping the stored answer strings to their indices, then enables the host's next,
 * submit or finish button. When translation is on, it requests a translated question, and
 * onTranslationSuccess redraws the text.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MultichoiceQuestionFragment extends Fragment implements TranslationCallBack {

    public QuestionsModel question;
    public RecyclerView answerListView;
    public TextView questionTextView;
    public TextView questionNumberView;
    public QuizSurveyModel quizModel;
    public QuestionsAdapter questionAdapter;
    public int questionPosition;

    /**
     * A host that is not a QuizActivity must be a SurveyActivity. With a null activity, the fields
     * keep their current values.
     */
    public void getParentActivityData() {
        if (getActivity() instanceof QuizActivity) {
            QuizActivity activity = (QuizActivity) getActivity();
            quizModel = activity.quiz;
            questionPosition = activity.getQuestionPostion();
        } else {
            SurveyActivity activity = (SurveyActivity) getActivity();
            if(activity != null) {
                quizModel = activity.quiz;
                questionPosition =  activity.getQuestionPostion();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.multichoice_question_fragment, container ,false);
        WeakReference _instance = new WeakReference<>(this);

        answerListView = view.findViewById(R.id.answer_List);

        getParentActivityData();

        // A missing model or an index past the end of the list finishes the host, and no view is
        // returned.
        if(getActivity() != null && (quizModel == null || questionPosition >= quizModel.questions.size() )) {
            getActivity().finish();
            return null;
        }
        question = quizModel.questions.get(questionPosition) ;

        questionTextView = view.findViewById(R.id.txtQuestion);
        questionNumberView = view.findViewById(R.id.txtQuestionNo);
        CardView questionImgCard = view.findViewById(R.id.questionImgCard);
        SimpleDraweeView questionImg = view.findViewById(R.id.questionImg);

        // Numbering is 1-based, so position 2 shows "3. " and "Question 3/N", where N is the
        // question count.
        questionNumberView.setText((questionPosition + 1) + ". ");
        ((TextView)view.findViewById(R.id.txt_quiz_count)).setText(getString(R.string.str_question)+" "+(questionPosition+1)+"/"+quizModel.questions.size());

        // Both branches set the same text. A translation is requested only when the translated
        // text is not already showing and Google translation is enabled, and its result arrives in
        // onTranslationSuccess.
        if (question.isShowingTranslatedText) {
            questionTextView.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
        } else {
            questionTextView.setText(UiUtility.getQuestionTextWithPosition(questionPosition, question));
            if(ConfigurationCache.googleTranslationEnabled) {
                TranslationUtility.INSTANCE.getTranslationText(new TranslationModel(question, requireContext(), question.questinName, "", this));
            }
        }
        questionTextView.setLinksClickable(true);

        // The movement method makes links in the question text tappable.
        questionTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The image card shows only for a non-empty preview_url. The original URL and the filename
        // default to "" when absent.
        String question_url = question.attachmentDetails.get("preview_url");

        if(question_url != null && !question_url.isEmpty()) {
            questionImgCard.setVisibility(View.VISIBLE);

            String original_attachment_url = question.attachmentDetails.get("original_url")!=null?question.attachmentDetails.get("original_url"):"";
            String thumbnail_url = question_url;
            String file_name = question.attachmentDetails.get("filename")!=null?question.attachmentDetails.get("filename"):"";
            KUtility.INSTANCE.openImageViewForSurvey(original_attachment_url, thumbnail_url, file_name, requireContext(), questionImgCard, questionImg);
        } else {
            questionImgCard.setVisibility(View.GONE);
        }
        questionAdapter = new QuestionsAdapter(getActivity(), quizModel.questions, questionPosition, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        answerListView.setLayoutManager(linearLayoutManager);

        questionAdapter.setIsResultLayout(false);
        questionAdapter.setQuiz(quizModel);
        // Each stored answer is compared with every entry of answerList, by content_key when
        // present and otherwise by content, and the matching index is kept as a string. For
        // example, entries A, B, C with stored answers ["C","A"] give ["2","0"]. indexOf returns
        // the first equal entry, so two identical entries both give the first index.
        if(question.yourAnswerList!=null && !(question.yourAnswerList.size() == 0)) {
            ArrayList<String> answerPos = new ArrayList();
            for(int i = 0; i <question.yourAnswerList.size(); i++) {
                for(LinkedHashMap answerModel1 : question.answerList) {
                        if(answerModel1.containsKey("content_key")) {
                            if(((String)answerModel1.get("content_key")).equals(question.yourAnswerList.get(i)))
                                answerPos.add(""+question.answerList.indexOf(answerModel1));
                        } else {
                            if(((String)answerModel1.get("content")).equals(question.yourAnswerList.get(i))) {
                                answerPos.add("" + question.answerList.indexOf(answerModel1));
                            }
                        }
                    }
            }
            questionAdapter.setSelectedAnswerPostion(answerPos);
            questionAdapter.setSelectedAnswer(new ArrayList<>(question.yourAnswerList));
        }
        answerListView.setAdapter(questionAdapter);

        // When activity.P is false, buttons are gated per question. A mandatory question enables
        // next, or submit on the last question, only when at least one answer is selected, and an
        // optional question always enables them. Otherwise the host checks by page: finish for a
        // single page, submit on the last page, and next on the others.
        if (getActivity() instanceof SurveyActivity) {
            SurveyActivity activity = (SurveyActivity) getActivity();
            if(!activity.P) {
                if (question.isMandatory) {
                    if ((quizModel.questions.size() -1) == questionPosition) {
                        activity.submitBtnEnabledDisable(questionAdapter.getSelectedAnswer().size() > 0);
                    } else {
                        activity.nextBtnEnabledDisable(questionAdapter.getSelectedAnswer().size() > 0);
                    }
                }else {
                    if ((quizModel.questions.size() -1) == questionPosition) {
                        activity.submitBtnEnabledDisable(true);
                    } else {
                        activity.nextBtnEnabledDisable(true);
                    }
                }
            } else {
                if (quizModel.questionPagesList.size() == 1) {
                    activity.checkMandatoryQuestionsFinishButton();
                } else if (quizModel.questionPagesList.size() - 1 == activity.currentPage) {
                    activity.checkMandatoryQuestionsSubmitButton();
                } else {
                    activity.checkMandatoryQuestionsNextButton();
                }
            }
        } else if (getActivity() instanceof QuizActivity) {
            // On the last quiz question, finish needs a selection whether or not the question is
            // mandatory. For other questions, next is always enabled when the question is
            // optional.
            QuizActivity activity = (QuizActivity) getActivity();
            if (question.isMandatory) {
                if ((quizModel.questions.size() -1) == questionPosition) {
                    activity.finishBtnEnabledDisable(questionAdapter.getSelectedAnswer().size() > 0);
                } else {
                    activity.nextBtnEnabledDisable(questionAdapter.getSelectedAnswer().size() > 0);
                }
            }else {
                if ((quizModel.questions.size() -1) == questionPosition) {
                    activity.finishBtnEnabledDisable(questionAdapter.getSelectedAnswer().size() > 0);
                } else {
                    activity.nextBtnEnabledDisable(true);
                }
            }
        }

        return view;
    }

    @Override
    public void onTranslationSuccess(@NonNull TranslationModel translationModel) {
        try {
            // Sets the flag on the translated model and redraws from this fragment's question. Any
            // exception is printed and swallowed.
            if (translationModel != null && translationModel.getTranslationObject() instanceof QuestionsModel) {
                QuestionsModel headLineModel = (QuestionsModel) translationModel.getTranslationObject();
                if(headLineModel!= null) {
                    headLineModel.isShowingTranslatedText = true;
                }
                questionTextView.setText(UiUtility.getQuestionTextWithPosition(questionPosition,question));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * On failure, the original question text stays.
     */
    @Override
    public void onTranslationFailure(@NonNull TranslationModel translationModel) {

    }

}
