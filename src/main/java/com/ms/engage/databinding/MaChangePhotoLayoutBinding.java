/*
 * Gives typed, non-null references to the views of the ma_change_photo_layout layout, whose root
 * is a RelativeLayout. The inflate methods build the view tree from that layout resource,
 * optionally add it to a parent, and then pass the root to bind. bind finds twenty-four child
 * views by id in a fixed order and hands them, with the root, to the constructor, which stores
 * each in a final field. If any lookup finds nothing, bind throws NullPointerException naming that
 * id rather than returning a partly filled binding. getRoot returns the root view, so a caller can
 * display or attach the whole tree.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ms.engage.AppResources;
import com.ms.engage.widget.CustomClearEditText;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; binding a newly inflated tree needs a new instance.
 */
public final class MaChangePhotoLayoutBinding implements ViewBinding {

    /**
     * Kept apart from doneBtn: the layout has both a TextView and a Button under distinct ids, so
     * changing the visibility or text of one leaves the other untouched.
     */
    @NonNull
    public final TextView done;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final RelativeLayout editEmailLayout;

    @NonNull
    public final TextInputEditText editEmailTxt;

    /**
     * Unlike the other two edit fields this is a CustomClearEditText, and bind casts to that
     * class, so the element under edit_mobile_phone_txt must be that widget or a subclass or bind
     * throws ClassCastException.
     */
    @NonNull
    public final CustomClearEditText editMobilePhoneTxt;

    @NonNull
    public final RelativeLayout editNameLayout;

    @NonNull
    public final TextInputEditText editNameTxt;

    @NonNull
    public final TextInputEditText editPhoneTxt;

    @NonNull
    public final TextView emailMandatory;

    @NonNull
    public final TextView headerBarTittle;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView headerbarImage;

    @NonNull
    public final TextView lookGoodTxt;

    @NonNull
    public final TextInputLayout mobileLayout;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextView nameMandatory;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final ProgressBar picProgressBar;

    @NonNull
    public final ImageView profileImage1;

    /**
     * A SimpleDraweeView, unlike the plain ImageView in profileImage1, so images for it go through
     * that view's own loading calls rather than setImageResource alone.
     */
    @NonNull
    public final SimpleDraweeView roundedImage;

    /**
     * Declared as a TextView, not a Button, so only View and TextView methods are available on it;
     * clicks are handled through the usual View listener.
     */
    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final CheckBox tosCheckbox;

    @NonNull
    public final LinearLayout tosCheckboxLayout;

    @NonNull
    public final TextView tosTextview;

    /**
     * Arguments are positional and must follow the order bind passes them; several share a type
     * (four RelativeLayouts including the root, seven TextViews, three TextInputEditTexts, three
     * TextInputLayouts, two ImageViews), so swapping two of the same type still compiles but wires
     * fields to the wrong views.
     */
    public MaChangePhotoLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull Button button, @NonNull RelativeLayout relativeLayout2, @NonNull TextInputEditText textInputEditText, @NonNull CustomClearEditText customClearEditText, @NonNull RelativeLayout relativeLayout3, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull RelativeLayout relativeLayout4, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2, @NonNull TextView textView5, @NonNull TextInputLayout textInputLayout3, @NonNull ProgressBar progressBar, @NonNull ImageView imageView2, @NonNull SimpleDraweeView simpleDraweeView, @NonNull TextView textView6, @NonNull CheckBox checkBox, @NonNull LinearLayout linearLayout, @NonNull TextView textView7) {
        // The root is the view bind was given, cast to RelativeLayout, not a child found by id;
        // getRoot returns it.
        this.rootLayout = relativeLayout;
        this.done = textView;
        this.doneBtn = button;
        this.editEmailLayout = relativeLayout2;
        this.editEmailTxt = textInputEditText;
        this.editMobilePhoneTxt = customClearEditText;
        this.editNameLayout = relativeLayout3;
        this.editNameTxt = textInputEditText2;
        this.editPhoneTxt = textInputEditText3;
        this.emailMandatory = textView2;
        this.headerBarTittle = textView3;
        this.headerLayout = relativeLayout4;
        this.headerbarImage = imageView;
        this.lookGoodTxt = textView4;
        this.mobileLayout = textInputLayout;
        this.nameLayout = textInputLayout2;
        this.nameMandatory = textView5;
        this.phoneLayout = textInputLayout3;
        this.picProgressBar = progressBar;
        this.profileImage1 = imageView2;
        this.roundedImage = simpleDraweeView;
        this.skipBtn = textView6;
        this.tosCheckbox = checkBox;
        this.tosCheckboxLayout = linearLayout;
        this.tosTextview = textView7;
    }

    /**
     * Looks up each child in the order the fields are declared, each step nested inside the
     * success of the one before, so the first failed lookup skips every later one and drops to the
     * throw at the end.
     */
    @NonNull
    public static MaChangePhotoLayoutBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress; the final throw reads it, so the
        // message names the exact view that was not found rather than a generic failure.
        int i = AppResources.ViewIds.done;
        // findChildViewById returns null when no view under the root carries the id; the cast of
        // null passes, so a missing view ends in the NullPointerException below, while a view of
        // the wrong class fails here with ClassCastException instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AppResources.ViewIds.done_btn;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = AppResources.ViewIds.edit_email_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = AppResources.ViewIds.edit_email_txt;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                    if (textInputEditText != null) {
                        i = AppResources.ViewIds.edit_mobile_phone_txt;
                        // Cast to the custom widget class, so swapping that element for a plain
                        // EditText in the layout breaks binding at this step.
                        CustomClearEditText customClearEditText = (CustomClearEditText) ViewBindings.findChildViewById(view, i);
                        if (customClearEditText != null) {
                            i = AppResources.ViewIds.edit_name_layout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = AppResources.ViewIds.edit_name_txt;
                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                if (textInputEditText2 != null) {
                                    i = AppResources.ViewIds.edit_phone_txt;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                    if (textInputEditText3 != null) {
                                        i = AppResources.ViewIds.email_mandatory;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = AppResources.ViewIds.headerBarTittle;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = AppResources.ViewIds.header_layout;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout3 != null) {
                                                    i = AppResources.ViewIds.headerbarImage;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView != null) {
                                                        i = AppResources.ViewIds.look_good_txt;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            i = AppResources.ViewIds.mobileLayout;
                                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                            if (textInputLayout != null) {
                                                                i = AppResources.ViewIds.nameLayout;
                                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                if (textInputLayout2 != null) {
                                                                    i = AppResources.ViewIds.name_mandatory;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        i = AppResources.ViewIds.phoneLayout;
                                                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (textInputLayout3 != null) {
                                                                            i = AppResources.ViewIds.pic_progress_bar;
                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                            if (progressBar != null) {
                                                                                i = AppResources.ViewIds.profile_image1;
                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (imageView2 != null) {
                                                                                    i = AppResources.ViewIds.rounded_image;
                                                                                    // The layout element under rounded_image must be a
                                                                                    // SimpleDraweeView or a subclass, or the cast fails
                                                                                    // here.
                                                                                    SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, i);
                                                                                    if (simpleDraweeView != null) {
                                                                                        i = AppResources.ViewIds.skip_btn;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView6 != null) {
                                                                                            i = AppResources.ViewIds.tos_checkbox;
                                                                                            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                                                                                            if (checkBox != null) {
                                                                                                i = AppResources.ViewIds.tos_checkbox_layout;
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (linearLayout != null) {
                                                                                                    i = AppResources.ViewIds.tos_textview;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView7 != null) {
                                                                                                        // Only reached when all twenty-four lookups succeed;
                                                                                                        // the root itself is cast to RelativeLayout here, so
                                                                                                        // a layout whose root element is of another type
                                                                                                        // fails at this point with ClassCastException.
                                                                                                        return new MaChangePhotoLayoutBinding((RelativeLayout) view, textView, button, relativeLayout, textInputEditText, customClearEditText, relativeLayout2, textInputEditText2, textInputEditText3, textView2, textView3, relativeLayout3, imageView, textView4, textInputLayout, textInputLayout2, textView5, textInputLayout3, progressBar, imageView2, simpleDraweeView, textView6, checkBox, linearLayout, textView7);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if headerbarImage is absent, i was last set to
        // AppResources.ViewIds.headerbarImage, every check after it is skipped, and the message
        // ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes no parent and no attach, so LayoutInflater does not build layout params for the root
     * from its XML layout attributes; use the three-argument form when a parent is known.
     */
    @NonNull
    public static MaChangePhotoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same RelativeLayout that bind received, as the ViewBinding contract needs.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The flag z chooses whether the new tree is added to viewGroup; when z is true, viewGroup
     * must not be null, or addView throws NullPointerException.
     */
    @NonNull
    public static MaChangePhotoLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind needs the layout's own root; passing viewGroup
        // still lets the root's layout params be generated for that parent.
        View viewInflate = layoutInflater.inflate(AppResources.layout.ma_change_photo_layout, viewGroup, false);
        if (z) {
            // The view is added before bind runs, so if bind throws, the tree stays attached to
            // viewGroup without a binding.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Declared after the methods but still final and assigned first in the constructor, so it is
     * never null on a constructed binding.
     */
    public final RelativeLayout rootLayout;
}
