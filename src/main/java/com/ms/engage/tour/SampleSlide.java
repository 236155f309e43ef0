/*
 * Builds a tour slide fragment whose four resource ids are kept in its arguments Bundle, so a
 * fragment rebuilt by the system shows the same slide. onCreateView inflates the given layout and
 * fills whichever of the text, image and header views it finds.
 */
package com.ms.engage.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ms.engage.AppResources;

/**
 * One slide of the tour: its layout with a header, an image and a text. A header of -1 leaves the
 * header hidden.
 */
public class SampleSlide extends Fragment {
    private static final String LAYOUT = "layoutResId";
    private static final String TEXT = "textResId";
    private static final String IMAGE = "imageResId";
    private static final String HEADER = "headerResId";

    public static SampleSlide newInstance(int layoutResId, int textResId, int imageResId, int headerResId) {
        SampleSlide slide = new SampleSlide();
        Bundle args = new Bundle();
        args.putInt(LAYOUT, layoutResId);
        args.putInt(TEXT, textResId);
        args.putInt(IMAGE, imageResId);
        args.putInt(HEADER, headerResId);
        slide.setArguments(args);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when the slide was made without newInstance.
        Bundle args = requireArguments();
        View view = inflater.inflate(args.getInt(LAYOUT), container, false);
        TextView text = view.findViewById(AppResources.ViewIds.msg_desc_id);
        // Each view is looked up by id and checked, so a layout lacking one is shown without it.
        if (text != null) {
            text.setText(args.getInt(TEXT));
        }
        View image = view.findViewById(AppResources.ViewIds.inroImage);
        // The instanceof check covers both a missing view and a view of another type.
        if (image instanceof ImageView) {
            ((ImageView) image).setImageResource(args.getInt(IMAGE));
        }
        TextView header = view.findViewById(AppResources.ViewIds.inroHeaderName);
        if (header != null) {
            int headerResId = args.getInt(HEADER);
            if (headerResId == -1) {
                header.setVisibility(View.GONE);
            } else {
                header.setText(headerResId);
            }
        }
        return view;
    }
}
