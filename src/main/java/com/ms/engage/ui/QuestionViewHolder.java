/*
 * Caches the child views of one question row, looked up once from the inflated layout so that
 * binding code can reuse them. These cover the question number, text and image, the answer area,
 * and the result area that shows the user's answer beside the correct one.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public final class QuestionViewHolder extends RecyclerView.ViewHolder
{
	/**
	 * Hides RecyclerView.ViewHolder's own itemView field; both refer to the same view.
	 */
	public final View itemView;
	public final SimpleDraweeView questionImage;
	public final CardView questionCard;
	public final RelativeLayout answerLayout;
	public final LinearLayout resultLayout;
	public final TextView questionNoText;
	public final TextView questionText;
	public final LinearLayout yourAnswerLayout;
	public final LinearLayout correctAnswerLayout;
	public final TextView correctAnswerText;
	public final TextView yourAnswerText;
	
	public final TextView nameText;
	/** The answer row a tap selects; its tag is the answer's position. */
	public final View answerContainer;
	
	public QuestionViewHolder(View v)
	{
		super(v);
		itemView = v;
		// findViewById returns null for an id missing from the layout, and that field then stays
		// null.
		nameText = (TextView)v.findViewById(AppResources.id.contact_name);
		questionImage = (SimpleDraweeView)v.findViewById(AppResources.id.questionImg);
		questionCard = (CardView)v.findViewById(AppResources.id.questionImgCard);
		answerLayout = (RelativeLayout)v.findViewById(AppResources.id.answer_lyt);
		// Same object as answerLayout, exposed under a second name.
		answerContainer = answerLayout;
		resultLayout = (LinearLayout)v.findViewById(AppResources.id.result_lyt);
		questionNoText = (TextView)v.findViewById(AppResources.id.txt_question_no);
		questionText = (TextView)v.findViewById(AppResources.id.txt_question);
		yourAnswerLayout = (LinearLayout)v.findViewById(AppResources.id.lyt_your_answer);
		correctAnswerLayout = (LinearLayout)v.findViewById(AppResources.id.lyt_correct_answer);
		correctAnswerText = (TextView)v.findViewById(AppResources.id.txt_correct_answer);
		yourAnswerText = (TextView)v.findViewById(AppResources.id.txt_your_answer);
	}
}
