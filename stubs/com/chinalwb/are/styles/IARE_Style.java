// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles;

import android.text.Editable;
import android.widget.ImageView;

/** One style of the editor, behind a tool item's icon. */
public interface IARE_Style {

    /** Makes a click on the icon apply or toggle the style. */
    void setListenerForImageView(ImageView imageView);

    /** Called for text typed between start and end, to style it while the style is on. */
    void applyStyle(Editable editable, int start, int end);

    ImageView getImageView();

    void setChecked(boolean isChecked);

    boolean getIsChecked();
}
