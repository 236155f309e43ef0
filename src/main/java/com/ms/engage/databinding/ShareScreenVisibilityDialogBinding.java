/*
 * Binds the share_screen_visibility_dialog tree, rooted in a LinearLayout, to typed fields. These
 * are two RadioButtons, a read-receipt SwitchCompat, cancel and invite text views, title text
 * views and two LinearLayouts. inflate creates the tree and passes its root to bind. bind resolves
 * the ten children by id in a fixed order and returns the instance, or throws a
 * NullPointerException naming the first missing id. Callers reach the dialog's views only through
 * the fields of the returned instance.
 */
package com.ms.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ms.engage.AppResources;

/**
 * The fields are fixed at construction. An instance holds the views of exactly one inflated or
 * bound tree.
 */
public final class ShareScreenVisibilityDialogBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so the layout's root must be a LinearLayout.
     */
    public final LinearLayout rootLayout;
    
    @NonNull
    public final SwitchCompat askForReadReciept;
    
    @NonNull
    public final TextView dialogCancelBtn;
    
    @NonNull
    public final TextView dialogInviteBtn;
    
    @NonNull
    public final RadioButton optionOne;
    
    @NonNull
    public final RadioButton optionTwo;
    
    @NonNull
    public final LinearLayout readReceiptBox;
    
    @NonNull
    public final LinearLayout readRecieptMsgPreviewLayout;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final TextView titleTwo;
    
    @NonNull
    public final TextView visibilityRadioLabelTop;

    /**
     * Arguments are positional, and many share a type: five TextViews, two RadioButtons and two
     * LinearLayouts. Passing two of the same type in swapped order compiles but binds the wrong
     * view.
     */
    public ShareScreenVisibilityDialogBinding(LinearLayout rootLayout, SwitchCompat askForReadReciept, TextView dialogCancelBtn, TextView dialogInviteBtn, RadioButton optionOne, RadioButton optionTwo, LinearLayout readReceiptBox, LinearLayout readRecieptMsgPreviewLayout, TextView title, TextView titleTwo, TextView visibilityRadioLabelTop) {
        this.rootLayout = rootLayout;
        this.askForReadReciept = askForReadReciept;
        this.dialogCancelBtn = dialogCancelBtn;
        this.dialogInviteBtn = dialogInviteBtn;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.readReceiptBox = readReceiptBox;
        this.readRecieptMsgPreviewLayout = readRecieptMsgPreviewLayout;
        this.title = title;
        this.titleTwo = titleTwo;
        this.visibilityRadioLabelTop = visibilityRadioLabelTop;
    }

    /**
     * Exposes the LinearLayout root through the ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
    
    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static ShareScreenVisibilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    /**
     * Passes attach as false so that the inflater returns the layout root that bind needs. addView
     * attaches it afterwards only when attachToParent is true.
     */
    @NonNull
    public static ShareScreenVisibilityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.share_screen_visibility_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Order of checks: the read-receipt switch, cancel, invite, option one, option two, the
     * read-receipt box, the preview layout, title, the second title, and the top label. Only the
     * first absent view is reported, because later lookups are skipped once one fails.
     */
    @NonNull
    public static ShareScreenVisibilityDialogBinding bind(@NonNull View rootView) {
        // This int is reused to carry the missing view's id to the throw. Every else branch
        // overwrites it, and when the switch itself is absent it keeps its own id.
        int ask_for_read_reciept = AppResources.ViewIds.ask_for_read_reciept;
        // A view found under the id but of another class fails the cast with ClassCastException.
        SwitchCompat askForReadReciept = (SwitchCompat) ViewBindings.findChildViewById(rootView, ask_for_read_reciept);
        if (askForReadReciept != null) {
            int dialog_cancel_btn = AppResources.ViewIds.dialog_cancel_btn;
            TextView dialogCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, dialog_cancel_btn);
            if (dialogCancelBtn != null) {
                int dialog_invite_btn = AppResources.ViewIds.dialog_invite_btn;
                TextView dialogInviteBtn = (TextView) ViewBindings.findChildViewById(rootView, dialog_invite_btn);
                if (dialogInviteBtn != null) {
                    int option_one = AppResources.ViewIds.option_one;
                    RadioButton optionOne = (RadioButton) ViewBindings.findChildViewById(rootView, option_one);
                    if (optionOne != null) {
                        int option_two = AppResources.ViewIds.option_two;
                        RadioButton optionTwo = (RadioButton) ViewBindings.findChildViewById(rootView, option_two);
                        if (optionTwo != null) {
                            int read_receipt_box = AppResources.ViewIds.read_receipt_box;
                            LinearLayout readReceiptBox = (LinearLayout) ViewBindings.findChildViewById(rootView, read_receipt_box);
                            if (readReceiptBox != null) {
                                int read_reciept_msg_preview_layout = AppResources.ViewIds.read_reciept_msg_preview_layout;
                                LinearLayout readRecieptMsgPreviewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, read_reciept_msg_preview_layout);
                                if (readRecieptMsgPreviewLayout != null) {
                                    int title = AppResources.ViewIds.title;
                                    // The int local title holds the id, so the view is held in
                                    // title_ to keep the two names apart.
                                    TextView title_ = (TextView) ViewBindings.findChildViewById(rootView, title);
                                    if (title_ != null) {
                                        int title_two = AppResources.ViewIds.title_two;
                                        TextView titleTwo = (TextView) ViewBindings.findChildViewById(rootView, title_two);
                                        if (titleTwo != null) {
                                            int visibility_radio_label_top = AppResources.ViewIds.visibility_radio_label_top;
                                            TextView visibilityRadioLabelTop = (TextView) ViewBindings.findChildViewById(rootView, visibility_radio_label_top);
                                            if (visibilityRadioLabelTop != null) {
                                                // Reached only when all ten lookups returned views.
                                                // The root is cast to LinearLayout here.
                                                return new ShareScreenVisibilityDialogBinding((LinearLayout) rootView, askForReadReciept, dialogCancelBtn, dialogInviteBtn, optionOne, optionTwo, readReceiptBox, readRecieptMsgPreviewLayout, title_, titleTwo, visibilityRadioLabelTop);
                                            } else {
                                                ask_for_read_reciept = visibility_radio_label_top;
                                            }
                                        } else {
                                            ask_for_read_reciept = title_two;
                                        }
                                    } else {
                                        ask_for_read_reciept = title;
                                    }
                                } else {
                                    ask_for_read_reciept = read_reciept_msg_preview_layout;
                                }
                            } else {
                                // Example: if both radio buttons exist but read_receipt_box does
                                // not, control lands here. The exception names read_receipt_box,
                                // and the preview layout, titles and label are never looked up.
                                ask_for_read_reciept = read_receipt_box;
                            }
                        } else {
                            ask_for_read_reciept = option_two;
                        }
                    } else {
                        ask_for_read_reciept = option_one;
                    }
                } else {
                    ask_for_read_reciept = dialog_invite_btn;
                }
            } else {
                ask_for_read_reciept = dialog_cancel_btn;
            }
        }
        // getResourceName converts the stored id into its package:type/entry name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ask_for_read_reciept)));
    }
}
