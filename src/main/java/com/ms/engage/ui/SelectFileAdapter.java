/*
 * A file-chooser row builder that picks an icon and a right-hand indicator for each entry: a
 * parent-directory link, a folder, or a file. Before drawing a file in multi-select mode, it
 * recomputes the file's selected flag against selectedItems, matching on both name and path. The
 * indicator then shows a tinted check, an arrow for folders, an empty check box, or nothing. The
 * owner sets the selection list and the mode flags through the setters, and the rows pick them up
 * the next time getView runs.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;

import java.util.ArrayList;
import java.util.List;

import ms.imfusion.model.MSFile;
import ms.imfusion.ui.FileChooserAdapter;

public class SelectFileAdapter extends FileChooserAdapter {

    public boolean multipleSelection;
    /**
     * Holds CustomGalleryItem entries; getView casts each element to that type, so any other
     * element type fails with ClassCastException.
     */
    public ArrayList selectedItems;
    public boolean fromChat=false;
    public boolean isOfficeChat;

    public SelectFileAdapter(Context context, int name, int info, int image, int id, List<MSFile> objects) {
        super(context, name, info, image, id, objects);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(id, parent, false);
        MSFile o = items.get(position);

        if (o != null) {
            ImageView image = view.findViewById(R.id.image);
            ImageView chkBox = view.findViewById(R.id.chkBox);
            // "Parent Directory" is compared ignoring case, while "folder" must match exactly;
            // folders keep the layout's default image here.
            if(o.getType().equalsIgnoreCase("Parent Directory")) {
                image.setImageResource(R.drawable.folder_up);
                chkBox.setVisibility(View.GONE);
            } else if(!o.getType().equals("folder")) {
                // Chat screens use a separate set of extension icons for files.
                if(fromChat) {
                    image.setImageResource(FileUtility.getChatImageFromExtension(o.getPath()));
                } else {
                    image.setImageResource(FileUtility.getImageForExtension(o.getPath()));
                }
            }

            TextView text = view.findViewById(name);
            TextView extra = view.findViewById(info);
            if (text != null) {
                text.setText(o.getName());
            }
            if (extra != null) {
                extra.setText(o.getExtra());
            }
            if (multipleSelection && o.getType().equalsIgnoreCase("file")) {
                if(selectedItems != null) {
                    // Cleared first so that a file removed from selectedItems loses its check.
                    // When selectedItems is null, the entry keeps whatever flag it already had.
                    o.setSelected(false);
                    for (CustomGalleryItem item : (ArrayList<CustomGalleryItem>) selectedItems) {
                        // Both the name and the path must match. For example, report.pdf in
                        // another directory stays unchecked.
                        if (item.fileName.equals(o.getName()) && item.sdcardPath.equals(o.getPath())) {
                            o.setSelected(true);
                        }
                    }
                }
            }

            // The selected state is tested first, so a selected entry shows the check whatever its
            // type.
            if(o.isSelected()){
                if(isOfficeChat){
                    chkBox.setImageResource(R.drawable.check);
                }else {
                    chkBox.setImageResource(androidx.appcompat.R.drawable.abc_btn_check_to_on_mtrl_015);
                    // SRC_ATOP paints the theme color only over the drawable's opaque pixels,
                    // which tints the check mark without filling its background.
                    chkBox.getDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.theme_color), PorterDuff.Mode.SRC_ATOP));
                }
                chkBox.setVisibility(View.VISIBLE);
            }
            else if(o.getType().equalsIgnoreCase("Parent Directory")) {
                image.setImageResource(R.drawable.folder_up);
                chkBox.setVisibility(View.GONE);
            }else if(o.getType().equals("folder")) {
                chkBox.setVisibility(View.VISIBLE);
                chkBox.setImageResource(R.drawable.right_arrow_grey);
            }else {
                // An unselected plain file gets no box in office chat, an empty tinted box in
                // multi-select mode, and no box in single-select mode.
                if(isOfficeChat){
                    chkBox.setVisibility(View.GONE);
                }else {
                    if (multipleSelection) {
                        chkBox.setImageResource(androidx.appcompat.R.drawable.abc_btn_check_material);
                        chkBox.getDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.theme_color), PorterDuff.Mode.SRC_ATOP));
                        chkBox.setVisibility(View.VISIBLE);
                    } else {
                        chkBox.setVisibility(View.GONE);
                    }
                }
            }
        }
        return view;
    }

    /**
     * Stores the reference as given; getView reads it again for each row it draws.
     */
    public void setSelectedList(ArrayList<CustomGalleryItem> tempList) {
        selectedItems = tempList;
    }

    public void setMultipleSelection(boolean isMultiple) {
        multipleSelection = isMultiple;
    }

    public void setFromChat(boolean isFromChat) {
        fromChat=isFromChat;
    }

    public void setIsOfficeChat(boolean isFromChat) {
        this.isOfficeChat=isFromChat;
    }
}
