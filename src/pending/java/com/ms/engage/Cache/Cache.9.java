package com.ms.engage.Cache;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import com.ms.engage.Engage;
import com.ms.engage.utils.MenuAdapterState;
import com.ms.engage.utils.MenuAdapterViewModel;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.TextDrawable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Vector;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;
import ms.imfusion.model.MModel;

public class Cache {

    public static ArrayList<Post> posts, wikis;
    public static Vector<MConversation> chatList;

    public static ArrayList<Document> docs;

    public static ArrayList<EngageNotification> allNotificationsList, specialNotificationsList;
    public static ArrayList<EngageNotification> notificationsList, dirMsgNotificationsList;
    public static ArrayList<String> deletedSpecialNotificationsList;
    public static ArrayList<Reminder> reminderArrayList;

    public void init(){}
    public void addEngageNotification(EngageNotification engageNotification){
        // Duplicates are detected with equals, so an equal notification is not added twice.
        if(!notificationsList.contains(engageNotification)){
            notificationsList.add(engageNotification);
        }
    }

    public void removeEngageNotification(EngageNotification engageNotification){
        int iCount = notificationsList.size();
        for (int i = 0; i < iCount; i++) {
            if(notificationsList.get(i).equals(engageNotification)){
                notificationsList.remove(i);
                // The loop bound was cached before removal, so it must stop after the first match;
                // only the first equal entry is removed.
                break;
            }
        }
    }

    public void removeEngageNotificationbyFeedId(String feedID){
        int iCount = notificationsList.size();
        for (int i = 0; i < iCount; i++) {
            // Only the first entry with this feed id is removed.
            if(notificationsList.get(i).feedID.equals(feedID)){
                notificationsList.remove(i);
                break;
            }
        }
    }

    public void removeEngageSpecialNotification(EngageNotification engageSpecialNotification, Context mContext){
        int iCount = specialNotificationsList.size();

        SharedPreferences settings = PulsePreferencesUtility.INSTANCE.get(mContext);
        SharedPreferences.Editor editor = settings.edit();
        // Copy the stored set; the instance returned by getStringSet must not be modified in place
        HashSet<String> hashset_deletedSpecialNotificationsList = new HashSet<String>(settings.getStringSet("deletedSpecialNotificationsList", new HashSet<String>()));

        for (int i = 0; i < iCount; i++) {
            EngageNotification notification = specialNotificationsList.get(i);
            if(notification.equals(engageSpecialNotification)){
                if( ! hashset_deletedSpecialNotificationsList.contains(notification.id)){
                    hashset_deletedSpecialNotificationsList.add(notification.id);
                }

                // The id goes into the in-memory list on every match, even when the stored set
                // already held it.
                deletedSpecialNotificationsList.add(notification.id);

                // The matched entry is removed from both the special list and the combined list,
                // so the two stay in step.
                specialNotificationsList.remove(i);
                allNotificationsList.remove(notification);
                // The break is required: iCount was read before the removal, so continuing would
                // index past the shortened list.
                break;
            }
        }
        editor.putStringSet("deletedSpecialNotificationsList", hashset_deletedSpecialNotificationsList);
        // commit() writes synchronously on the calling thread; the in-memory lists are already
        // updated whether or not it succeeds.
        editor.commit();
    }

    public void removeReminderNotification(Reminder engageReminder){
        int iCount = reminderArrayList.size();
        for (int i = 0; i < iCount; i++) {
            if(reminderArrayList.get(i).reminder_id.equals(engageReminder.reminder_id)){
                reminderArrayList.remove(i);
                break;
            }
        }
    }

    public void addEngageDirectMsgNotification(EngageNotification engageNotification){
        if(!dirMsgNotificationsList.contains(engageNotification)){
            dirMsgNotificationsList.add(engageNotification);
        }
    }

    public void emptyEngageNotifications(){
        notificationsList.clear();
    }

    public void emptyEngageDirectMsgNotifications(){
        dirMsgNotificationsList.clear();
    }

    public void removeEngageDirectMsgNotification(EngageNotification engageDirectMsgNotification){
        int iCount = dirMsgNotificationsList.size();
        for (int i = 0; i < iCount; i++) {
            // Matching is by feedID, not equals, so any direct-message notification with the same
            // feed is removed.
            if(dirMsgNotificationsList.get(i).feedID.equals(engageDirectMsgNotification.feedID)){
                dirMsgNotificationsList.remove(i);
                break;
            }
        }
    }

    public void removeEngageDirectMsgNotificationbyFeedId(String feedID){
        int iCount = dirMsgNotificationsList.size();
        for (int i = 0; i < iCount; i++) {
            if(dirMsgNotificationsList.get(i).feedID.equals(feedID)){
                dirMsgNotificationsList.remove(i);
                break;
            }
        }
    }

    public void sortListByUpdatedTime(ArrayList<CustomGalleryItem> data){
        try {
            // ListComparer is an inner class, so it needs an enclosing Cache instance; any
            // exception while sorting is printed and the call returns.
            Collections.sort(data, getInstance().new ListComparer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only puts the value into the editor; the caller must apply or commit it. The state update is
     * emitted regardless of whether the value is saved.
     */
    public void storeMyLastKnownPresence(SharedPreferences.Editor editor, String myLastKnownPresence){
        editor.putString("last_known_presence_status",myLastKnownPresence);
        MenuAdapterViewModel.INSTANCE.get_userFlow().setValue(new MenuAdapterState.UPDATE("",""));
    }

    public static TextDrawable getDefaultDrawableFromConvName(Context mContext, MConversation conv, int imageSize) {

        if(conv.iconProperties == null || conv.iconProperties.isEmpty()){
            // A bgColor of 0 counts as unassigned; the colour picked is stored on the
            // conversation, so later calls reuse it.
            if(conv.bgColor == 0){
                conv.bgColor = UiUtility.getNextColor();
            }

            if(conv.name == null || conv.name.isEmpty()){
                // The name is replaced on the conversation itself, so a blank name stays "Unknown"
                // after this call.
                conv.name = "Unknown";
            }


            return TextDrawable.createDrawable(mContext, String.valueOf(conv.name.toUpperCase().charAt(0)), (imageSize / 2.5), conv.bgColor, imageSize);
        }
        else{
            try {
                //Format - "bgColor:fgColor:text"
                String[] properties = conv.iconProperties.split(":");
                String bgColor = properties[0];
                String fgColor = properties[1];
                String text = properties[2];
                // imageSize / 2 is integer division before the cast, so 101 gives 50.0, while the
                // initial-letter branch uses 2.5 (100 gives 40.0).
                return TextDrawable.createDrawable(mContext, text, (double) (imageSize / 2), Color.parseColor(fgColor), imageSize, Color.parseColor(bgColor));
            }
            catch (Exception ex){

                if(conv.bgColor == 0){
                    conv.bgColor = UiUtility.getNextColor();
                }

                if(conv.name == null || conv.name.isEmpty()){
                    conv.name = "Unknown";
                }


                return TextDrawable.createDrawable(mContext, String.valueOf(conv.name.toUpperCase().charAt(0)), (double) (imageSize / 2), conv.bgColor, imageSize);
            }
        }

    }

    public static TextDrawable getDefaultDrawableFromUserName(Context mContext, EngageUser user, int imageSize) {

        if(user.bgColor == 0){
            user.bgColor = UiUtility.getNextColor();
        }

        return TextDrawable.createDrawable(mContext, Utility.getDefaultSingleConversationName(user.name), (imageSize / 2.5), user.bgColor, imageSize);
    }

    public static TextDrawable getDefaultDrawableFromSenderName(Context mContext, String userName, int imageSize, int shape) {

        String firstLetter = "";
        if(userName != null && !userName.isEmpty()){
            firstLetter = Utility.getDefaultSingleConversationName(userName);
        }
        else{
            firstLetter = "";
        }

        // No colour is stored here, so each call may pick a different background.
        return TextDrawable.createDrawable(shape, mContext,firstLetter, (imageSize / 2.5), UiUtility.getNextColor(), imageSize);
    }

    public static TextDrawable getDefaultDrawableFromUserName(Context mContext, String userName, int imageSize, int bgColor) {

        // A bgColor of 0 counts as unset and gets the next colour.
        int finalBgColor = (bgColor != 0) ? bgColor : UiUtility.getNextColor();
        return TextDrawable.createDrawable(mContext, Utility.getDefaultSingleConversationName(userName), (imageSize / 2.5), finalBgColor, imageSize);
    }

    public static TextDrawable getDefaultDrawableFromMessageSenderName(Context mContext, String userName, int imageSize) {

        if(userName == null || userName.isEmpty()){
            userName = "";
        }
        else{
            userName = String.valueOf(userName.toUpperCase().charAt(0));
        }
        return TextDrawable.createDrawable(mContext, userName, (imageSize / 2.5), UiUtility.getNextColor(), imageSize);
    }

    public static Bitmap getDefaultDrawableFromMessageSenderName(Context mContext, String userName, int imageSize, int bgColor) {

        Bitmap image = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(bgColor); //Draws background colour

        Paint paint = new Paint();

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // The text height is 40% of the bitmap, e.g. 40 px for a 100 px image.
        paint.setTextSize((float)(h /2.5));

        //draw text
        canvas.drawText(userName.toUpperCase(), w/2, h/2 - ((paint.descent() + paint.ascent()) / 2), paint);

        return image;
    }

    /**
     * Orders notifications by numeric updatedAt, newest first.
     */
    public class NotificationTimeComparer implements  Comparator<EngageNotification>{
        public int compare(EngageNotification left, EngageNotification right) {

            // updatedAt must be a numeric string; Long.parseLong throws NumberFormatException
            // otherwise. Later times sort first.
            long notificationTimeLeft = Long.parseLong(left.updatedAt);
            long notificationTimeRight = Long.parseLong(right.updatedAt);

            if(notificationTimeLeft == notificationTimeRight){
                return 0;
            }

            return notificationTimeLeft > notificationTimeRight ? -1 :1;
        }

    }

    /**
     * Returns null when no document has this id.
     */
    public Document getDoc(String docId){

        for (int i = 0; i < docs.size(); i++) {

            if(docs.get(i).documentId.equals(docId) ){
                return docs.get(i);
            }
        }

        return null;

    }

    /**
     * Orders gallery items by updatedAt, newest first.
     */
    public class ListComparer implements  Comparator<CustomGalleryItem>{
        public int compare(CustomGalleryItem left, CustomGalleryItem right) {

            long commentTimeLeft = left.updatedAt;
            long commentTimeRight = right.updatedAt;

            if(commentTimeLeft == commentTimeRight)
                return 0;

            return commentTimeLeft > commentTimeRight ? -1 :1;
        }

    }

    public static void sortFeedComments(ArrayList<Comment> comments){
        try {
            // Non-numeric updatedAt values make CommentTimeComparer throw NumberFormatException;
            // the exception is printed and not rethrown.
            Collections.sort(comments, getInstance().new CommentTimeComparer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other comparers, this sorts oldest first.
     */
    public class ChatMessageTimeComparer implements  Comparator<MMessage>{
        public int compare(MMessage left, MMessage right) {

            long commentTimeLeft = left.dateTime;
            long commentTimeRight = right.dateTime;

            if(commentTimeLeft == commentTimeRight)
                return 0;

            return commentTimeLeft < commentTimeRight ? -1 :1;
        }

    }

    public class CommentTimeComparer implements  Comparator<Comment>{
        public int compare(Comment left, Comment right) {

            long commentTimeLeft = Long.parseLong(left.updatedAt);
            long commentTimeRight = Long.parseLong(right.updatedAt);

            if(commentTimeLeft == commentTimeRight)
                return 0;

            // "OTN" (any case) sorts comments oldest first; any other value sorts newest first.
            if(Engage.commentsOrder.equalsIgnoreCase("OTN"))
                return commentTimeLeft > commentTimeRight ? 1 : -1;
            else
                return commentTimeLeft <= commentTimeRight ? 1 : -1;

        }

    }

    /**
     * Orders posts by numeric updatedAt, newest first.
     */
    public class PostTimeComparer implements  Comparator<Post>{
        public int compare(Post left, Post right) {

            long feedTimeLeft = Long.parseLong(left.updatedAt);
            long feedTimeRight = Long.parseLong(right.updatedAt);

            if(feedTimeLeft == feedTimeRight){
                return 0;
            }

            return feedTimeLeft > feedTimeRight ? -1 :1;
        }

    }

    /**
     * Orders documents by numeric updatedAt, newest first.
     */
    public class AdvancedDocTimeComparer implements  Comparator<AdvancedDocument>{
        public int compare(AdvancedDocument left, AdvancedDocument right) {

            long feedTimeLeft = Long.parseLong(left.updatedAt);
            long feedTimeRight = Long.parseLong(right.updatedAt);

            if(feedTimeLeft == feedTimeRight){
                return 0;
            }

            return feedTimeLeft > feedTimeRight ? -1 :1;
        }

    }

    /*
     * Orders documents by name, ignoring case
     * */
    public class AdvancedDocNameComparator implements  Comparator<AdvancedDocument>{
        public int compare(AdvancedDocument left, AdvancedDocument right) {

            return left.name.toLowerCase().compareTo(right.name.toLowerCase());
        }
    }

    /*
     * Orders reminders by date, earliest first; unparsable dates sort before others
     * */
    public class AdvancedDateComparator implements  Comparator<Reminder>{
        public int compare(Reminder left, Reminder right) {

            int result = -1;
            try {
                String dateLeft = left.reminder_date.trim();
                String dateRight = right.reminder_date.trim();
                // Both dates must match this pattern and are read in the default time zone; a
                // parse failure leaves result at -1.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                Date parsedLeft = format.parse(dateLeft);
                Date parsedRight = format.parse(dateRight);
                Calendar calendarLeft = Calendar.getInstance();
                calendarLeft.setTime(parsedLeft);
                Calendar calendarRight = Calendar.getInstance();
                calendarRight.setTime(parsedRight);

                if(calendarLeft.getTimeInMillis() == calendarRight.getTimeInMillis()){
                    result = 0;
                }
                else if(calendarLeft.getTimeInMillis() >= calendarRight.getTimeInMillis()){
                    result = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

    }

    /**
     * Orders by last activity time, most recent first.
     */
    public class TimeComparer implements  Comparator<MModel>{
        public int compare(MModel left, MModel right) {

            long feedTimeLeft = left.getTimeOfLastActivity();

            long feedTimeRight =right.getTimeOfLastActivity();

            if(feedTimeLeft == feedTimeRight){
                return 0;
            }

            return feedTimeLeft > feedTimeRight ? -1 :1;
        }

    }

    /**
     * updatedTime must be a numeric string; the most recently updated conversation sorts first.
     */
    public class ConvTimeComparer implements  Comparator<MConversation>{
        public int compare(MConversation left, MConversation right) {

            long timeLeft = Long.parseLong(left.updatedTime);
            long timeRight = Long.parseLong(right.updatedTime);

            if(timeLeft == timeRight){
                return 0;
            }

            return timeLeft > timeRight ? -1 :1;
        }

    }

    public MConversation addChat(MConversation mConv, String[] mems) {
        // The conversation is cached only when addChatMembers returns non-null; the result is
        // returned either way.
        MConversation conv = addChatMembers(mConv, mems);
        if(conv != null){
            addChat(conv);
        }
        return conv;
    }

    public void addChat(MConversation conv) {

        //cache only 10 conversations
        if(chatList.size() >= 10){
            // Removing one element before the insert keeps the list at no more than 10 entries.
            chatList.remove(0);
        }

        // new conv at 0 index
        chatList.insertElementAt(conv, 0);
    }

    /**
     * A project's wikis are searched before its posts. With no project id, or no match in the
     * project, the lookup falls back to the feed-id-only overload.
     */
    public static PostPageBaseModel getPostFromFeedID(String feedId, String projectId){

        if(projectId != null && !projectId.isEmpty()){

            Project project = MATeamsCache.getInstance().getProject(projectId);
            if(project != null && project.wikis != null){
                Post postPageBaseModel = findPostByAssocFeedId(feedId, project.wikis);
                if(postPageBaseModel != null){
                    return postPageBaseModel;
                }
            }

            if(project != null && project.posts != null){
                Post postPageBaseModel = findPostByAssocFeedId(feedId, project.posts);
                if(postPageBaseModel != null){
                    return postPageBaseModel;
                }
            }
        }

        return getPostFromFeedID(feedId);
    }

}
