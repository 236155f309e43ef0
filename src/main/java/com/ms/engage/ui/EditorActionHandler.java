/*
 * Routes keyboard editor actions for several screens, with mode choosing which BaseActivity
 * subclass activity is cast to and what Next or Done does there. The return value tells the editor
 * whether the action was consumed: true suppresses its default handling, and false lets it run.
 */
package com.ms.engage.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionHandler implements TextView.OnEditorActionListener
{
	public final int mode;
	public final BaseActivity activity;
	
	public EditorActionHandler(BaseActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		switch (mode) {
		case 0:
			MAAddInviteColleagueScreen screen = (MAAddInviteColleagueScreen)activity;
			
			if(actionId == EditorInfo.IME_ACTION_NEXT) {
				// Next is replayed into toEditText as a space key-down instead of moving focus.
				KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
				screen.toEditText.dispatchKeyEvent(down);
			} 
			else if(actionId == EditorInfo.IME_ACTION_DONE && screen.canServerSearch) {
				
				if(!screen.toEditText.getText().toString().isEmpty())
				{
					// When server search is on, Done sends a slash key-down, but only if the field
					// has text.
					KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_SLASH);
					screen.toEditText.dispatchKeyEvent(down);
				}
			}
			return true;
		case 1:
			if(actionId==EditorInfo.IME_ACTION_DONE)
			{
				AddCoworkerScreen screen2 = (AddCoworkerScreen)activity;
				// Without server search, Done submits the current selection instead.
				if(screen2.canServerSearch)
				{
					if(!screen2.toEditText.getText().toString().isEmpty())
					{
						KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_SLASH);
						screen2.toEditText.dispatchKeyEvent(down);
					}
				}
				else 
					screen2.submitSelection();
			}
			return true;
		case 2:
			boolean handled2 = false;
			if(EditorInfo.IME_ACTION_DONE == actionId) {
				((AddCustomStatusScreen)activity).saveStatus();
				handled2 = true;
			}
			return handled2;
		case 3:
			if(actionId == EditorInfo.IME_ACTION_NEXT) {
				KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
				((DocumentShareScreen)activity).toEditText.dispatchKeyEvent(down);
			} 
			return true;
		case 4:
			if(actionId==EditorInfo.IME_ACTION_DONE) {
				ForgotPasswordScreenOld scr = (ForgotPasswordScreenOld)activity;
				// The action is reported as not consumed, so the editor's default Done handling
				// still follows sendReset.
				scr.sendReset();
			}
			return false;
		case 5:
			boolean handled3 = false;
			if(actionId==EditorInfo.IME_ACTION_DONE) {
				
				((MAChangePhotoScreen)activity).handleNameChange();
				
			}
			// Stays false, so the default Done handling runs after handleNameChange.
			return handled3;
		case 6:
			if(actionId==EditorInfo.IME_ACTION_DONE) {
				
				((MAEditConvDetailsActivity)activity).submitName();
				
			}
			return true;
		default:
			// This case also returns false after saveEditedName.
			if(actionId==EditorInfo.IME_ACTION_DONE) {
				((SelfProfileView)activity).saveEditedName();
			}
			return false;
		}
	}
}
