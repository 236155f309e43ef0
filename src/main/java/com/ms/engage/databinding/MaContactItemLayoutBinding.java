/*
 * Gives typed, non-null references to the views of one ma_contact_item_layout row, whose root is a
 * RelativeLayout. The inflate methods build the tree, optionally add it to a parent, and hand the
 * root to bind, which looks up fifteen children by id and passes them, with the root, to the
 * constructor. The sixteenth field, mainLayout, is not looked up: bind passes the root itself for
 * it, so mainLayout and getRoot() are the same object. A missing child makes bind throw
 * NullPointerException naming its id.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ms.engage.AppResources;

public final class MaContactItemLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView additionalInfoAboutItem;

    @NonNull
    public final ImageView bottomImageview;

    @NonNull
    public final CheckBox checkboxBtn;

    @NonNull
    public final TextView contactItemAboutTxt;

    @NonNull
    public final ImageView contactItemDivider;

    @NonNull
    public final SimpleDraweeView contactItemImage;

    @NonNull
    public final LinearLayout contactItemImageLayout;

    @NonNull
    public final LinearLayout contactItemLayout;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final ImageView contactPresenceImageView;

    @NonNull
    public final TextView dashLayout;

    @NonNull
    public final LinearLayout itemRightLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView msgTimeTxt;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView reinviteBtn;

    /**
     * relativeLayout and relativeLayout2 receive the same object from bind, so writes through
     * mainLayout and through the root affect one view.
     */
    public MaContactItemLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull CheckBox checkBox, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull SimpleDraweeView simpleDraweeView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull ImageView imageView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView5, @NonNull ProgressBar progressBar, @NonNull TextView textView6) {
        this.rootLayout = relativeLayout;
        this.additionalInfoAboutItem = textView;
        this.bottomImageview = imageView;
        this.checkboxBtn = checkBox;
        this.contactItemAboutTxt = textView2;
        this.contactItemDivider = imageView2;
        this.contactItemImage = simpleDraweeView;
        this.contactItemImageLayout = linearLayout;
        this.contactItemLayout = linearLayout2;
        this.contactName = textView3;
        this.contactPresenceImageView = imageView3;
        this.dashLayout = textView4;
        this.itemRightLayout = linearLayout3;
        // Aliases rootLayout when built through bind; there is no separate view with a main-layout
        // id in this lookup.
        this.mainLayout = relativeLayout2;
        this.msgTimeTxt = textView5;
        this.progress = progressBar;
        this.reinviteBtn = textView6;
    }

    @NonNull
    public static MaContactItemLayoutBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the throw at the end names exactly the view that was
        // not found.
        int i = AppResources.ViewIds.additional_info_about_item;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AppResources.ViewIds.bottom_imageview;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AppResources.ViewIds.checkbox_btn;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (checkBox != null) {
                    i = AppResources.ViewIds.contact_item_about_txt;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = AppResources.ViewIds.contact_item_divider;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = AppResources.ViewIds.contact_item_image;
                            // The element under contact_item_image must be a SimpleDraweeView or a
                            // subclass; a view of another class fails this cast with
                            // ClassCastException rather than the NullPointerException below.
                            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, i);
                            if (simpleDraweeView != null) {
                                i = AppResources.ViewIds.contact_item_image_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = AppResources.ViewIds.contact_item_layout;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = AppResources.ViewIds.contact_name;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = AppResources.ViewIds.contact_presence_imageView;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView3 != null) {
                                                i = AppResources.ViewIds.dashLayout;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = AppResources.ViewIds.item_right_layout;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout3 != null) {
                                                        // The root cast sits partway through the chain,
                                                        // after twelve successful lookups, so a root of
                                                        // another type fails here with ClassCastException
                                                        // only once those children have been found.
                                                        RelativeLayout relativeLayout = (RelativeLayout) view;
                                                        i = AppResources.ViewIds.msg_time_txt;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = AppResources.ViewIds.progress;
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                            if (progressBar != null) {
                                                                i = AppResources.ViewIds.reinvite_btn;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    // relativeLayout is passed twice, first as the root
                                                                    // and again in the mainLayout slot.
                                                                    return new MaContactItemLayoutBinding(relativeLayout, textView, imageView, checkBox, textView2, imageView2, simpleDraweeView, linearLayout, linearLayout2, textView3, imageView3, textView4, linearLayout3, relativeLayout, textView5, progressBar, textView6);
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
        // Example: if progress is missing, i was last set to AppResources.ViewIds.progress, the
        // reinvite_btn lookup is skipped, and the message names the progress resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given, so the root's layout attributes from the XML are not turned into layout
     * params; list adapters usually want the three-argument form with the list as parent and z
     * false.
     */
    @NonNull
    public static MaContactItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MaContactItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned view is the row's own root, which bind
        // requires; a true value would return the parent instead.
        View viewInflate = layoutInflater.inflate(AppResources.layout.ma_contact_item_layout, viewGroup, false);
        // When z is true, viewGroup must be non-null, and the view is added before bind runs, so a
        // failed bind leaves it attached.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Final and set first in the constructor; for instances built by bind it is the same object as
     * mainLayout.
     */
    public final RelativeLayout rootLayout;
}
