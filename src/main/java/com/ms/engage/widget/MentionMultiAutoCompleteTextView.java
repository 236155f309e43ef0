/*
 * An editable text view that offers @-mention and #-hashtag suggestions in a drop-down and turns a
 * picked suggestion into a MentionSpan over the typed token. init installs a MentionsEditable
 * factory, the @ tokenizer and a MentionTextWatcher. The update*List methods load people, teams or
 * hashtags into the attached MentionPickerAdapter, and filterMentions narrows them. onClick
 * handles a tapped row: it replaces the token with the picked name, attaches the span and calls
 * normalizeSpans. Span edits run with the watcher detached so it never sees the view's own
 * changes, and the static helpers build MentionModel lists and place the drop-down near the cursor
 * line.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.MultiAutoCompleteTextView;

import androidx.core.content.ContextCompat;

import com.chinalwb.are.AREditText;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.mentions.MentionSpan;
import com.ms.engage.mentions.Mentionable;
import com.ms.engage.mentions.MentionsEditable;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.ui.MAComposeScreen;
import com.ms.engage.ui.MentionModel;
import com.ms.engage.ui.MentionPickerAdapter;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import ms.imfusion.collection.MModelVector;

/**
 * A text view with @-mention and #-hashtag autocompletion.
 */
public class MentionMultiAutoCompleteTextView extends AREditText implements View.OnClickListener{

    /**
     * Installed as the view's tokenizer in init; onClick also calls it directly to find the
     * token's start and end.
     */
    public MentionTokenizer mentionTokenizer;
    /**
     * Never installed as the view's tokenizer; onClick calls it only when the text after the last
     * '#' holds no '@'.
     */
    public HashTagTokenizer hashTagTokenizer;
    /**
     * Selects which offset formula updateDropDownOffset uses; isFromTask overrides both with the
     * fixed dp_10 offset.
     */
    public boolean isComposeView=true;
    public boolean isFromTask=false;

    public LayoutInflater layoutInflater;
    public boolean isDirty=false;

    /**
     * Set in init from the server version check; the adapter's own isHashFilter flag is set
     * separately by the list-loading methods.
     */
    public boolean isHashFilter=false;
    public boolean isMentionEnable=true;

    /**
     * init replaces both defaults with 6dp and -40dp converted to pixels. dp_2 is added to
     * computed drop-down offsets, and dp_10 is the fixed offset used when isFromTask is set.
     */
    public int dp_2=10;
    public int dp_10=50;
    /**
     * Re-read from getAdapter() by every method that uses it, so it reflects the adapter currently
     * attached; it stays null when none is set.
     */
    public MentionPickerAdapter pickerAdapter = null;

    public final Object lock = new Object();

    public MentionMultiAutoCompleteTextView(Context context) {
        super(context);
        init(context);
    }

    public MentionMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MentionMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Cached in init; enables the chat-user candidate path and resets the adapter's isMentionDone
     * flag when loading contacts.
     */
    public boolean isServer17_1;
    /**
     * Points at this view and is returned by getClickListener; onClick expects the tapped view to
     * carry a MentionModel tag.
     */
    public MentionMultiAutoCompleteTextView clickListener;

    /**
     * sets the properties , drawables and view on initialisation
     * @param context  the view's context
     */
    public void init(Context context){
        layoutInflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // getMentionsText casts getText() to MentionsEditable, which holds only because this
        // factory creates the editable.
        setEditableFactory(MentionsEditableFactory.getInstance());
        // A threshold of 1 lets suggestions appear after a single typed character.
        setThreshold(1);
        mentionTokenizer=new MentionTokenizer();
        hashTagTokenizer=new HashTagTokenizer();
        // Only the @ tokenizer is attached here; hashtag tokens are found by hand inside onClick.
        setTokenizer(mentionTokenizer);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        setSingleLine(false);
        addTextChangedListener(this.textWatcher);
        setDropDownBackgroundDrawable(ContextCompat.getDrawable(context, AppResources.drawable.popup_window_shadow_bg));
        // Two thirds of the display width; for a 1080 px wide display, 1080/3 = 360, times 2 gives
        // 720 px.
        setDropDownWidth((UiUtility.getDisplayPixelWidth(context)/3)*2);
        dp_2=UiUtility.dpToPx(context,6.0F);
        // A negative offset moves the drop-down up over the view when isFromTask is set.
        dp_10= UiUtility.dpToPx(context,-40.0F);
        isHashFilter= Utility.isServerVersion14_2(context);
        clickListener = this;
        isServer17_1 = Utility.isServerVersion17_1(context);
    }

    /**
     * checks in the text which is given to filter is multi Word(has more than 1 word) or not.
     */
    public static boolean hasMultipleWords(MentionMultiAutoCompleteTextView view, String complleteString){
        // Keeps the text from the last '@', or the last '#' only when there is no '@' anywhere,
        // then counts spaces. "@John Smith" has 1 space and gives false; "@John Smith x" has 2 and
        // gives true.
        String tempstring= complleteString;
        if(tempstring.contains("@"))
            tempstring=complleteString.substring(complleteString.lastIndexOf("@"));
        else if(tempstring.contains("#"))
            tempstring=complleteString.substring(complleteString.lastIndexOf("#"));
        char[] ch = tempstring.toCharArray();
        int count=0; //counts the spaces in the string
        for(char a : ch)
        {
            if(a == ' ')
                count++;
        }
        return count>1;
    }

    /**
     * Passes the given text to the filter of the current adapter.
     */
    public static void filterMentions(MentionMultiAutoCompleteTextView view, String string){
        // Prefers the adapter's contactFilter and falls back to getFilter(). Any adapter that is
        // not a MentionPickerAdapter fails the cast.
        view.pickerAdapter=(MentionPickerAdapter)view.getAdapter();
        if(view.pickerAdapter!=null){
            if(view.pickerAdapter.contactFilter!=null)
                view.pickerAdapter.contactFilter.filter(string);
            else
                view.pickerAdapter.getFilter().filter(string);
        }
    }

    /**
     * Sets the drop-down's height.
     * @param height new drop-down height
     */
    public void updateDropdownAnchor(int height){
        this.setDropDownHeight(height);
    }

    /**
     * updateEmptyContactList basically set the empty list of mentions to the adapter.
     */
    public void updateEmptyContactList(){
        // Sets an empty candidate list and marks the mention done; onClick and normalizeSpans call
        // this once a span is placed or removed.
        ArrayList<MentionModel> contacts = new ArrayList<>();
        pickerAdapter=(MentionPickerAdapter)getAdapter();
        if(pickerAdapter!=null){
            pickerAdapter.isMentionDone=true;
            pickerAdapter.setContactList(contacts);
        }
    }

    /**
     * this method fills the adapter with all known hashtags; super hashtags are only included when they can be applied.
     */
    public void updateHashTagList(){
        // Switches the adapter to hashtag mode and turns off the contact filter's filtering flag
        // before loading the full list.
        pickerAdapter=(MentionPickerAdapter)getAdapter();
        if(pickerAdapter!=null) {
            if(pickerAdapter.contactFilter!=null)
                pickerAdapter.contactFilter.isFilteringON=false;
            pickerAdapter.isHashFilter=true;
            // The shared Cache.searchHashtagList is cleared in place and refilled, so any other
            // holder of that list sees the new contents.
            if(Cache.searchHashtagList!=null)
                Cache.searchHashtagList.clear();
            else
                Cache.searchHashtagList=new ArrayList<>();
            for (Map.Entry<String,HashtagModel> maps : Cache.masterOfHashTags.entrySet()) {
                HashtagModel model = Cache.masterOfHashTags.get(maps.getKey());
                // A super hashtag is added only when Engage.canApplySuperHashTags is set; every
                // other entry is added as it stands.
                if (model!=null && model.isSuper) {
                    if (Engage.canApplySuperHashTags) {
                        Cache.searchHashtagList.add(model);
                    }
                } else {
                    Cache.searchHashtagList.add(model);
                }
            }
            pickerAdapter.setContactList(getHashTagModel(Cache.searchHashtagList));
        }
    }

    /**
     * updateQuickContactList sets the chat users or all colleagues and teams as mention candidates
     */
    public void updateQuickContactList() {
        pickerAdapter=(MentionPickerAdapter)getAdapter();
        if(pickerAdapter!=null){
            if(pickerAdapter.contactFilter!=null)
                pickerAdapter.contactFilter.isFilteringON=false;
            // On 17.1 servers with a non-empty conversation id, candidates come only from the
            // cached chat users, with no header rows; otherwise all colleagues and teams go
            // through getAllMentionModel.
            if (isServer17_1 && pickerAdapter.mConvID != null && !pickerAdapter.mConvID.isEmpty()) {
                ArrayList<MentionModel> contactList = new ArrayList<>();
                if (!Cache.searchChatUserMentionsList.isEmpty()) {
                    for (EngageUser item : Cache.searchChatUserMentionsList) {
                        // The third argument is true when userType equals "G", ignoring case; a
                        // null userType gives false.
                        MentionModel user = new MentionModel(item.name, item.hasDefaultPhoto, item.userType != null && item.userType.equalsIgnoreCase("G") , item.imageUrl, item, false, item.userHumanMentionName);
                        contactList.add(user);
                    }
                }
                pickerAdapter.isHashFilter=false;
                pickerAdapter.isMentionDone=false;
                pickerAdapter.setContactList(contactList);
            } else {
                // A new vector holds the cached colleagues, so getAllMentionModel iterates this
                // copy rather than the cache's own vector.
                MModelVector<EngageUser> contacts = new MModelVector<>();
                contacts.addAll(MAColleaguesCache.allColleagues);
                pickerAdapter.isHashFilter=false;
                if (isServer17_1)
                    pickerAdapter.isMentionDone=false;
                pickerAdapter.setContactList(getAllMentionModel(contacts, MATeamsCache.getAllMentionProjects(), getContext()));
            }
        }
    }

    /**
     * this method deselects all selected spans and re-applies them
     */
    public void deselectAllSpans() {
        // Detached so that re-setting spans does not reach the watcher.
        removeTextChangedListener(this.textWatcher );
        final Editable e = getText();
        final MentionSpan[] spans = e.getSpans(0, e.length(), MentionSpan.class);
        for ( final MentionSpan span : spans ) {
            // Only spans marked selected are cleared and re-applied; unselected spans are left
            // alone.
            if (span.isSelected()) {
                span.setSelected(false);
                updateSpan(span);
            }
        }
        // updateSpan re-adds the watcher on each call. Removing once and then adding here leaves
        // exactly one registration, whether or not any span was updated.
        removeTextChangedListener(this.textWatcher );
        addTextChangedListener(this.textWatcher );
    }

    /**
     * This method re-applies the span over its current range
     * @param span given span
     */
    public void updateSpan(MentionSpan span) {
        removeTextChangedListener(this.textWatcher);
        final Editable e = getText();
        final int start = e.getSpanStart(span);
        final int end = e.getSpanEnd(span);
        // Skips spans no longer in the text (getSpanStart returns -1) and empty ranges. Removing
        // and setting the same span again fires span-change notifications so the new selected
        // state is redrawn.
        if (start >= 0 && end > start && end <= e.length()) {
            e.removeSpan(span);
            e.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        addTextChangedListener(this.textWatcher );
    }

    /**
     * Restores the display text of mention spans and removes the spans shown in no display mode.
     * @param e text holding the spans
     * @param isAdd whether a space is inserted at the cursor while handling the first displayed span
     */
    public final void normalizeSpans(Editable e, boolean isAdd ) {
        if (e == null)
            return;

        final int selection = getSelectionStart();

        // Offsets are re-read per span from e, so earlier replacements or deletions that shift the
        // text are accounted for.
        final MentionSpan[] spans = e.getSpans( 0, e.length(), MentionSpan.class );
        boolean changed = false;
        for (final MentionSpan span : spans) {
            final int start = e.getSpanStart( span );
            final int end = e.getSpanEnd( span );

            final String text = e.subSequence( start, end ).toString();
            // FULL and PARTIAL spans are rewritten to their display string when the text differs;
            // every other mode deletes the span's text.
            switch ( span.getDisplayMode() ) {

                case FULL:
                case PARTIAL: {

                    final String display = span.getDisplayString();
                    if ( !display.equals( text ) ) {

                        if (start >= 0 && start < end && end <= e.length()) {
                            // The span is attached again over the new length. For example, display
                            // "John Smith" replacing "Jo" at 5..7 gets a span over 5..15.
                            e.replace( start, end, display );

                            if ( display.length() > 0 ) {
                                final int spend = start + display.length();
                                if (start >= 0 && spend > start && spend <= e.length()) {
                                    e.setSpan( span, start, spend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                                }
                            }
                            changed = true;
                        }
                    }
                    // The space is added at most once per call, at the cursor, while handling the
                    // first FULL or PARTIAL span.
                    if (isAdd) {
                        // With no selection (negative start), the space goes at the end of the
                        // text.
                        int cursor = getSelectionStart();
                        if (cursor < 0)
                            cursor = e.length();
                        e = e.insert(cursor, " ");
                        setSelection(cursor + 1);
                        isAdd = false;
                    }
                    break;
                }

                default: {
                    // The cursor moves to where the removed text began, and the candidate list is
                    // emptied when the adapter has a contact filter.
                    e.delete( start, end );
                    setSelection(start);
                    this.pickerAdapter=(MentionPickerAdapter)getAdapter();
                    if(this.pickerAdapter!=null){
                        if (this.pickerAdapter.contactFilter != null) {
                            this.pickerAdapter.contactFilter.isFilteringON=false;
                            updateEmptyContactList();
                        }
                    }
                    changed = true;
                    break;
                }
            }
        }

        final InputMethodManager im = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input method is restarted only when the text was changed, so it resynchronises with
        // edits made by code.
        if (im!=null && changed ) {
            im.restartInput( this );
        }
    }

    public static final int defaultIndex = 0;
    /**
     * Builds the mention list for the adapter: colleagues (with a header unless shown in the compose screen)
     * followed by a teams header and the teams.
     */
    public static ArrayList<MentionModel> getAllMentionModel(MModelVector<EngageUser> listColleagues, Vector<Project> listTeams, Context context){
        // For 2 colleagues and 1 team on a 13.1 server outside the compose screen, the list is
        // [colleague header, c1, c2, teams header, t1]. In the compose screen the first header is
        // left out, giving 4 entries.
        ArrayList<MentionModel> list=new ArrayList<>();
        if(!listColleagues.isEmpty()) {
            if(!(context instanceof MAComposeScreen)){
                MentionModel defaultColleague=new MentionModel(ConfigurationCache.ColleagueLabel,false,false, "",null, true, "");
                // The list is still empty here, so inserting at defaultIndex 0 is the same as
                // appending.
                list.add(defaultIndex,defaultColleague);
            }
            for (EngageUser colleague : listColleagues)
                list.add(new MentionModel(colleague.name, colleague.hasDefaultPhoto, colleague.userType != null && colleague.userType.equalsIgnoreCase("G"), colleague.imageUrl, colleague, false, colleague.userHumanMentionName));
        }
        // Teams, with their header, are added only for 13.1 servers, and also when there are no
        // colleagues.
        if(Utility.isServerVersion13_1(context)){
            if(!listTeams.isEmpty()) {
                list.add(new MentionModel(context.getString(R.string.str_header_teams),false, false, "",null, true, ""));
                for (Project teams : listTeams)
                    list.add(new MentionModel(teams.name, teams.hasDefaultPhoto, false, teams.profileImageUrl, teams, false, teams.teamHumanMention));
            }
        }
        return list;
    }

    /**
     * this returns actual model which will be set in adapter for mentions of users.
     */
    public static ArrayList<MentionModel> getCollegueMentionModel(MModelVector<EngageUser> listColleagues) {
        ArrayList<MentionModel> list = new ArrayList<>();
        if (!listColleagues.isEmpty())
            for (EngageUser colleague : listColleagues) {
                // Null colleague entries are skipped rather than turned into models.
                if (colleague != null) {
                    MentionModel user = new MentionModel(colleague.name, colleague.hasDefaultPhoto, colleague.userType != null && colleague.userType.equalsIgnoreCase("G"), colleague.imageUrl, colleague, false, colleague.userHumanMentionName);
                    list.add(user);
                }
            }
        return list;
    }

    /**
     * this returns actual model which will be set in adapter for hashtag mentioned.
     */
    public static ArrayList<MentionModel> getHashTagModel(ArrayList<HashtagModel> hashtagList){
        ArrayList<MentionModel> list=new ArrayList<>();
        for (HashtagModel hashtag : hashtagList)
            list.add(new MentionModel(hashtag.name, true, false, hashtag.color, hashtag, false, hashtag.name));
        return list;
    }

    /**
     * this returns actual model which will be set in adapter for mentions of teams.
     */
    public static ArrayList<MentionModel> getTeamsMentionModel(Vector<Project> listTeams, Context context){
        ArrayList<MentionModel> list = new ArrayList<>();
        // Returns an empty list unless the server is 13.1 or later.
        if (Utility.isServerVersion13_1(context)) {
            if (!listTeams.isEmpty())
                for (Project teams : listTeams)
                    list.add(new MentionModel(teams.name, teams.hasDefaultPhoto, false, teams.profileImageUrl, teams, false, teams.teamHumanMention));
        }
        return list;
    }

    /**
     * Positions the drop-down vertically relative to the cursor's line.
     */
    public static void updateDropDownOffset(MentionMultiAutoCompleteTextView view) {
        if (view.isFromTask) {
            view.setDropDownVerticalOffset(view.dp_10);
        } else {
            if (view.isComposeView) {
                Layout layout = view.getLayout();
                if (layout != null) {
                    int cursorPos = view.getSelectionStart();
                    int line = layout.getLineForOffset(cursorPos);
                    int baseline = layout.getLineBaseline(line);
                    // Ascent plus baseline gives the top of the cursor's line. With baseline 100,
                    // ascent -30, height 300 and dp_2 12, the offset is -218, so the popup starts
                    // 82 px below the view's top.
                    int offsetY = layout.getLineAscent(line) + baseline - view.getHeight() + view.dp_2;
                    view.setDropDownVerticalOffset(offsetY);
                }
            } else {
                Layout layout = view.getLayout();
                if (layout != null) {
                    int cursorPos = view.getSelectionStart();
                    int line = layout.getLineForOffset(cursorPos);
                    int padding = 0;
                    if (line > 0) {
                        padding = layout.getLineAscent(1);
                        line = 1;
                    }
                    int baseline = padding + layout.getLineBaseline(line);
                    int offsetY = baseline - view.getHeight() + view.dp_2;
                    // On the first line the baseline is doubled. With baseline 40, height 200 and
                    // dp_2 12, the offset is 80 - 200 + 12 = -108.
                    if (line == 0) offsetY = 2 * baseline - view.getHeight() + view.dp_2;
                    view.setDropDownVerticalOffset(offsetY);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The check reads the tag of the mention_layout_id child, while the model is taken from
        // the tapped view's own tag.
        if(view.findViewById(AppResources.ViewIds.mention_layout_id).getTag()!=null && view.findViewById(AppResources.ViewIds.mention_layout_id).getTag() instanceof MentionModel){
            MentionModel _model=(MentionModel) view.getTag();
            // A model whose name is "-100" is ignored entirely, and the drop-down is not
            // dismissed.
            if(!_model.getName().equals("-100")) {
                if (mentionTokenizer != null) {
                    final int end, start;
                    Editable e = getEditableText();
                    int selectionStart = getSelectionStart();
                    boolean isHashTag = false;
                    // The token type depends on the whole text, not on the cursor position. In "hi
                    // @ann #pro" the suffix "#pro" has no '@', so it is a hashtag; in "#x @jo" the
                    // suffix holds an '@', so it is a mention.
                    if (e.toString().contains("#")) {
                        String match = e.toString().substring(e.toString().lastIndexOf("#"));
                        if (match.contains("#") && !match.contains("@")) {
                            // Returns the index just after the nearest '#' before the cursor; in
                            // "hi #pro" with the cursor at 7 this gives 4.
                            start = hashTagTokenizer.findTokenStart(e, selectionStart);
                            isHashTag = true;
                        } else
                            start = mentionTokenizer.findTokenStart(e, selectionStart);
                    } else
                        start = mentionTokenizer.findTokenStart(e, selectionStart);
                    // Defaults to the trigger character itself. With no trigger before the cursor,
                    // start is 0 and matchStart is -1, so the guard below skips the replacement.
                    int matchStart = start - 1;
                    if (isHashTag) {
                        Character matchChar = null;
                        // Walks left from the trigger, taking every '#' as a new start until any
                        // other character precedes a '#'. The token then begins right after that
                        // character, so "x ##ab" replaces from the first '#'.
                        outerloop:
                        for (int i = start - 1; i >= 0; i--) {
                            char c = e.toString().charAt(i);
                            if (c == '#') {
                                matchStart = i;
                                matchChar = c;
                            } else if (matchChar != null && matchChar == '#') {
                                // the token begins at the first trigger of the run
                                matchStart = i + 1;
                                break outerloop;
                            }
                        }
                    } else {
                        Character matchChar = null;
                        // Same walk for '@'. In "hi @@jo" start is 5; indices 4 and 3 are '@',
                        // then index 2 is a space, so the token starts at 3.
                        outerloop:
                        for (int i = start - 1; i >= 0; i--) {
                            char c = e.toString().charAt(i);
                            if (c == '@') {
                                matchStart = i;
                                matchChar = c;
                            } else if (matchChar != null && matchChar == '@') {
                                // the token begins at the first trigger of the run
                                matchStart = i + 1;
                                break outerloop;
                            }
                        }
                    }
                    // The token always ends at the cursor itself.
                    end = mentionTokenizer.findTokenEnd(e, selectionStart);
                    if (matchStart >= 0 && matchStart < end && end <= e.length()) {
                        MentionSpan span;
                        final String replacementText;
                        // The span type follows the model's object. Users or teams missing from
                        // the caches are added to them with isDetailsAvailable cleared.
                        if (_model.getObj() instanceof HashtagModel) {
                            HashtagModel user = (HashtagModel) _model.getObj();
                            span = new MentionSpan(getContext(), user);
                            replacementText = user.name;
                        } else if (_model.getObj() instanceof EngageUser) {
                            EngageUser user = (EngageUser) _model.getObj();
                            if (MAColleaguesCache.getColleague(user.id) == null) {
                                MAColleaguesCache.addColleaguetoMaster(user);
                                user.isDetailsAvailable = false;
                            }
                            span = new MentionSpan(getContext(), user);
                            replacementText = user.getPrimaryText();
                        } else {
                            Project teams = (Project) _model.getObj();
                            if (teams != null && MATeamsCache.getProject(teams.id) == null) {
                                MATeamsCache.addProject(teams);
                                teams.isDetailsAvailable = false;
                            }
                            span = new MentionSpan(getContext(), teams);
                            // A null team object gives an empty replacement; the token text is
                            // then removed and no span is set, because endc equals matchStart.
                            replacementText = teams != null ? teams.getPrimaryText() : "";
                        }
                        // The watcher stays detached across the replace, the span setting and
                        // normalizeSpans, which itself never touches the watcher.
                        removeTextChangedListener(this.textWatcher);
                        e.replace(matchStart, end, replacementText);
                        int endc = matchStart + replacementText.length();
                        if (endc > matchStart && endc <= e.length()) {
                            e.setSpan(span, matchStart, endc, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        Selection.setSelection(e, matchStart + replacementText.length());
                        // Passing true inserts a single space at the cursor, after the picked
                        // mention, and moves the cursor past it.
                        normalizeSpans(e, true );
                        addTextChangedListener(this.textWatcher);
                        final InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (im != null) {
                            im.restartInput(this);
                        }
                        // The candidate list is emptied after a mention is placed so the drop-down
                        // does not keep stale results.
                        pickerAdapter = (MentionPickerAdapter) getAdapter();
                        if (pickerAdapter != null) {
                            if (pickerAdapter.contactFilter != null) {
                                pickerAdapter.contactFilter.isFilteringON = false;
                                updateEmptyContactList();
                            }
                        }
                    }
                }
                // The drop-down is dismissed even when the range check failed and nothing was
                // replaced.
                dismissDropDown();
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so the watcher already exists when init
     * registers it.
     */
    public final MentionTextWatcher textWatcher = new MentionTextWatcher(this);
    public int pendingSelection=defaultIndex;

    /**
     * One shared factory whose editables are always MentionsEditable instances, which
     * getMentionsText depends on.
     */
    public static class MentionsEditableFactory extends Editable.Factory {

        public static final MentionsEditableFactory INSTANCE = new MentionsEditableFactory();

        public static MentionsEditableFactory getInstance() {
            return INSTANCE;
        }

        @Override
        public Editable newEditable(final CharSequence source) {

            return new MentionsEditable( source );
        }
    }

    public class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        /**
         * Returns the start of the token that ends at offset
         * <code>cursor</code> within <code>text</code>.
         */
        public int findTokenStart(CharSequence text, int cursor) {
            // Returns the index right after the nearest '@' before the cursor, or 0 when there is
            // none; "hi @jo" with the cursor at 6 gives 4.
            int i = cursor;

            while (i > 0 && text.charAt(i - 1) != '@') {
                i--;
            }
            while (i < cursor && text.charAt(i) == '@') {
                i++;
            }

            return i;
        }

        /**
         * Returns the end of the token, which is <code>cursor</code> itself
         * (or 0 for a negative cursor).
         */
        public int findTokenEnd(CharSequence text, int cursor) {
            // A negative cursor (no selection) is mapped to 0.
            if (cursor < 0 )
                return 0;
            else
                return cursor;
        }

        /**
         * Returns <code>text</code>, modified, if necessary, to ensure that
         * it ends with a space.
         */
        public CharSequence terminateToken(CharSequence text) {
            // Trailing '@' characters are counted off first, and the result is the text with a
            // space appended.
            int i = text.length();

            while (i > 0 && text.charAt(i - 1) == '@') {
                i--;
            }

            if (i > 0 && text.charAt(i - 1) == '@') {
                return text.subSequence(0, text.length() - 1);
            } else {
                // Spans of a Spanned input are copied onto the new string at the same offsets, so
                // they survive the added space.
                if (text instanceof Spanned) {
                    Spannable spannableText = new SpannableString(text + " ");
                    TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                            Object.class, spannableText, 0);
                    return spannableText;
                } else {
                    return text + " ";
                }
            }
        }
    }

    public class HashTagTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        /**
         * Returns the start of the token that ends at offset
         * <code>cursor</code> within <code>text</code>.
         */
        public int findTokenStart(CharSequence text, int cursor) {
            // Mirrors MentionTokenizer with '#': "a #tag" with the cursor at 6 gives 3.
            int i = cursor;

            while (i > 0 && text.charAt(i - 1) != '#') {
                i--;
            }
            while (i < cursor && text.charAt(i) == '#') {
                i++;
            }

            return i;
        }

        /**
         * Returns the end of the token, which is <code>cursor</code> itself
         * (or 0 for a negative cursor).
         */
        public int findTokenEnd(CharSequence text, int cursor) {
            // A negative cursor is mapped to 0, as in MentionTokenizer.
            if (cursor < 0 )
                return 0;
            else
                return cursor;
        }

        /**
         * Returns <code>text</code>, modified, if necessary, to ensure that
         * it ends with a space.
         */
        public CharSequence terminateToken(CharSequence text) {
            // Trailing '#' characters are counted off first, and the result is the text with a
            // space appended, keeping any spans.
            int i = text.length();

            while (i > 0 && text.charAt(i - 1) == '#') {
                i--;
            }

            if (i > 0 && text.charAt(i - 1) == '#') {
                return text.subSequence(0, text.length() - 1);
            } else {
                if (text instanceof Spanned) {
                    Spannable spannableText = new SpannableString(text + " ");
                    TextUtils.copySpansFrom((Spanned) text, 0, text.length(),
                            Object.class, spannableText, 0);
                    return spannableText;
                } else {
                    return text + " ";
                }
            }
        }
    }

    public void setComposeView(boolean composeView) {
        this.isComposeView = composeView;
    }

    public MentionsEditable getMentionsText() {
        // Valid only because init set the MentionsEditableFactory; any other editable type fails
        // this cast.
        return (MentionsEditable) super.getText();
    }

    public View.OnClickListener getClickListener(){
        return clickListener;
    }

    @Override
    public void replaceText(CharSequence text) {
        // AutoCompleteTextView calls replaceText when a suggestion is chosen. An empty replacement
        // leaves the text untouched, while null is still passed through.
        if(text == null || text.length()!=0) {
            super.replaceText(text);
        }

    }
}
