/*
 * Shows a single gif preview with a "powered by" credit. The items arrive as a serialized
 * CustomGalleryItem list under "captured_list", and only the first item's sdcardPath is loaded
 * through Fresco, fit to center with autoplaying animation; load events go to a
 * PreviewControllerListener2 built for this fragment. The view is built once and reused on later
 * onCreateView calls.
 */
package com.ms.engage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.utils.KUtility;

import java.util.ArrayList;

public class GifPreviewFragment extends Fragment {

    public View rootView;
    public SimpleDraweeView previewImage;
    public GifListActivity listActivity;
    /**
     * Starts empty and is replaced by the "captured_list" argument when one is given.
     */
    public ArrayList items = new ArrayList<>();

    public static GifPreviewFragment getInstance(ArrayList<CustomGalleryItem> items) {
        GifPreviewFragment fragment = new GifPreviewFragment();
        Bundle args = new Bundle();
        args.putSerializable("captured_list", items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gif_preview, container, false);
            previewImage = rootView.findViewById(R.id.priview_img);
            TextView tenorIcon = rootView.findViewById(R.id.tenor_icon);
            if (listActivity == null) {
                listActivity = (GifListActivity) getActivity();
            }
            // The credit string is parsed as HTML, so its markup renders as styled text.
            tenorIcon.setText(KUtility.INSTANCE.fromHtml(listActivity.getString(R.string.str_powered_by_tenor)));
            Bundle args = getArguments();
            if (args != null) {
                items = (ArrayList<CustomGalleryItem>) args.getSerializable("captured_list");
            }
            // Requires at least one item; with no arguments or an empty list this get throws.
            CustomGalleryItem item = (CustomGalleryItem) items.get(0);
            final GenericDraweeHierarchy gifHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            final PreviewControllerListener2 controllerListener = new PreviewControllerListener2(this);
            AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                    .setUri(item.sdcardPath)
                    .setControllerListener(controllerListener)
                    .setAutoPlayAnimations(true)
                    .build();
            previewImage.setHierarchy(gifHierarchy);
            previewImage.setController(gifController);
        }
        return rootView;
    }
}
