/*
 * Tour slide fragment that shows one image as the placeholder of a Fresco image view. The image
 * resource id travels through the fragment arguments, is read back in onCreate, and is applied in
 * onCreateView.
 */
package com.ms.engage.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.AppResources;

public class ReminderIntroSlide extends Fragment {
    private static final String IMAGE_RESOURCE_KEY = "imageResource";
    /**
     * -1 means no image was given, and the placeholder is then left as the layout defines it.
     */
    public int imageResource = -1;

    public static ReminderIntroSlide newInstance(int imageResource) {
        ReminderIntroSlide fragment = new ReminderIntroSlide();

        Bundle args = new Bundle();
        // Kept in the arguments, which the framework restores when it recreates the fragment,
        // unlike a field set directly.
        args.putInt(IMAGE_RESOURCE_KEY, imageResource);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the key, imageResource stays -1.
        if (getArguments() != null && getArguments().containsKey(IMAGE_RESOURCE_KEY)) {
            imageResource = getArguments().getInt(IMAGE_RESOURCE_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(AppResources.layout.reminder_slide, container, false);


        // Skips the image when no resource was given or the layout lacks that view.
        if (imageResource != -1 && v.findViewById(AppResources.ViewIds.inroImage) != null) {
            SimpleDraweeView imageView = v.findViewById(AppResources.ViewIds.inroImage);
            try {
                // Any failure is swallowed, so the slide still shows, just without this
                // placeholder.
                imageView.getHierarchy().setPlaceholderImage(ContextCompat.getDrawable(getContext(), imageResource));
            } catch (Throwable ignored) {
            }

        }

        return v;
    }
}
