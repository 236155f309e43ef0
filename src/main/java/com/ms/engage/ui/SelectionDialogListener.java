/*
 * Click listener for a single-choice dialog backed by three parallel Vectors, indexed by the
 * clicked position. It shows the label, stores the value as a string in the task details, and
 * colours the swatch from colors. It then marks the details changed and dismisses the dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.AppResources;

import java.util.Vector;

public final class SelectionDialogListener implements DialogInterface.OnClickListener {
    public final  AdvancedTaskDetails details;
    public final  TextView textView;
    public final  Vector labels;
    public final Vector values;
    public final  Vector colors;
    public final ImageView colorView;

    public SelectionDialogListener(AdvancedTaskDetails instance, TextView textView, Vector labels, Vector values, Vector colors, ImageView colorView) {
        this.details = instance;
        this.textView = textView;
        this.labels = labels;
        this.values = values;
        this.colors = colors;
        this.colorView = colorView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){
        textView.setText(labels.get(which).toString());
        // Concatenation with "" stores any value as a string, so an Integer 3 becomes "3".
        details.selectedOptionValue = ""+ values.get(which);
        // A missing colors vector, or a null or empty entry, falls back to the grey_about colour.
        if(colors != null){
            String temp = (String) colors.get(which);
            if(temp != null && temp.length() > 0 ){
                colorView.setBackgroundColor(Color.parseColor(colors.get(which).toString()));
            }else{
                colorView.setBackgroundResource(AppResources.color.grey_about);
            }
        }else{
            colorView.setBackgroundResource(AppResources.color.grey_about);
        }
        details.isDataChanged = true;
        dialog.dismiss();
    }
}
