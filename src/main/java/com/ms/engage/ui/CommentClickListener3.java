/*
 * Forwards a click on a comment row to the adapter's itemClickListener. It passes the clicked
 * view, the stored row position and the adapter's id for that position, with a null AdapterView as
 * the parent. Every mode value, including ones with no case, makes exactly the same call, so mode
 * does not change the outcome.
 */
package com.ms.engage.ui;

import android.view.View;

public final class CommentClickListener3 implements View.OnClickListener
{ 
    public final CommentsListAdapter adapter;
    public final int position;
 public final int mode;

    public CommentClickListener3(CommentsListAdapter adapter, int position, int mode) 
    {
        this.mode = mode;
		this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) 
    {
       switch (mode) {
		case 0:
			adapter.itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
			break;
		case 1:
			adapter.itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
			break;
		case 2:
			adapter.itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
			break;
		case 3:
			adapter.itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
			break;
		default:
			adapter.itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
			break;
		}
    	
    }
}
