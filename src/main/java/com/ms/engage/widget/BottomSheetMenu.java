/*
 * Bottom-sheet dialog fragment that shows a list of menu actions under a header. The header is
 * either an HTML title or a subject: a document, a wiki or news post, a note, or a vault item. The
 * setters must run before setupDialog, which builds the header, attaches the list adapter and
 * registers a sheet callback. The row view holders read the listeners and the document from this
 * fragment when they are created. A document's subtitle is its parent folder name or, for saved
 * documents, a breadcrumb built from the cached folder tree. Dismiss listeners are called on
 * destruction, one of them with the item count.
 */
package com.ms.engage.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.Cache.Post;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.model.MAMenuItem;
import com.ms.engage.model.NoteModel;
import com.ms.engage.model.VaultModel;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sheet content is built in setupDialog, a restricted-API hook, rather than in onCreateView.
 */
public class BottomSheetMenu extends BottomSheetDialogFragment {

    /**
     * Kept by reference, not copied, so clearData empties the caller's own list.
     */
    public List<MAMenuItem> menuItems;
    /**
     * Created by setMenuItems and null until then; notifyData needs it.
     */
    public BottomSheetMenuAdapter adapter;
    /**
     * Read by each row ViewHolder when it is created and set on the row view, so set it before the
     * rows are built.
     */
    public View.OnClickListener clickListener;
    /**
     * Set on each row's switch when its ViewHolder is created.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Called from onDestroy with the fragment's dialog.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /** Told, when the sheet is torn down, how many menu items it held. */
    public Function1<Integer, Unit> dismissCountListener;
    /**
     * A non-empty title takes priority over every subject header and is rendered as HTML.
     */
    public String title;
    public RecyclerView recyclerView;
    public TextView titleView;
    /**
     * Document subject; each row view is also tagged with it under the doc_size id key.
     */
    public AdvancedDocument doc;
    /**
     * When true at setup time, the sheet opens fully expanded once it is shown.
     */
    public boolean stateExpanded;
    /**
     * Switches the document subtitle from the parent name to a full folder breadcrumb.
     */
    public boolean savedDoc;
    /**
     * Defaults are plain dp numbers; onCreate replaces them with pixel values for the video play
     * icon.
     */
    public int playIconOffsetX = 6, playIconOffsetY = 10, playIconOffsetZ = 7;
    /**
     * Background for file-type glyphs, chosen in onCreate: a circle when the photo shape is 2,
     * otherwise a rounded rectangle.
     */
    public int placeholderRes = 0;
    /**
     * Found only while a document header is built; showHideGovernanceIcon needs it set.
     */
    public TextAwesome governanceIcon;
    /**
     * Post, note and vault are fallback subjects, tried in that order after the document when no
     * title is set.
     */
    public Post post;
    public NoteModel note;
    public VaultModel vault;
    /**
     * Found in setupDialog; hideProgress hides it, but showProgress does not show it.
     */
    public ProgressBar progressBar;
    /**
     * Registered on the sheet's behavior in setupDialog.
     */
    public final BottomSheetMenuCallback sheetCallback = new BottomSheetMenuCallback(this);
    /**
     * Flag toggled by showProgress and hideProgress; it does not change the progress bar itself.
     */
    public boolean inProgress;

    /**
     * Skips the show when this fragment is already added, so a second trigger cannot stack another
     * sheet from the same instance.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        //To avoid duplicate dropdowns
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    /**
     * Same guard for the transaction form; it returns -1 in place of a commit id when already
     * added.
     */
    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        //To avoid duplicate dropdowns
        if (!isAdded()) {
            return super.show(transaction, tag);
        } else {
            return -1;
        }
    }

    /**
     * Empties, in place, the list given to setMenuItems; call notifyData afterwards so the rows
     * refresh.
     */
    public void clearData() {
        menuItems.clear();
    }

    /**
     * Only raises the flag; the bar's visibility comes from the layout.
     */
    public void showProgress() {
        inProgress = true;
    }

    public void hideProgress() {
        inProgress = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the document subtitle through getParentName only while a dialog exists and a
     * document is set, then rebinds every row; setMenuItems must have run.
     */
    public void notifyData() {
        if (getDialog() != null && doc != null) {
            TextView parentName = getDialog().findViewById(AppResources.ViewIds.file_parent_name_view);
            if (parentName != null) parentName.setText(getParentName());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Converts the play-icon offsets to pixels (10dp at density 2.0 gives 20px) and picks the
     * glyph background by photo shape; needs an attached context.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int _25Px = UiUtility.dpToPx(requireContext(), 25);
        int _10Px = UiUtility.dpToPx(requireContext(), 10);
        playIconOffsetX = UiUtility.dpToPx(requireContext(), 6);
        playIconOffsetY = UiUtility.dpToPx(requireContext(), 10);
        playIconOffsetZ = UiUtility.dpToPx(requireContext(), 7);
        int photoShape = Utility.getPhotoShape(requireContext());
        placeholderRes = photoShape == 2 ? AppResources.drawable.gray_circle1 : AppResources.drawable.gray_round_couner;
    }

    /**
     * Both listeners fire from onDestroy, so they run whenever the fragment is torn down, not only
     * when the user dismisses it. The count listener gets the item count, for example 5 for five
     * items, or 0 when no list was set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissListener != null) dismissListener.onDismiss(getDialog());
        if (dismissCountListener != null) dismissCountListener.invoke(menuItems != null ? menuItems.size() : 0);
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Overload for the count callback; the argument type decides which listener field is set.
     */
    public void setDismissListener(Function1<Integer, Unit> dismissCountListener) {
        this.dismissCountListener = dismissCountListener;
    }

    /**
     * Inflates the layout and fills the header. It then attaches the list and adjusts the
     * surrounding sheet container. With a non-empty title the header shows only that title.
     * Otherwise it describes the first non-null of doc, post, note and vault, and shows nothing if
     * all four are null.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated with no parent; setContentView later places it inside the material sheet
        // container.
        View contentView = View.inflate(requireContext(), AppResources.layout.bottom_sheet_dialog, null);

        recyclerView = contentView.findViewById(AppResources.ViewIds.bottom_sheet_list);
        titleView = contentView.findViewById(AppResources.ViewIds.bottom_sheet_tittle);
        progressBar = contentView.findViewById(AppResources.ViewIds.progress_view);

        MAThemeUtil.INSTANCE.setProgressBarColor(progressBar);

        // An empty string counts as no title.
        if (title != null && !title.isEmpty()) {
            titleView.setText(KUtility.INSTANCE.fromHtml(title));
            titleView.setVisibility(View.VISIBLE);
        } else {
            if (doc != null) {
                // The video check here uses the file name; the content type is checked separately
                // below.
                final boolean isVideo = FileUtility.isVideo(doc.name);
                titleView.setVisibility(View.GONE);
                View docTitle = contentView.findViewById(AppResources.ViewIds.doc_title_layout);
                docTitle.setVisibility(View.VISIBLE);
                TextView fileName = contentView.findViewById(AppResources.ViewIds.file_name_view);
                fileName.setText(doc.name);
                TextView fileParentName = contentView.findViewById(AppResources.ViewIds.file_parent_name_view);

                // Saved documents get a breadcrumb, others the parent folder name; see
                // getParentName.
                String parentNmae = getParentName();
                fileParentName.setText(parentNmae);

                governanceIcon = contentView.findViewById(AppResources.ViewIds.govIcon);

                SimpleDraweeView profileImg = contentView.findViewById(AppResources.ViewIds.profile_img);

                TextAwesome folderImg = contentView.findViewById(AppResources.ViewIds.folder_img);

                TextAwesome playBtn = contentView.findViewById(AppResources.ViewIds.play_image);

                // Folders get a generated folder glyph, 40dp square with a 20dp glyph; the 2d
                // keeps the half as a double.
                if (doc.isFolder) {
                    // Clearing the image URI leaves the placeholder visible.
                    profileImg.setImageURI(Uri.EMPTY);
                    int _40Px = UiUtility.dpToPx(requireContext(), 40);

                    TextDrawable folderDrawable;
                    // The new scheme draws the task-icon glyph colour on the files background; the
                    // old scheme draws a white glyph on the folder colour. The last argument
                    // differs between the two.
                    if (Cache.useNewDefaultSetIconWithColor) {
                        folderDrawable = TextDrawable.createDrawableWithoutBold(requireContext(), "fal_fa_folder", _40Px / 2d, ContextCompat.getColor(requireContext(), AppResources.color.files_icon_bg_color), _40Px, ContextCompat.getColor(requireContext(), AppResources.color.task_icon_color), Utility.getPhotoShape(requireContext()), true);
                    } else {
                        folderDrawable = TextDrawable.createDrawableWithoutBold(requireContext(), "fal_fa_folder", _40Px / 2d, ContextCompat.getColor(requireContext(), AppResources.color.folder_color), _40Px, ContextCompat.getColor(requireContext(), AppResources.color.white), Utility.getPhotoShape(requireContext()), false);
                    }

                    profileImg.getHierarchy().setPlaceholderImage(folderDrawable);
                } else {
                    // Only files reach the governance check, and governanceIcon has already been
                    // found above.
                    showHideGovernanceIcon();
                    profileImg.setImageURI(Uri.EMPTY);
                    // The tag holds the URL as it was before spaces are encoded.
                    profileImg.setTag(((MFile) doc).docPreviewUrl);
                    String previewUrl = ((MFile) doc).docPreviewUrl;
                    // Spaces become %20 and the encoded URL is written back to the cached file; a
                    // null URL is treated as empty.
                    if (previewUrl != null) {
                        previewUrl = previewUrl.replaceAll(" ", "%20");
                        ((MFile) doc).docPreviewUrl = previewUrl;
                    } else previewUrl = "";
                    // A preview loads when the URL is non-empty and the name has an image
                    // extension, or whenever the content type starts with "video", even with an
                    // empty URL. For example, "a.png" with a URL loads a preview, while "a.pdf"
                    // falls through to the icon branch.
                    if ((previewUrl != null && !previewUrl.isEmpty() && FileUtility.isImageExtension(doc.name)) ||
                            (((MFile) doc).contentType != null && (((MFile) doc).contentType.startsWith("video")))) {
                        profileImg.setVisibility(View.VISIBLE);
                        folderImg.setVisibility(View.GONE);
                        // Shape 2 rounds the preview into a circle, but only if the hierarchy
                        // already has rounding params.
                        if (Utility.getPhotoShape(requireContext()) == 2) {
                            RoundingParams roundingParams = profileImg.getHierarchy().getRoundingParams();
                            if (roundingParams != null) {
                                roundingParams.setRoundAsCircle(true);
                                profileImg.getHierarchy().setRoundingParams(roundingParams);
                            }
                        }
                        // On any failure the extension placeholder stays and the image URI is
                        // cleared.
                        try {
                            int img = FileUtility.getImageForExtension(doc.name);
                            profileImg.getHierarchy().setPlaceholderImage(requireContext().getResources().getDrawable(img));
                            profileImg.setImageURI(Uri.parse(previewUrl.replaceAll(" ", "%20")));
                        } catch (Exception e) {
                            int img = FileUtility.getImageForExtension(doc.name);
                            profileImg.getHierarchy().setPlaceholderImage(requireContext().getResources().getDrawable(img));
                            profileImg.setImageURI(Uri.EMPTY);
                        }
                        // The play overlay shows when either the name or the content type marks a
                        // video.
                        if (isVideo) {
                            KUtility.INSTANCE.setVideoPlayIcon(playBtn, playIconOffsetX, playIconOffsetY, playIconOffsetZ);
                            playBtn.setVisibility(View.VISIBLE);
                        } else {
                            String contentType = ((MFile) doc).contentType;
                            if (contentType != null && (contentType.startsWith("video"))) {
                                KUtility.INSTANCE.setVideoPlayIcon(playBtn, playIconOffsetX, playIconOffsetY, playIconOffsetZ);
                                playBtn.setVisibility(View.VISIBLE);
                            } else {
                                playBtn.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // Without a preview, the new scheme uses bindFileIcon; the old one shows
                        // the extension glyph in white on placeholderRes.
                        if (Cache.useNewDefaultSetIconWithColor) {

                            String fileExt = FileUtility.getExtentionOfFile(doc.name);
                            bindFileIcon(folderImg, profileImg, fileExt);
                        } else {
                            String fileExt = FileUtility.getExtentionOfFile(doc.name);
                            int[] res = FileUtility.getFontAwesomeTextExtension(fileExt);
                            folderImg.setBackgroundResource(placeholderRes);
                            folderImg.setText(res[0]);
                            folderImg.setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.white));
                            folderImg.setVisibility(View.VISIBLE);
                            profileImg.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (post != null) {

                // Post header: the name, then a modified-time subtitle and an optional sub-wiki
                // count.
                titleView.setVisibility(View.GONE);
                View docTitle = contentView.findViewById(AppResources.ViewIds.doc_title_layout);
                docTitle.setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(AppResources.ViewIds.file_name_view)).setText(post.name);

                // updatedAt must hold a numeric time, because Long.parseLong throws on non-numeric
                // text.
                String updatedOn = getString(R$string.str_modified) + " " + TimeUtility.formatActiveAtTime(Long.parseLong(post.updatedAt), false);
                // A count of 0 leaves the dot and count hidden. A count of 1 picks the singular
                // string and any other count the plural, each built from the count and a space; 3,
                // for example, uses the plural resource.
                if (post.children_count != 0) {
                    contentView.findViewById(AppResources.ViewIds.dot_txt).setVisibility(View.VISIBLE);

                    String result = (post.children_count == 1) ? ComposeModifierHelpers.appendString(requireContext(), R$string.subwiki, new StringBuilder().append(post.children_count).append(" ")) : ComposeModifierHelpers.appendString(requireContext(), R$string.subwikis, new StringBuilder().append(post.children_count).append(" "));
                    ((TextView) contentView.findViewById(AppResources.ViewIds.sub_wiki_count)).setVisibility(View.VISIBLE);
                    ((TextView) contentView.findViewById(AppResources.ViewIds.sub_wiki_count)).setText(result);
                }
                ((TextView) contentView.findViewById(AppResources.ViewIds.file_parent_name_view)).setText(updatedOn);

                SimpleDraweeView profileImg = contentView.findViewById(AppResources.ViewIds.profile_img);
                // Type 3 gets the wiki icon; every other type gets the news icon tinted gray with
                // SRC_ATOP.
                if (post.type == 3)
                    profileImg.getHierarchy().setPlaceholderImage(AppResources.drawable.wikis_icon);
                else {
                    profileImg.getHierarchy().setPlaceholderImage(AppResources.drawable.company_news);
                    profileImg.getDrawable().setColorFilter(new PorterDuffColorFilter(getResources().getColor(AppResources.color.gray_holo_dark), PorterDuff.Mode.SRC_ATOP));
                }

                profileImg.setImageURI(Uri.EMPTY);
            } else if (note != null) {
                titleView.setVisibility(View.GONE);
                View docTitle = contentView.findViewById(AppResources.ViewIds.doc_title_layout);
                docTitle.setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(AppResources.ViewIds.file_name_view)).setText(note.getTitle());

                // Editors and owners (role compared ignoring case) see the update time and the
                // last editor's name through the per_by_owner format. Every other role sees only
                // its role's display name.
                String updatedOn = (note.getUser_role().equalsIgnoreCase(Constants.EDITOR) || note.getUser_role().equalsIgnoreCase(Constants.OWNER)) ? String.format(requireContext().getString(R$string.per_by_owner), TimeUtility.formatActiveAtTime(Long.parseLong(note.getUpdatedAt()), false), note.getLast_updated_by_user_name()) : KUtility.INSTANCE.getUiNameOfRole(note.getUser_role(), requireContext());
                ((TextView) contentView.findViewById(AppResources.ViewIds.file_parent_name_view)).setText(updatedOn);

                SimpleDraweeView profileImg = contentView.findViewById(AppResources.ViewIds.profile_img);
                // Notes always show the fixed notes preview image.
                profileImg.setImageResource(AppResources.drawable.notes_preview);
            } else if (vault != null) {
                // Vault header: the video check uses the extension name, and the subtitle line is
                // hidden.
                boolean isVideo = FileUtility.isVideo(vault.getExtName());
                titleView.setVisibility(View.GONE);
                View docTitle = contentView.findViewById(AppResources.ViewIds.doc_title_layout);
                docTitle.setVisibility(View.VISIBLE);
                ((TextView) contentView.findViewById(AppResources.ViewIds.file_name_view)).setText(vault.getName());
                TextView fileParentName = contentView.findViewById(AppResources.ViewIds.file_parent_name_view);
                fileParentName.setVisibility(View.GONE);

                TextAwesome folderImg = contentView.findViewById(AppResources.ViewIds.folder_img);
                SimpleDraweeView profileImg = contentView.findViewById(AppResources.ViewIds.profile_img);
                TextAwesome playBtn = contentView.findViewById(AppResources.ViewIds.play_image);

                // A preview needs a non-empty URL plus an image name, a video extension or an
                // extension starting with "video". Otherwise bindFileIcon draws an icon from the
                // extension.
                if ((vault.getPreviewURL() != null && !vault.getPreviewURL().isEmpty()) && (FileUtility.isImageExtension(vault.getName()) || isVideo || vault.getExtName().startsWith("video"))) {
                    folderImg.setVisibility(View.GONE);
                    profileImg.setVisibility(View.VISIBLE);
                    if (Utility.getPhotoShape(requireContext()) == 2) {
                        RoundingParams roundingParams = profileImg.getHierarchy().getRoundingParams();
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true);
                            profileImg.getHierarchy().setRoundingParams(roundingParams);
                        }
                    }

                    // The extension placeholder stays visible until the preview loads.
                    int img = FileUtility.getImageForExtension(vault.getName());
                    profileImg.getHierarchy().setPlaceholderImage(requireContext().getResources().getDrawable(img));
                    profileImg.setImageURI(vault.getPreviewURL());
                    if (isVideo || vault.getExtName().startsWith("video")) {
                        KUtility.INSTANCE.setVideoPlayIcon(playBtn, playIconOffsetX, playIconOffsetY, playIconOffsetZ);
                        playBtn.setVisibility(View.VISIBLE);
                    } else {
                        playBtn.setVisibility(View.GONE);
                    }
                } else {
                    String fileExt = vault.getExtName();
                    bindFileIcon(folderImg, profileImg, fileExt);
                }
            }
        }

        // Attaches whichever adapter setMenuItems last created; a later setMenuItems call does not
        // reach this list unless setupDialog runs again.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Must come before the parent lookup, because only this call wraps the view in the
        // material sheet container.
        dialog.setContentView(contentView);
        View parent = (View) contentView.getParent();
        // The container is a CoordinatorLayout child, and its params carry the sheet behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Routes sheet state changes to sheetCallback; setBottomSheetCallback replaces any earlier
        // callback rather than adding one.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
        }
        // Gives the sheet container its rounded white background.
        parent.setBackgroundResource(AppResources.drawable.round_rect_white);

        int setMargin = UiUtility.dpToPx(requireContext(), 10);
        // Insets the sheet 10dp on three sides and 50dp at the bottom. The sheet's behaviour
        // places the expanded sheet by its height alone, so the bottom margin takes no effect and
        // the top margin moves the sheet 10dp down past the screen's edge (the layout keeps its
        // last 10dp free).
        params.setMargins(setMargin, setMargin, setMargin, UiUtility.dpToPx(requireContext(), 50));

        // Expansion is deferred to the show listener, when the sheet is on screen;
        // setStateExpanded covers sheets that are already showing.
        if (stateExpanded)
            dialog.setOnShowListener(new BottomSheetShowListener(this, dialog));

    }

    /**
     * Setting false changes nothing on a showing sheet; it only stops expansion at the next
     * setupDialog.
     */
    public void setStateExpanded(boolean isExpanded) {
        this.stateExpanded = isExpanded;
        // A sheet already showing (its menu refilled once the document's actions came) opens to
        // its new height.
        if (isExpanded && getDialog() != null && getDialog().isShowing()) showExpanded(getDialog());
    }

    /**
     * Finds the material library's sheet frame by its fixed id and expands it;
     * BottomSheetBehavior.from throws if that view has no BottomSheetBehavior.
     */
    public void showExpanded(Dialog dialog) {

        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Keeps the list by reference and builds a new adapter bound to this menu; call it before the
     * dialog is set up so that setupDialog attaches the adapter.
     */
    public void setMenuItems(List<MAMenuItem> menuItems) {
        this.menuItems = menuItems;
        adapter = new BottomSheetMenuAdapter(this);
    }

    /**
     * Rows pick up the listener when their ViewHolder is created, so rows built earlier keep the
     * old one.
     */
    public void setListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Applied to each row's switch when its ViewHolder is created.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    public String getTittle() {
        return title;
    }

    /**
     * Set it before setupDialog; a non-empty title replaces any subject header and may contain
     * HTML.
     */
    public void setTittle(String tittle) {
        this.title = tittle;
    }

    /**
     * Drives the header and is attached to each row view; set it before the sheet is built.
     */
    public void setDocument(AdvancedDocument document) {
        this.doc = document;
    }

    /**
     * Read by getParentName, so it affects both setup and notifyData.
     */
    public void setIsSavedDoc(boolean isSavedDoc) {
        this.savedDoc = isSavedDoc;
    }

    /**
     * Used only when neither a title nor a document is set.
     */
    public void setPost(Post post) {
        this.post = post;
    }

    /**
     * Used only when no title, document or post is set.
     */
    public void setNote(NoteModel note) {
        this.note = note;
    }

    /**
     * Lowest-priority subject, used only when the title, document, post and note are all absent.
     */
    public void setVault(VaultModel vault) {
        this.vault = vault;
    }

    /**
     * Walks up the cached folder tree, prepending each name so the root comes first, and shows id
     * "0" as the Files label. The walk stops at a null or empty parent id, at parent "0", or when
     * the parent is missing from DocsCache.masterDocsList. Example: "Q3" inside "Reports", whose
     * parent is "0", gives [Q3] and then [Reports, Q3].
     */
    public final ArrayList<String> collectPathNames(AdvancedDocument doc, ArrayList<String> pathNames) {
        String name = doc.id.equals("0") ? requireContext().getString(R$string.str_files) : doc.name;

        pathNames.add(0, name); // Add the current folder's name at the beginning

        if (doc.parentDocID != null && !doc.parentDocID.isEmpty()) {
            if (doc.parentDocID.equals("0")) {
                return pathNames;
            } else {
                // A parent found in the cache is cast to MFolder before the recursion.
                MFolder parentFolder = (MFolder) DocsCache.masterDocsList.get(doc.parentDocID);
                if (parentFolder != null) {
                    return collectPathNames(parentFolder, pathNames); // Recursive call to collect further parent paths
                }
            }
        }
        return pathNames;
    }

    /**
     * Joins with " ► ", so [Reports, Q3] becomes "Reports ► Q3".
     */
    public String showFilePath(AdvancedDocument doc) {
        ArrayList<String> pathNames = collectPathNames(doc, new ArrayList<>());

        // Join the path components with a separator and return
        return TextUtils.join(" ► ", pathNames);
    }

    /**
     * Defaults to the Files label. A saved document gets a breadcrumb starting at its cached
     * parent, or at itself when the parent isn't cached, which ends the path with its own name.
     * Other documents use parentDocName when it is non-empty. Failing that, they use the cached
     * parent's folder name unless the parent id is "0". Needs an attached fragment for getString.
     */
    public final String getParentName() {
        String fileParentName = getString(R$string.str_files);
        if (doc != null) {

            if (savedDoc) {
                AdvancedDocument defaultDoc = DocsCache.masterDocsList.get(doc.parentDocID) != null ? DocsCache.masterDocsList.get(doc.parentDocID) : doc;
                fileParentName = showFilePath(defaultDoc);
            } else {
                if (!doc.parentDocName.isEmpty()) {
                    fileParentName = doc.parentDocName;
                } else if (!doc.parentDocID.equalsIgnoreCase("0")) {
                    if (DocsCache.masterDocsList.get(doc.parentDocID) != null)
                        fileParentName = UiUtility.getFolderName(DocsCache.masterDocsList.get(doc.parentDocID), requireContext());
                }
            }
        }
        return fileParentName;
    }

    /**
     * Microsoft document extensions get their image in the drawee. Any other extension gets a font
     * glyph, with res[0] as the glyph text resource and res[1] as the text colour.
     */
    public final void bindFileIcon(@NonNull TextAwesome textAwesome, @NonNull SimpleDraweeView simpleDraweeView, @Nullable String extName) {
        if (FileUtility.isMicrosoftDocument(extName)) {
            simpleDraweeView.setImageResource(FileUtility.getMicrosoftImageFromExtension(extName));
            textAwesome.setVisibility(View.GONE);
            simpleDraweeView.setVisibility(View.VISIBLE);
        } else {
            textAwesome.setVisibility(View.VISIBLE);
            simpleDraweeView.setVisibility(View.GONE);
            int[] res = FileUtility.getDefaultFileFontAwesomeTextExtension(extName, false);
            // The background is tinted through a GradientDrawable cast, so placeholderRes must
            // inflate as a shape drawable.
            textAwesome.setBackgroundResource(placeholderRes);
            ((GradientDrawable) textAwesome.getBackground()).setColor(ContextCompat.getColor(requireContext(), AppResources.color.files_icon_bg_color));
            textAwesome.setText(res[0]);
            textAwesome.setTextColor(res[1]);
        }
    }

    /**
     * Shown only for non-folder documents with governance or archiving enabled, coloured by
     * governance status. Needs doc and governanceIcon to be set, as they are in setupDialog's file
     * branch.
     */
    public void showHideGovernanceIcon() {
        if (KUtility.INSTANCE.isGovernanceOrArchivedEnabled(requireContext(), doc.governanceModel, doc.govEnabled, false) && !doc.isFolder) {
            governanceIcon.setVisibility(View.VISIBLE);
            KUtility.INSTANCE.setGovernanceIconColor(requireContext(), governanceIcon, doc.governanceModel.getGovStatus());
            governanceIcon.setOnClickListener(new MenuActionClickListener(this, 0));
        } else governanceIcon.setVisibility(View.GONE);
    }

    /** The rows of the sheet's menu list (BottomSheetMenuAdapter binds them). */
    public static class MenuListAdapter {

        /**
         * Reads the menu's listeners once, when the holder is created. When a document is set, the
         * row view is tagged with it under the doc_size id key.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final SwitchCompat switchButton;

            public ViewHolder(final BottomSheetMenuAdapter adapter, View itemView) {
                super(itemView);
                titleView = itemView.findViewById(AppResources.ViewIds.menuTitle);
                switchButton = itemView.findViewById(AppResources.ViewIds.switch_btn);
                switchButton.setOnCheckedChangeListener(adapter.menu.checkedChangeListener);
                if (adapter.menu.doc != null)
                    itemView.setTag(AppResources.ViewIds.doc_size, adapter.menu.doc);
                itemView.setOnClickListener(adapter.menu.clickListener);
            }
        }
    }
}
