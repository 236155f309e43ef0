/*
 * Handles a tap on one color swatch of a ColorDialog: the swatch's color string is parsed and
 * handed to the dialog's selection listener, unless no listener is set or the parsed value equals
 * the dialog's g value, and the dialog is then dismissed on every path. The type decides who may
 * receive the color: type 0 forwards it to any listener kind, while every other type forwards it
 * only to background or font color styles.
 */
package app.richtext.toolbar;

import android.graphics.Color;
import android.view.View;

import com.chinalwb.are.colorpicker.ColorDialog;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Background;
import com.chinalwb.are.styles.toolitems.styles.ARE_Style_FontColor;

public final class ColorDialogClickListener implements View.OnClickListener {

    public final int type;

    public final ColorDialog dialog;
    /**
     * Must be a string Color.parseColor accepts. It is parsed again at each use, so a malformed
     * value throws before dismiss is reached.
     */
    public final String color;

    public ColorDialogClickListener(ColorDialog colorDialog, String color, int type) {
        this.type = type;
        this.dialog = colorDialog;
        this.color = color;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorDialog colorDialog = this.dialog;
                // When the listener is missing or the swatch equals g, no callback fires, but the
                // dialog is still dismissed below.
                if (!(colorDialog.c == null || Color.parseColor(this.color) == colorDialog.g)) {
                    colorDialog.c.onColorSelected(Color.parseColor(this.color), colorDialog.getTag());
                }
                colorDialog.dismiss();
                return;
            default:
                ColorDialog colorDialog2 = this.dialog;
                if (!(colorDialog2.c == null || Color.parseColor(this.color) == colorDialog2.g)) {
                    ColorDialog.OnColorSelectedListener onColorSelectedListener = colorDialog2.c;
                    // The color passed on depends on the listener kind. Background and font color
                    // styles receive the parsed swatch, and any other kind receives
                    // nothing.
                    if (onColorSelectedListener instanceof ARE_Style_Background) {
                        onColorSelectedListener.onColorSelected(Color.parseColor(this.color), colorDialog2.getTag());
                    } else if (onColorSelectedListener instanceof ARE_Style_FontColor) {
                        onColorSelectedListener.onColorSelected(Color.parseColor(this.color), colorDialog2.getTag());
                    }
                }
                colorDialog2.dismiss();
                return;
        }
    }
}
