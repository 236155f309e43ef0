/*
 * Shows one question of a survey in NPS-bar form. When its view is created, it reads the current
 * question position from the parent SurveyActivity, takes that question from the activity's list,
 * and fills in the number label and question text. getParentActivity looks up the host activity on
 * first use and keeps it.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ms.engage.AppResources;
import com.ms.engage.model.QuestionsModel;
import com.ms.engage.utils.UiUtility;

import java.lang.ref.WeakReference;

public class NPSBarQuestionFragment extends Fragment {

    public SurveyActivity parentActivity;
    public QuestionsModel question;
    public int questionPosition;
    public TextView questionText;

    public SurveyActivity getParentActivity() {
        if (parentActivity == null) {
            parentActivity = (SurveyActivity) getActivity();
        }
        return parentActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                AppResources.layout.npsbar_question_fragment, container, false);

        WeakReference<NPSBarQuestionFragment> referenceToFragment = new WeakReference<>(this);
        // The position is read each time the view is built, so the fragment shows whichever
        // question the activity points at then.
        questionPosition = getParentActivity().questionPostion;
        question = getParentActivity().questionList.get(questionPosition);

        questionText = rootView.findViewById(AppResources.ViewIds.txtQuestion);

        ((TextView) rootView.findViewById(AppResources.ViewIds.txtQuestionNo)).setText((questionPosition + 1) + ". ");

        // The number label above is one-based (position 0 shows "1. "), while UiUtility gets the
        // zero-based position.
        questionText.setText(UiUtility.getQuestionTextWithPosition(questionPosition,question));

        return rootView;

    }

}
