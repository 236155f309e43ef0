/*
 * Applies a pick from the sharing-option dialog to an upload screen. It maps the chosen index to a
 * one-letter sharing type, shows the option's label in the given text view and closes the dialog.
 * The shared-with-colleagues header and list are shown only for index 1.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;

public final class SharingOptionClickListener implements DialogInterface.OnClickListener {
    public final UploadImportedDocument document;
    public final TextView selectedText;

    public SharingOptionClickListener(UploadImportedDocument document, TextView selectedText) {
        this.document = document;
        this.selectedText = selectedText;
    }

    /**
     * i is the index of the chosen item in the dialog's list.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        UploadImportedDocument document = this.document;
        TextView selectedText = this.selectedText;
        switch (i) {
            // Indexes 0 and 1 both map to R and differ only in whether the colleague section
            // shows.
            case 0: {
                document.sharingType = "R";
                break;
            }
            case 1: {
                document.sharingType = "R";
                break;
            }
            case 2: {
                document.sharingType = "P";
                break;
            }
            case 3: {
                document.sharingType = "D";
                break;
            }
            // Any other index leaves sharingType as it was, but the label below still comes from
            // sharingOptions[i].
            default: {
                break;
            }
        }

        // sharingOptions must follow the dialog's item order; for example, picking index 2 sets P
        // and shows sharingOptions[2].
        String str = document.sharingOptions[i];
        selectedText.setText(str);
        dialogInterface.dismiss();

        // The colleague section stays visible only for the second option
        if(i != 1) {
            // Both views are hidden together so the header never shows without its list.
            document.findViewById(AppResources.ViewIds.shared_with_colleagues_header).setVisibility(View.GONE);
            document.findViewById(AppResources.ViewIds.colleagues_list_layout).setVisibility(View.GONE);
        } else {
            document.findViewById(AppResources.ViewIds.shared_with_colleagues_header).setVisibility(View.VISIBLE);
            document.findViewById(AppResources.ViewIds.colleagues_list_layout).setVisibility(View.VISIBLE);
        }
    }
}
