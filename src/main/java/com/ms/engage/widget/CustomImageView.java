/*
 * An image view that starts its own download the first time it draws with a URL set, then draws
 * the bitmap with rounded corners when a corner radius is set. Otherwise it draws as a normal
 * image.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.ms.engage.communication.ThreadManager;
import com.ms.engage.utils.Utility;

import java.util.Hashtable;

public class CustomImageView extends RoundedPhotoView {
	
	public CustomImageView (Context context)
	{
		super(context);	
		// Only this constructor creates the cache; the attribute-based constructors call
		// getAttributes instead.
		imageCache = new Hashtable<>();
	}
	
	public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		getAttributes(attrs);
	}
	
	public CustomImageView (Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getAttributes(attrs);
	}
	
	@Override
	public void onDraw (Canvas canvas)
	{
		// mIsDrawn is set once a download has started, so later redraws never start it again; with
		// no URL nothing starts and the check repeats on the next draw.
		if (!mIsDrawn) {
			if (mImageURL != null) {
		    	mDownloadThread = ThreadManager.getInstance().startDownload(this, mCacheFlag,
						imgAvailableNotifier,
		    			mMDH);
				mIsDrawn = true;
			}
	}

		isSelfProfileImage = false;
		isRounded = false;
		
		if (cornerRadius > 0) {
			Drawable drawable = this.getDrawable();
			
			if (drawable == null)
				super.onDraw(canvas);
			
			// Returning here on a zero-sized view also keeps the division by getWidth() below from
			// dividing by zero.
			if (getWidth() == 0 || getHeight() == 0) {
				super.onDraw(canvas);
				return;
			}
			
			if (drawable != null && drawable instanceof BitmapDrawable) {
			    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			    if(bitmapDrawable.getBitmap() != null) {
			        Bitmap b = bitmapDrawable.getBitmap();
			        // The radius is in view pixels and is scaled to bitmap pixels. For example,
			        // radius 10 with a 200-wide bitmap in a 100-wide view gives 20.
			        Bitmap bitmap =	Utility.getRoundedCornerBitmap(b, cornerRadius * b.getWidth() / getWidth(),getWidth(),getHeight(),false,false,false,false);
			        canvas.drawBitmap(bitmap, 0, 0, null);
			        return;
			    }
			}
			super.onDraw(canvas);
		} else {
			super.onDraw(canvas);
		}
	}
}
