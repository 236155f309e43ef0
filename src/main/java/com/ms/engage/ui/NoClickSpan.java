/*
 * CustomSpan of the given adapter whose click handler is empty, so tapping it does nothing.
 */
package com.ms.engage.ui;

import android.view.View;

public class NoClickSpan extends FeedsListRecyclerAdapter.CustomSpan
{
	public NoClickSpan(FeedsListRecyclerAdapter adapter)
	{
		adapter.super(0xFF000000);
	}
	
	@Override
	public void onClick(View widget)
	{}
}
