/*
 * Dismisses the popup's window and consumes the event when a touch lands outside it (action 4 is
 * MotionEvent.ACTION_OUTSIDE). All other touches return false and pass on.
 */
package com.ms.engage.widget;

import android.view.MotionEvent;
import android.view.View;

public final class PopupTouchListener implements View.OnTouchListener
{
	public final PopupWindows popup;
	public PopupTouchListener(PopupWindows popupW)
	{
		popup = popupW;
	}
	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		if(motionevent.getAction() == 4)
		{
			popup.mWindow.dismiss();
			return true;
		}
		return false;
	}
}
