/*
 * Shows a finished quiz's outcome inside QuizActivity: a pass or fail image, an optional score, an
 * HTML success or failure message and, when the quiz allows it, the questions in result mode. The
 * view is inflated once and kept in rootView, and on that first inflation getParentActivityData
 * takes the quiz from the activity. When the activity has no quiz yet, it is asked to fetch one
 * with getQuizResult; otherwise setQuizResultData fills the views.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;

public class QuizResultFragment extends Fragment {

    public View rootView;
    public RecyclerView answerList;
    public TextView doneButton, percentageText;
    public QuizSurveyModel quiz;
    public QuestionsAdapter questionAdapter;
    public WebView messageView;
    public ImageView resultImage;
    public LinearLayout resultLayout, doneLayout;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reusing rootView keeps the views and their content across view recreation, so the setup
        // below runs only once per fragment instance.
        if(rootView==null) {
            rootView = inflater.inflate(R.layout.quiz_result_fragment, container, false);
            answerList = rootView.findViewById(R.id.answer_List);
            messageView =  rootView.findViewById(R.id.success_msg);
            percentageText = rootView.findViewById(R.id.your_per);
            resultImage = rootView.findViewById(R.id.img);
            resultLayout = rootView.findViewById(R.id.result_lyt);
            doneButton = rootView.findViewById(R.id.quizDoneBtn);
            doneLayout = rootView.findViewById(R.id.lyt_btn_done);

            // Applied to the message WebView before any HTML is loaded into it.
            KUtility.INSTANCE.forceDarkMode(requireContext(), messageView);
            getParentActivityData();
            doneButton.setOnClickListener(new ClickActionListener(this, 29));
        }
        return rootView;
    }

    public void getParentActivityData(){
        QuizActivity activity = (QuizActivity) getActivity();

        // Coming back from the descriptive-question fragment skips the quiz lookup: the flag is
        // reset and the result is shown straight away.
        if(!activity.isDescriptiveFragmentOpen) {
            if(activity.mFeed!=null)
                quiz = activity.mFeed.quiz;
            else
                quiz = activity.quiz;

            if(quiz!=null)
                setQuizResultData();
            else
                activity.getQuizResult();
        }else {
            activity.isDescriptiveFragmentOpen = false;
            setQuizResultData();
        }
    }


    public void setQuizResultData(){

        // The quiz is looked up again here instead of relying on the field, and the feed's quiz
        // takes precedence over the activity's own.
        if(((QuizActivity)getActivity()).mFeed!=null)
            quiz = ((QuizActivity)getActivity()).mFeed.quiz;
        else
            quiz = ((QuizActivity)getActivity()).quiz;

        resultLayout.setVisibility(View.VISIBLE);
        doneLayout.setVisibility(View.GONE);
        // With passing criteria, the score is shown and compared inclusively: a passing percentage
        // of 60 passes at 60% and fails at 59%. Without criteria, the success message and thumb-up
        // are shown and the score is hidden.
        if(quiz.passingCriteria) {
            percentageText.setVisibility(View.VISIBLE);
            percentageText.setText(getString(R.string.str_you_scored) + ": "+quiz.myPercentage+"%");
            if(quiz.passingPercentage <= quiz.myPercentage){
                resultImage.setImageResource(R.drawable.thumb_up);
                MAThemeUtil.INSTANCE.setTextViewColor(percentageText, ContextCompat.getColor(requireContext(), R.color.quiz_success_color));
                messageView.loadData(quiz.successMsg, "text/html; charset=utf-8", "UTF-8");
            }else{
                resultImage.setImageResource(R.drawable.thumb_down);
                MAThemeUtil.INSTANCE.setTextViewColor(percentageText, ContextCompat.getColor(requireContext(), R.color.quiz_failure_color));
                messageView.loadData(quiz.failureMsg, "text/html; charset=utf-8", "UTF-8");
            }
       }else{
            messageView.loadData(quiz.successMsg, "text/html; charset=utf-8", "UTF-8");
            percentageText.setVisibility(View.GONE);
            resultImage.setImageResource(R.drawable.thumb_up);
        }

        if(quiz.showResult){
            answerList.setVisibility(View.VISIBLE);
            questionAdapter = new QuestionsAdapter(getActivity(), quiz.questions, 0, null);
            LinearLayoutManager abc = new LinearLayoutManager(getActivity());
            abc.setOrientation(RecyclerView.VERTICAL);
            answerList.setLayoutManager(abc);
            // Result mode and the quiz are set on the adapter before it is attached to the list.
            questionAdapter.setIsResultLayout(true);
            questionAdapter.setQuiz(quiz);
            answerList.setAdapter(questionAdapter);
        }else{
            answerList.setVisibility(View.GONE);
        }
    }
}
