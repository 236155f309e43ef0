/*
 * Drives the background-colour tool. A click on the icon enables rich text, opens a colour dialog
 * with a palette taken from resources, and hides the keyboard. The chosen colour comes back
 * through onColorSelected. That method stores the colour in the shared color field, tints the
 * icon, recolours the icon's background layer and the dialog icon, applies a span to any non-empty
 * selection, and hides the picker view. newSpan and changeSpanInsideStyle then use the stored
 * colour for new or differing spans. setIconInDialog must be called before a colour is picked,
 * because onColorSelected reads dialogIconView unconditionally.
 */
package com.chinalwb.are.styles.toolitems.styles;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.AppResourceIds;
import com.chinalwb.are.Util;
import com.chinalwb.are.colorpicker.ColorDialog;
import com.chinalwb.are.colorpicker.ColorPickerView;
import com.chinalwb.are.colorpicker.ColorShape;
import com.chinalwb.are.colorpicker.ColorUtils;
import com.chinalwb.are.spans.AreBackgroundColorSpan;
import com.chinalwb.are.styles.ARE_ABS_Dynamic_Style;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

public class ARE_Style_Background extends ARE_ABS_Dynamic_Style<AreBackgroundColorSpan> implements ColorDialog.OnColorSelectedListener {

    public int color;
    public final String colorTag;
    public final ColorPickerView colorPickerView;

    public final AREditText editText;
    public final ImageView imageView;

    public final IARE_ToolItem_Updater toolItemUpdater;

    public TextView dialogIconView;

    public ARE_Style_Background(
            AREditText editText, ImageView imageView,
            IARE_ToolItem_Updater toolItemUpdater,
            ColorPickerView colorPickerView,
            String colorTag) {

        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        this.toolItemUpdater = toolItemUpdater;
        this.colorPickerView = colorPickerView;

        // The starting colour depends on dark mode: modified_black when it is on, white_semi
        // otherwise.
        this.color = ContextCompat.getColor(
                this.mContext,
                isDarkModeOn() ?
                        AppResourceIds.color.modified_black :
                        AppResourceIds.color.white_semi);
        this.colorTag = colorTag;
        setListenerForImageView(imageView);
    }

    @Override
    public void featureChangedHook(int color) {
        this.color = color;
    }

    @Override
    public ImageView getImageView() {
        return this.imageView;
    }

    public boolean isDarkModeOn() {
        int col = ContextCompat.getColor(this.mContext, AppResourceIds.color.whiteDark);
        // -1 is the int value of opaque white (0xFFFFFFFF), so dark mode is reported whenever the
        // whiteDark resource resolves to anything other than pure white.
        return !(col == -1);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickFromDialog();
            }

        });
    }

    public void onClickFromDialog(){
        editText.setRichTextEnabled(true);
        toggleColorPalette();
    }


    @Override
    public AreBackgroundColorSpan newSpan() {
        return new AreBackgroundColorSpan(this.color);
    }

    @Override
    public AreBackgroundColorSpan newSpan(int color) {
        return new AreBackgroundColorSpan(color);
    }

    @Override
    public void setChecked(boolean isChecked) {
    }

    @Override
    public boolean getIsChecked() {
        // White is the "no background" value that onColorSelected stores when a colour is toggled
        // off.
        return this.color != Color.WHITE;
    }

    public void toggleColorPalette() {

        int[] colorArray = ColorUtils.extractColorArray(AppResourceIds.array.default_color_choice_values, getImageView().getContext(), true);
        // This style is passed as the listener, so the user's choice arrives in onColorSelected;
        // the current colour and colorTag are passed along too.
        ColorUtils.showDialog(getImageView().getContext(), this, "", 5, ColorShape.SQUARE, colorArray, this.color, colorTag);
        Util.hideKeyboard(imageView, mContext);
    }

    @Override
    public void changeSpanInsideStyle(Editable e, int spanStart, int spanEnd, AreBackgroundColorSpan existingSpan) {
        int existedColor = existingSpan.getBackgroundColor();
        // A span that already has the current colour is left untouched.
        if (existedColor == color) {
            return;
        }
        Util.log("color changed before: " + existedColor + ", new == " + color);
        applyNewStyle(e, spanStart, spanEnd, this.color);
        // Log the start/end positions of all background color spans
        BackgroundColorSpan[] colorspans = e.getSpans(0, e.length(), BackgroundColorSpan.class);
        for (BackgroundColorSpan existingSpan1 : colorspans) {
            Util.log("List All:  :: start == " + e.getSpanStart(existingSpan1) + ", end == " + e.getSpanEnd(existingSpan1));
        }

    }

    @Override
    public void onColorSelected(int color, String tag) {

        final int backgroundColor = ContextCompat.getColor(mContext, AppResourceIds.color.modified_black);
        // Picking the colour that is already active toggles it off. For example, with red active,
        // choosing red again stores Color.WHITE.
        if (this.color == color){
            this.color = Color.WHITE;
        } else if (color == Color.BLACK && isDarkModeOn()) {
            // In dark mode black is stored as the modified_black resource color
            this.color = backgroundColor;
        } else {
            this.color = color;
        }


        // The icon is tinted white (-1) when the stored colour is modified_black, and
        // modified_black otherwise. So picking black in dark mode gives a white icon.
        final int tintColor = this.color == backgroundColor ? -1 : backgroundColor;
        PorterDuff.Mode filterMode = PorterDuff.Mode.SRC_IN;
        imageView.setColorFilter(tintColor, filterMode);

        if (imageView.getBackground() instanceof LayerDrawable) {
            final LayerDrawable bgLayer = (LayerDrawable) imageView.getBackground();
            // This assumes the icon background is a layer list whose second layer is a
            // GradientDrawable; that layer shows the chosen colour, or transparent when it is
            // toggled off.
            final GradientDrawable gd = (GradientDrawable) bgLayer.getDrawable(1);
            gd.setColor(this.color == Color.WHITE ? Color.TRANSPARENT : this.color);
            imageView.setTag("ColorChanged");
        }

        if (editText != null) {
            Editable e = editText.getEditableText();
            int spanStart = editText.getSelectionStart();
            int spanEnd = editText.getSelectionEnd();
            // With only a caret there is nothing to span, so the colour stays in this.color, which
            // newSpan() uses.
            if (spanEnd > spanStart){
                applyNewStyle(e, spanStart, spanEnd, this.color);
            }
        }

        this.colorPickerView.setVisibility(View.GONE);

        // Uses the same rule as the toolbar icon: white is shown as transparent.
        if (dialogIconView.getBackground() instanceof GradientDrawable) {
            final GradientDrawable bgLayer = (GradientDrawable) dialogIconView.getBackground();
            bgLayer.setColor(this.color == Color.WHITE ? Color.TRANSPARENT : this.color);
        }
    }

    public void setIconInDialog(TextView iconInDialog) {
        this.dialogIconView = iconInDialog;
    }
}
