/*
 * Long-click listener for message list items. Whatever listenerType it was built with, every
 * branch, the default included, sets the adapter's longClickHandled flag and returns false.
 * Returning false tells Android the long click was not consumed, so the view's own long-click
 * handling, such as showing a context menu, still runs.
 */
package com.ms.engage.ui;

import android.view.View;

public final class MessageLongClickListener implements View.OnLongClickListener {
   public final int listenerType;
   public final MessageListAdapter adapter;

   public MessageLongClickListener(MessageListAdapter adapter, int listenerType) {
      this.listenerType = listenerType;
      this.adapter = adapter;
   }

   @Override
   public final boolean onLongClick(View view) {
      // The type only selects a branch. The thirteen numbered cases and the default are identical,
      // so a new type needs no case unless it must behave differently.
      switch (listenerType) {
         case 0: {
            adapter.longClickHandled = true;
            return false;
         }
         case 1: {
            adapter.longClickHandled = true;
            return false;
         }
         case 2: {
            adapter.longClickHandled = true;
            return false;
         }
         case 3: {
            adapter.longClickHandled = true;
            return false;
         }
         case 4: {
            adapter.longClickHandled = true;
            return false;
         }
         case 5: {
            adapter.longClickHandled = true;
            return false;
         }
         case 6: {
            adapter.longClickHandled = true;
            return false;
         }
         case 7: {
            adapter.longClickHandled = true;
            return false;
         }
         case 8: {
            adapter.longClickHandled = true;
            return false;
         }
         case 9: {
            adapter.longClickHandled = true;
            return false;
         }
         case 10: {
            adapter.longClickHandled = true;
            return false;
         }
         case 11: {
            adapter.longClickHandled = true;
            return false;
         }
         case 12: {
            adapter.longClickHandled = true;
            return false;
         }
         default: {
            adapter.longClickHandled = true;
            return false;
         }
      }
   }
}
