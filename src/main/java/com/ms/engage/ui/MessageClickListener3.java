/*
 * Handles clicks on message list rows and their parts, with the behaviour chosen by mode. Modes 1,
 * 4 and 7 only select the message, and only while multi-select is on. Modes 2, 3, 5 and 6 select
 * it in multi-select and otherwise open it on the web (2, 3) or as a file (5, 6). Mode 0 opens a
 * locally stored attachment, and any other value toggles the message in adapter.checkedMessages
 * and reports the change. After a selection, the whole list is redrawn.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;

public final class MessageClickListener3 implements View.OnClickListener
 {
    public final EngageMMessage message;
 public final int mode;
    public final MessageListAdapter adapter;

    public MessageClickListener3(MessageListAdapter adapter, EngageMMessage message, int mode) 
    {
        this.mode = mode;
		this.adapter = adapter;
        this.message = message;
    }

    

    @Override
    public void onClick(View view) 
    {
        switch (mode) 
        {
		// The default label is written first but is taken only for values that match no case, so
		// modes 0 to 7 never reach it.
		default:

			String feedType = (String)view.getTag();
			// Toggle: a message already checked is removed and one not checked is added.
			// onCheckedMessagesChanged then runs in both cases.
			if(adapter.checkedMessages.contains(message)){
				adapter.checkedMessages.remove(message);
			}else{
				adapter.checkedMessages.add(message);
			}
			adapter.onCheckedMessagesChanged();
			break;
		case 1:
			if(adapter.isMultiSelectMode)
			{
			    MessageListAdapter.selectMessage(adapter, message);
			    adapter.notifyDataSetChanged();
			}
			break;
		case 2:
			if(adapter.isMultiSelectMode){
				// Here the message to select comes from the clicked view's tag, not the stored
				// message. The tag must hold an EngageMMessage, or the cast throws.
				EngageMMessage engageMMessage = (EngageMMessage) view.getTag();
				MessageListAdapter.selectMessage(adapter, engageMMessage);
				adapter.notifyDataSetChanged();
			}else{
				adapter.redirectToWeb(message);
			}
			break;
		case 3:
			if(adapter.isMultiSelectMode){
				EngageMMessage msg_item = (EngageMMessage) view.getTag();
				MessageListAdapter.selectMessage(adapter, msg_item);
				adapter.notifyDataSetChanged();
			}else{
				adapter.redirectToWeb(message);
			}
			break;
		case 4:
			if(adapter.isMultiSelectMode)
			{
			    MessageListAdapter.selectMessage(adapter, message);
			    adapter.notifyDataSetChanged();
			}
			break;
		case 5:
			if(adapter.isMultiSelectMode){
				MessageListAdapter.selectMessage(adapter, message);
				adapter.notifyDataSetChanged();
			}else{
				// The message text goes through decodeTags and is opened together with the
				// attached file's name, so mfile must be non-null on this path.
				String msg_edit = Utility.decodeTags(message.toString());
				MessageListAdapter.openFileMessage(adapter, msg_edit, message.mfile.name);
			}
			break;
		case 6:
			if(adapter.isMultiSelectMode){
				MessageListAdapter.selectMessage(adapter, message);
				adapter.notifyDataSetChanged();
			}else{
				String msg_edit = Utility.decodeTags(message.toString());
				MessageListAdapter.openFileMessage(adapter, msg_edit, message.mfile.name);
			}
			break;
		case 7:
			if(adapter.isMultiSelectMode)
			{
				MessageListAdapter.selectMessage(adapter, message);
				adapter.notifyDataSetChanged();
			}
			break;
        case 0:

            String localStorageViewPath = message.mfile.localStorageViewPath;
            // The attachment opens only when a non-empty local view path exists and isDownloaded
            // is false. Otherwise the click does nothing.
            if((localStorageViewPath != null && localStorageViewPath.length() >0) && !message.mfile.isDownloaded)
            {
            	// The flag is set on the current base instance only when the weak reference exists
            	// and has not been cleared. The attachment opens either way.
            	if(BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get()!= null)
            	BaseActivity.baseIntsance.get().isActivityPerformed = true;
                FileUtility.openAttachmentWithFileFormat(message.mfile.localStorageViewPath, FileUtility.getExtentionOfFile(message.mfile.name), adapter.context,0,null, message.mfile.contentType);
            }
            break;
        }
    }
}
