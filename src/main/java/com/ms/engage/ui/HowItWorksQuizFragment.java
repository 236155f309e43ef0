/*
 * Fragment that shows the intro page of a quiz or survey, or a completion page when the isFeedback
 * argument is true. onCreateView inflates the layout, binds the views and computes topOffset. It
 * then calls getParentActivityData, which reads the QuizSurveyModel from the host QuizActivity or
 * SurveyActivity. That method fills in the title and colours, and shows either a font icon or a
 * Fresco-loaded featured image. Views must be bound before getParentActivityData runs, since it
 * writes to them directly. The static updateImageView sizes the image from its ImageInfo using the
 * fragment's topOffset.
 */
package com.ms.engage.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.chinalwb.are.AREditText;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.model.QuizSurveyModel;
import com.ms.engage.model.TextFormatter;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.KtExtensionKt;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.TranslationModel;
import com.ms.engage.utils.TranslationUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextDrawable;

import java.lang.ref.WeakReference;

public class HowItWorksQuizFragment extends Fragment
{
    public AREditText howItWorksText;
    /**
     * Weak reference to this fragment, created in onCreateView and read back there when colouring
     * the description background.
     */
    public WeakReference fragmentRef;
    public TextView titleView;
    public QuizSurveyModel quiz;
    public SimpleDraweeView featuredImageView;
    public TextView iconTextView;
    public LinearLayout imageLayout;
    /**
     * Survey singular name from ConfigurationCache, filled in by getParentActivityData.
     */
    public String singularName = "";
    /**
     * 50dp in pixels, set in onCreateView; updateImageView subtracts it from a portrait image's
     * height.
     */
    public int topOffset = 0;
    public TextView questionCountView;

    public RelativeLayout questionCntLayout;
    public View questionDivider;

    public HowItWorksQuizFragment()
    {
    }

    /**
     * Sets the aspect ratio and scaling of draweeView from the loaded image's info, and does
     * nothing when the info is null. A portrait non-GIF image uses its width over its height minus
     * fragment.topOffset, so a 600x1000 image with a 150px offset gets 600/850, about 0.71. A
     * portrait GIF gets a fixed 200:120 dp ratio, about 1.67. Any other image takes its dimensions
     * from TextFormatter.applyImageDimensions, with the height set to wrap content.
     */
    public static void updateImageView(HowItWorksQuizFragment fragment, SimpleDraweeView draweeView, ImageInfo finalImageInfo)
    {
        if (finalImageInfo != null)
        {
            boolean isPortraitOrNot = KUtility.INSTANCE.isPortraitImage(finalImageInfo);

            if (isPortraitOrNot)
            {
                // A missing image_format extra gives an empty string, which counts as not GIF.
                String imageMime = finalImageInfo.getExtras().containsKey("image_format") ? (String) finalImageInfo.getExtras().get("image_format") : "";

                if (isPortraitOrNot && !imageMime.equals("GIF"))
                {
                    draweeView.setAspectRatio((float) finalImageInfo.getWidth() / (float) (finalImageInfo.getHeight() - fragment.topOffset));
                    draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    KtExtensionKt.getPixel(finalImageInfo, draweeView);
                } else {

                    draweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    draweeView.setAspectRatio((float) UiUtility.dpToPx(draweeView.getContext(), 200f) / UiUtility.dpToPx(draweeView.getContext(), 120f));
                }
            } else {
                TextFormatter.applyImageDimensions(finalImageInfo.getWidth(), finalImageInfo.getHeight(), draweeView).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
    }

    /**
     * Returns the host as a QuizActivity when it is one, otherwise casts it to SurveyActivity, so
     * any other host type fails the cast.
     */
    public final EngageBaseActivity getHostActivity()
    {
        if(getActivity() instanceof QuizActivity)
        {
            return (QuizActivity)getActivity();
        } else {
            return (SurveyActivity)getActivity();
        }
    }

    /**
     * Copies the quiz from the host activity and paints the header from it. With a null quiz, only
     * the singular name is set.
     */
    public void getParentActivityData()
    {
        EngageBaseActivity quizActivity = getHostActivity();
        if(quizActivity instanceof QuizActivity)
        {
            quiz = ((QuizActivity)quizActivity).quiz;
        } else {
            quiz = ((SurveyActivity)quizActivity).quiz;
        }

        singularName = ConfigurationCache.SurveySingularName;

        if(quiz!=null)
        {
            // An empty background colour is replaced with the default in the shared model itself,
            // so the later parseColor calls on it get a value.
            if(TextUtils.isEmpty(quiz.imageBgColor)) {
                quiz.imageBgColor = "#0099cc";
            }

            TranslationUtility.setTranslationText(quiz.quizTitle, titleView,getContext());
            try {
                imageLayout.setBackgroundColor(Color.parseColor(quiz.imageBgColor));
                // On server version 15.6 the title uses the quiz's own titleColor; otherwise it
                // takes a contrast colour computed from the background. A parse failure here is
                // caught and keeps the colours already set.
                if (Utility.isServerVersion15_6(quizActivity)) {
                    titleView.setTextColor(Color.parseColor(quiz.titleColor));
                } else {
                    titleView.setTextColor(UiUtility.getContrastColor(Color.parseColor(quiz.imageBgColor)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A non-empty iconProperties shows a font icon instead of the featured image.
            if(quiz.iconProperties!=null && !quiz.iconProperties.isEmpty())
            {
                try
                {
                    // iconProperties is colon-separated as icon colour, icon background colour and
                    // font name, for example "#FFFFFF:#336699:name". Fewer than three parts throws
                    // inside the try, which leaves the icon partly styled but still shown.
                    String[] iconArray = quiz.iconProperties.split(":");
                    String iconColor = iconArray[0];
                    String iconBgColor = iconArray[1];
                    String font = iconArray[2];

                    // The font name picks both the typeface and, as the text, a string resource
                    // looked up by the same name.
                    iconTextView.setTypeface(TextDrawable.getFont(quizActivity, font));
                    iconTextView.setText(Utility.getStringResourceByName(quizActivity, font));
                    iconTextView.setTextColor(Color.parseColor(iconColor));
                    iconTextView.setBackgroundColor(Color.parseColor(iconBgColor));
                    // The circular background drawable is tinted with the icon background colour
                    // and replaces the plain background colour set just above.
                    StateListDrawable stateListDrawable = (StateListDrawable) getResources().getDrawable(AppResources.drawable.survey_circular_rounded_corner_bg);
                    stateListDrawable.setColorFilter(Color.parseColor(iconBgColor), PorterDuff.Mode.SRC_IN);
                    iconTextView.setBackground(stateListDrawable);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                featuredImageView.setVisibility(View.GONE);
                iconTextView.setVisibility(View.VISIBLE);
            } else {
                // HowItWorksImageListener receives Fresco's load callbacks for this fragment.
                HowItWorksImageListener controllerListener = new HowItWorksImageListener(this);
                String imageUrl = quiz.featuredImage;
                if (imageUrl != null) {
                    // Spaces are percent-encoded before Uri.parse, so URLs with spaces still load.
                    imageUrl = imageUrl.replaceAll(" ", "%20");

                    // Animated images autoplay, a tap retries a failed load, and the last image is
                    // kept on failure. Passing the old controller lets Fresco reuse it.
                    PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true) //automatically plays gif image
                            .setTapToRetryEnabled(true)
                            .setRetainImageOnFailure(true)
                            .setControllerListener(controllerListener)
                            .setOldController(featuredImageView.getController());
                    controller.setImageRequest(ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(imageUrl))
                            .setProgressiveRenderingEnabled(true)
                            .build());
                    featuredImageView.setController(controller.build());
                } else {
                    // With no featured image URL, the view is cleared with an empty Uri.
                    featuredImageView.setImageURI(Uri.EMPTY);
                }

                StateListDrawable stateListDrawable = (StateListDrawable) getResources().getDrawable(AppResources.drawable.survey_circular_rounded_corner_bg);
                // A malformed non-empty imageBgColor is caught here, which leaves the drawable unfiltered.
                try {
                    stateListDrawable.setColorFilter(Color.parseColor(quiz.imageBgColor), PorterDuff.Mode.SRC_IN);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                featuredImageView.setBackground(stateListDrawable);
                // A new hierarchy with 10dp rounding on each corner replaces the view's current
                // one.
                final float radii = UiUtility.dpToPx(requireContext(), 10f);
                RoundingParams roundingParams =  RoundingParams.fromCornersRadii(radii, radii, radii, radii);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(roundingParams).build();
                featuredImageView.setHierarchy(hierarchy);
                featuredImageView.setVisibility(View.VISIBLE);
                iconTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(AppResources.layout.how_it_works_quiz_fragment, container, false);
        // fragmentRef is set here, before its first read two lines down.
        fragmentRef = new WeakReference(this);
        howItWorksText = (AREditText) v.findViewById(AppResources.ViewIds.txthowItWorks);
        howItWorksText.setBackgroundColor(ContextCompat.getColor(((HowItWorksQuizFragment)fragmentRef.get()).requireContext(), AppResources.color.cardWhite));
        // topOffset is computed before getParentActivityData starts the image load.
        topOffset = UiUtility.dpToPx(howItWorksText.getContext(), 50f);
        featuredImageView = v.findViewById(AppResources.ViewIds.image_how_itworks);
        iconTextView = v.findViewById(AppResources.ViewIds.image_how_itworks_icon);
        imageLayout = v.findViewById(AppResources.ViewIds.imagelayout);
        titleView = v.findViewById(AppResources.ViewIds.titletxt);
        questionCntLayout = v.findViewById(AppResources.ViewIds.txtQuestionCntLayout);
        questionDivider = v.findViewById(AppResources.ViewIds.questionCntDivider);
        questionCountView = v.findViewById(AppResources.ViewIds.txtQuestionCnt);
        // Runs only after every view it touches is bound.
        getParentActivityData();
        boolean isFeedBack = false;

        // Without an isFeedback argument, the fragment shows the intro page.
        Bundle args = getArguments();
        if(args!=null && args.containsKey("isFeedback"))
        {
            isFeedBack = args.getBoolean("isFeedback");
        }

        if(!isFeedBack)
        {
            howItWorksText.setVisibility(View.VISIBLE);

            // A null quiz or description shows an empty description.
            String quizDesc = "";
            if(quiz!=null && quiz.quizDesc!=null)
            {
                quizDesc = quiz.quizDesc;
            }

            if(quiz!=null && quiz.quizEndTime!=0)
            {
                String.format(getString(R$string.str_quiz_end), singularName);
                TimeUtility.formatTimeOfFeedToString(quiz.quizEndTime);
            }

            if((quiz!=null && quiz.questions!=null))
            {
                getString(R$string.str_total_question_to_answer);
                quiz.questions.size();
            }

            // Tags in the description are decoded before it is parsed as HTML.
            howItWorksText.fromHtml(Utility.decodeTags(quizDesc));

            if(ConfigurationCache.googleTranslationEnabled){
                // When translation is on, the description is sent for translation, and
                // TranslationResultCallback with code 2 receives the result.
                TranslationModel tobj = new TranslationModel(quizDesc, this.getContext(), quizDesc, "", new TranslationResultCallback(this, 2));
                TranslationUtility.getTranslationText(tobj);
            }

            howItWorksText.setLinksClickable(true);
            // Disabling the editor makes the text read-only, while LinkMovementMethod and linkify
            // keep its links tappable.
            howItWorksText.setEnabled(false);
            howItWorksText.setMovementMethod(LinkMovementMethod.getInstance());
            Utility.linkifyTextView(howItWorksText, getHostActivity(), false, true, true, true);

            questionCntLayout.setVisibility(View.VISIBLE);
            questionDivider.setVisibility(View.VISIBLE);

            if(quiz != null) {
                // Shows totalQuestions from the model, not the size of the questions list.
                questionCountView.setText(quiz.totalQuestions+"");
            }

        } else {

            // Feedback page: a transparent card, a completed mark, and a themed close button wired
            // to ClickActionListener with code 13. The quiz success message takes the place of the
            // description.
            CardView cardView = v.findViewById(AppResources.ViewIds.detailsCardView);
            cardView.setCardBackgroundColor(getResources().getColor(AppResources.color.transparentColor));
            v.findViewById(AppResources.ViewIds.completedTextAwesome).setVisibility(View.VISIBLE);

            MaterialButton button = (MaterialButton) v.findViewById(AppResources.ViewIds.closeButton);
            button.setVisibility(View.VISIBLE);
            button.setTextColor(MAThemeUtil.INSTANCE.getThemeColor(getContext()));
            button.setStrokeColor(ColorStateList.valueOf(MAThemeUtil.INSTANCE.getThemeColor(getContext())));
            button.setOnClickListener(new ClickActionListener(this, 13));

            howItWorksText.setVisibility(View.VISIBLE);
            if(quiz!=null) {
                // The success message is trimmed before tag decoding and HTML parsing.
                howItWorksText.fromHtml(Utility.decodeTags(quiz.successMsg.trim()));
                howItWorksText.setLinksClickable(true);
                howItWorksText.setEnabled(false);
                howItWorksText.setMovementMethod(LinkMovementMethod.getInstance());
                Utility.linkifyTextView(howItWorksText, getHostActivity(), false, true,true, true);
            }
            howItWorksText.setBackground(getResources().getDrawable(AppResources.color.transparentColor));
            howItWorksText.setBackgroundColor(getResources().getColor(AppResources.color.transparentColor));
            // The image header and the question count are hidden on this page.
            imageLayout.setVisibility(View.GONE);
            questionCntLayout.setVisibility(View.GONE);
        }

        return v;
    }
}
