package com.ms.engage.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.ms.engage.AppResources;
import com.ms.engage.utils.FileUtility;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo;

import java.io.IOException;

/**
 * Universal Image Loader decoder that decodes real images and gives other files a scaled icon, or
 * a frame for videos.
 */
public class SmartUriDecoder implements ImageDecoder
{
	public final Context context;
	public final BaseImageDecoder baseDecoder;

	public SmartUriDecoder(Context context, ContentResolver resolver, BaseImageDecoder baseDecoder)
	{
		if (baseDecoder == null) throw new NullPointerException("Image decoder can't be null");
		this.context = context;
		this.baseDecoder = baseDecoder;
	}

	@Override
	public Bitmap decode(ImageDecodingInfo imageDecodingInfo) throws IOException {
		// Perform null check and URI manipulation
		String imageKey = imageDecodingInfo.getImageKey();
		if (TextUtils.isEmpty(imageKey)) {
			return null;
		}
		// Drops a trailing "_<w>x<h>" size suffix from the cache key. For example "a.mp4_120x80"
		// becomes "a.mp4".
		String uri = imageKey.replaceFirst("_\\d+x\\d+$", "");
		
		// Spaces are removed, not encoded, before the extension is worked out.
		if(uri.contains(" ")) uri=uri.replace(" ","");
			
		Uri.parse(uri);
		String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
		// Falls back to a local helper when MimeTypeMap finds no extension, which can happen with
		// unusual characters in the path.
		if (extension.isEmpty()) 
			extension = FileUtility.getExtentionOfFile(uri);
		
		if(extension.contains("."))
			extension = extension.replace(".", "");
		
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
		Bitmap decodedBitmap;
		String uriString = uri.contains("file://") ? uri.substring(7) : uri;
		if(mimeType != null && mimeType.startsWith("video/"))	{
			int width=imageDecodingInfo.getTargetSize().getWidth();
			int height=imageDecodingInfo.getTargetSize().getHeight();
			if(uriString != null){
				Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(uriString, MediaStore.Video.Thumbnails.MINI_KIND);
				if(videoThumbnail == null)
				{
					// If no video frame can be made, the icon for the file's extension is used
					// instead.
					videoThumbnail = ((BitmapDrawable)context.getResources().getDrawable(FileUtility.getImageForExtension(uriString))).getBitmap();
					decodedBitmap = scaleBitmap(videoThumbnail,width,height);
				} else
				{
					decodedBitmap = scaleBitmap(videoThumbnail,width,height);
					// The frame can be recycled once the scaled copy exists. The resource bitmap
					// above is not recycled, since it belongs to the drawable.
					videoThumbnail.recycle();
				}

			} else{
				decodedBitmap = null;
			}
		} else if(mimeType != null && (mimeType.startsWith("audio/")||mimeType.startsWith("application/ogg")||mimeType.startsWith("application/oda"))){
			int width=imageDecodingInfo.getTargetSize().getWidth();
			int height=imageDecodingInfo.getTargetSize().getHeight();
			if(uriString != null){
				Bitmap mp3 = ((BitmapDrawable)context.getResources().getDrawable(AppResources.drawable.doc_mp3)).getBitmap();
				decodedBitmap = scaleBitmap(mp3,width,height);
			} else{
				decodedBitmap = null;
			}
		}
		else if(mimeType != null && mimeType.startsWith("image/"))//Image
		{	
			// Only image MIME types reach the base decoder, which keeps its own sampling and
			// resizing.
			decodedBitmap = baseDecoder.decode(imageDecodingInfo);
		}
		else//others
		{
			int width=imageDecodingInfo.getTargetSize().getWidth();
			int height=imageDecodingInfo.getTargetSize().getHeight();
			if(uriString != null){
				Bitmap others = ((BitmapDrawable)context.getResources().getDrawable(FileUtility.getImageForExtension(uriString))).getBitmap();
				decodedBitmap = scaleBitmap(others,width,height);
			} else{
				decodedBitmap = null;
			}
		}
		return decodedBitmap;
	}

	/**
	 * Fits the bitmap inside the target box and keeps its aspect ratio. For example, 200x100 into
	 * 50x50 uses scale 0.25 and gives 50x25. A zero-size source divides to infinity or NaN.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {

		float scaleX = (float)wantedWidth / bitmap.getWidth();
		float scaleY = (float)wantedHeight / bitmap.getHeight();
		float scale = Math.min(scaleX, scaleY);

		int width = (int)(bitmap.getWidth() * scale);
		int height = (int)(bitmap.getHeight() * scale);
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);


		return scaledBitmap;

	}
}
