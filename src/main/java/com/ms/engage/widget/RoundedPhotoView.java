/*
 * Image view that fills itself from a URL-addressed image, taken either from a local file or from
 * a download, and can draw that image as a circle. setImageURL first looks for a file under the
 * app files directory named by the MD5 of the key, and records found paths in the static
 * imageCache shared by all instances. Otherwise it stores the URL and either starts a
 * ThreadManager download or leaves that to the first onDraw. A sibling view, found by id or set
 * directly, is shown while no drawable is set and hidden once one is. Detaching resets the URL
 * through setImageURL.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.communication.ThreadManager;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.profileImageDownloader.ImageAvailableNotifier;
import com.ms.engage.profileImageDownloader.ModelDataHolder;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Hashtable;

public class RoundedPhotoView extends AppCompatImageView {
    /**
     * URL last requested. An equal URL passed again only applies the placeholder, while a
     * different one first removes the download started for this one.
     */
    protected URL mImageURL;
    /**
     * Becomes true on the first onDraw that has a URL and never returns to false; until then
     * setImageURL only records the URL and the download waits for drawing.
     */
    protected boolean mIsDrawn;
    protected boolean mCacheFlag;
    /**
     * Held weakly so this view does not keep the sibling alive; onDetachedFromWindow clears it.
     */
    public WeakReference hideViewRef;
    /**
     * Sibling id from the hideShowSibling attribute; -1 means none. It is resolved in
     * onAttachedToWindow because the view has no parent before it is attached.
     */
    public int hideShowSiblingId = -1;
    /**
     * Together with isSelfProfileImage and the photo-shape setting, this picks circular or plain
     * drawing in onDraw.
     */
    public boolean isRounded = true;
    public boolean isSelfProfileImage = false;
    /**
     * Any value other than 0, including the default -1, lets a URL change remove the previous
     * download.
     */
    public int cancelDownload = -1;
    public boolean isVideo = false;
    public float cornerRadius = -1;
    public Paint maskPaint;
    /**
     * Shared by all instances; it maps a key to the path of its image file once that file has been
     * found on disk.
     */
    public static Hashtable<String, String> imageCache = new Hashtable<>();

    protected ImageAvailableNotifier imgAvailableNotifier;
    protected ModelDataHolder mMDH;
    protected ThreadTask mDownloadThread;

    public Context mContext;

    public RoundedPhotoView(final Context context) {
        super(context);
        mContext = context;
        // This constructor replaces the shared table with an empty one, so keys recorded by other
        // instances are found again only through the file check in setImageURL.
        imageCache = new Hashtable<String, String>();
    }

    public RoundedPhotoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getAttributes(attrs);
    }

    public RoundedPhotoView(final Context context, final AttributeSet attrs, final int defaultStyle) {
        super(context, attrs, defaultStyle);
        mContext = context;
        getAttributes(attrs);
    }

    public void clearImage() {
        setImageDrawable(null);
        if (hideViewRef != null) {
            final View hideVw = (View) hideViewRef.get();
            if (hideVw != null) {
                hideVw.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Missing attributes leave the sibling id at -1 and the corner radius at 0. recycle returns
     * the TypedArray, which must not be read after this call.
     */
    public void getAttributes(final AttributeSet attrSet) {
        final TypedArray a = getContext().obtainStyledAttributes(attrSet, AppResources.styleable.ImageDownloaderView);
        hideShowSiblingId = a.getResourceId(AppResources.styleable.ImageDownloaderView_hideShowSibling, -1);
        cornerRadius = a.getDimension(AppResources.styleable.ImageDownloaderView_cornerRadius, 0.0f);
        a.recycle();
    }

    public final URL getLocation() {
        return mImageURL;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hideShowSiblingId != -1 && getParent() instanceof View) {
            // Only the direct parent's subtree is searched, so the sibling must sit under the same
            // parent; if it is not found, hideViewRef stays unset.
            final View v = ((View) getParent()).findViewById((int) hideShowSiblingId);
            if (v != null) hideViewRef = new WeakReference(v);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // A null URL with a null key takes the last branch of setImageURL. A held URL differs from
        // null, so its download is removed when cancelDownload is not 0, and mImageURL, the
        // notifier and the data holder all become null. mIsDrawn stays true, so after reattaching,
        // a new setImageURL starts its download at once.
        setImageURL(null, null, false, null, null, null,this);
        final Drawable d = getDrawable();
        if (d != null) {
            // Unhooks the drawable's callback so it no longer refers back to this view.
            d.setCallback(null);
        }
        if (hideViewRef != null) {
            hideViewRef.clear();
            hideViewRef = null;
        }
        mDownloadThread=null;

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Starts the deferred download once. mIsDrawn keeps later draws from starting another one,
        // and later URL changes start their own downloads in setImageURL.
        if (!mIsDrawn && mImageURL != null) {
            mDownloadThread = ThreadManager.getInstance().startDownload(this, mCacheFlag,imgAvailableNotifier,mMDH);
            mIsDrawn = true;
        }

        // isSelfProfileImage forces the circle; otherwise the circle needs isRounded and a shape
        // value of 2 for the current activity.
        if (isSelfProfileImage || (isRounded && Utility.getPhotoShape(BaseActivity.baseIntsance.get())==2)) {
            Drawable drawable = getDrawable();

            // Unlike RoundedImageView, each early exit here still hands drawing to super.onDraw.
            if (drawable == null) {
                super.onDraw(canvas);
                return;
            }

            // A zero size would make Bitmap.createBitmap throw, so the plain draw is used instead.
            if (getWidth() == 0 || getHeight() == 0) {
                super.onDraw(canvas);
                return;
            }

            if (!(drawable instanceof BitmapDrawable)) {
                super.onDraw(canvas);
                return;
            }

            // Same centre-crop and circular-mask steps as in the simple rounded view.
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            int w = getWidth(), h = getHeight();

            // Without a bitmap the source size falls back to the view size
            int bw = w, bh = h;

            if (b != null) {
                bw = b.getWidth();
                bh = b.getHeight();
            }

            float scaleFactor = Math.max((float) w / (float) bw,
                    (float) h / (float) bh);

            float scaledWidth = bw * scaleFactor;
            float scaledHeight = bh * scaleFactor;

            float posX = ((float) w - scaledWidth) / 2;
            float posY = ((float) h - scaledHeight) / 2;

            RectF destRectF = new RectF(posX, posY, (posX + scaledWidth), posY + scaledHeight);
            Rect src = new Rect(0, 0, bw, bh);

            Bitmap.Config config = b != null ? b.getConfig() : null;
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            Bitmap mask = Bitmap.createBitmap(w, h, config);
            Canvas maskedCanvas = new Canvas(mask);

            maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            maskPaint.setFilterBitmap(true);
            maskPaint.setDither(true);

            Paint paint = maskPaint;

            maskedCanvas.drawARGB(0, 0, 0, 0);

            paint.setColor(Color.parseColor("#BAB399"));

            maskedCanvas.drawCircle(mask.getWidth()/2,
                    mask.getHeight()/2, mask.getWidth()/2 + 0.1f, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            // A recycled bitmap cannot be drawn, so it is skipped and the circle in the mask
            // colour is shown alone.
            if (b != null && !(b.isRecycled())) {
                maskedCanvas.drawBitmap(b, src, destRectF, paint);
            }

            canvas.drawBitmap(mask, 0, 0, null);
        } else {

            // The plain path draws only a live bitmap: a recycled bitmap, or a drawable of another
            // type such as a colour or vector drawable, is not drawn at all.
            if (getDrawable() != null && getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) getDrawable()).getBitmap() != null && !((BitmapDrawable) getDrawable()).getBitmap().isRecycled())
                super.onDraw(canvas);
        }
    }

    /**
     * Replaces any sibling found by id; its visibility follows the next setImageDrawable call.
     */
    public void setHideView(final View hideView) {
        hideViewRef = new WeakReference(hideView);
    }

    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        // INVISIBLE rather than GONE keeps the hide view's layout space, so showing the image does
        // not move its neighbours.
        final int vis = drawable == null ? View.VISIBLE : View.INVISIBLE;
        if (hideViewRef != null) {
            final View hideVw = (View) hideViewRef.get();
            if (hideVw != null) {
                hideVw.setVisibility(vis);
            }
        }
        super.setImageDrawable(drawable);
    }

    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    /**
     * Three branches: a key already in imageCache, a key not yet in it, and a null key. The first
     * two load the image file synchronously when it exists and hand the image to downloaderVW,
     * which may be a different view from this one. Every case without a file runs the same URL
     * logic: store the URL, then remove, start or defer a download.
     */
    public void setImageURL(URL imageURL, String key, boolean cacheFlag, Drawable drawable,
                            ImageAvailableNotifier imgAailNotif,ModelDataHolder mdh, RoundedPhotoView downloaderVW){
        imgAvailableNotifier=imgAailNotif;
        mMDH= mdh;

        // The existence check uses the MD5 path, but the image is loaded from the path stored in
        // the table for this key.
        if (imageCache != null && key != null && imageCache.containsKey(key)) {
            String Url = imageCache.get(key);
            if (new File(EngageApp.baseAppIntsance.get().getFilesDir(), EngageApp.baseAppIntsance.get().getResources().getString(R.string.sdcard_profile_images_path) + FileUtility.md5(key)).exists()) {
                Drawable f = null;
                if (isVideo) {
                    // Video images are decoded within the chat maximum width on both sides and
                    // scaled to that size. The decoded bitmap is recycled once the scaled copy is
                    // wrapped, and the notifier receives the path.
                    Bitmap b = FileUtility.decodeFile(Url, (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width), (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width));
                    if (b != null) {
                        Bitmap scaled = FileUtility.createScaledBitmap(b, (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width), (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width));
                        downloaderVW.setImageDrawable(new BitmapDrawable(mContext.getResources(), scaled));
                        b.recycle();
                        if (imgAvailableNotifier!=null){imgAvailableNotifier.ImageAvailableFor(mMDH, Url);}

                    } else {
                        // If decoding gives no bitmap, the file is tried as a plain drawable. A
                        // Throwable, including an out-of-memory error, is printed and leaves f
                        // null, so neither the view nor the notifier is updated.
                        try {
                            f = Drawable.createFromPath(Url);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        if (f != null) {
                            downloaderVW.setImageDrawable(f);
                            if (imgAvailableNotifier!=null){imgAvailableNotifier.ImageAvailableFor(mMDH, Url);}
                        }
                    }
                } else {
                    try {
                        f = Drawable.createFromPath(Url);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    if (f != null) {
                        downloaderVW.setImageDrawable(f);
                        // For non-video images the notifier receives the drawable itself rather
                        // than the path.
                        if (imgAvailableNotifier!=null){imgAvailableNotifier.ImageAvailableFor(mMDH, f);}
                    }
                }
            }
            else{
                // A cached key whose file has disappeared lands here and keeps its table entry, so
                // every later call checks the file again.
                if (mImageURL != null){// This is not our first time through, so cancel any running download threads.
                    // An equal URL keeps the running download and only applies the placeholder;
                    // mImageURL and the cache flag stay unchanged.
                    if (mImageURL.equals(imageURL)) {
                        if (drawable != null){
                            setImageDrawable(drawable);}
                        return;
                    }
                    else if (cancelDownload!=0){
                        ThreadManager.getInstance().removeDownload(mDownloadThread, mImageURL);
                    }
                }

                if (drawable != null){
                    setImageDrawable(drawable);
                }
                // The placeholder is shown before the new URL is stored; with a null imageURL no
                // download starts.
                mImageURL = imageURL;
                mCacheFlag = cacheFlag;
                // Before the first draw only the URL and cache flag are stored; onDraw starts the download later.
                if (mIsDrawn && imageURL != null){
                    mDownloadThread=ThreadManager.getInstance().startDownload(this, mCacheFlag,imgAvailableNotifier,mMDH);
                }
            }

    } else {
            if (imageCache != null && key != null && !imageCache.containsKey(key)) {
                // The path joins the files directory string directly to the configured relative
                // path and the MD5 of the key.
                String Url = EngageApp.baseAppIntsance.get().getFilesDir() + EngageApp.baseAppIntsance.get().getResources().getString(R.string.sdcard_profile_images_path) + FileUtility.md5(key);
                File file=new File(Url);
                if (file.exists()) {
                    Drawable f = null;
                    if (isVideo) {
                        Bitmap b = FileUtility.decodeFile(Url, (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width), (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width));
                        if (b != null) {
                            Bitmap scaled = FileUtility.createScaledBitmap(b, (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width), (int) mContext.getResources().getDimension(AppResources.dimen.chat_image_max_width));
                            downloaderVW.setImageDrawable(new BitmapDrawable(mContext.getResources(), scaled));
                            b.recycle();
                            if (imgAvailableNotifier!=null){imgAvailableNotifier.ImageAvailableFor(mMDH, Url);}

                        } else {
                            try {
                                f = Drawable.createFromPath(Url);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            if (f != null) {
                                downloaderVW.setImageDrawable(f);
                                if (imgAvailableNotifier!=null){imgAvailableNotifier.ImageAvailableFor(mMDH, Url);}
                            }
                        }
                    } else {
                        try {
                            f = Drawable.createFromPath(Url);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        if (f != null) {
                            downloaderVW.setImageDrawable(f);
                            if (imgAvailableNotifier!=null){imgAvailableNotifier.ImageAvailableFor(mMDH, f);}
                        }
                    }
                    // The path is recorded once the file has been found, even if decoding failed;
                    // later calls with this key then take the first branch.
                    imageCache.put(key, Url);
                }
                else{
                    if (mImageURL != null){// This is not our first time through, so cancel any running download threads.
                        if (mImageURL.equals(imageURL)) {
                            if (drawable != null){
                                setImageDrawable(drawable);}
                            return;
                        }
                        else if (cancelDownload!=0){
                            ThreadManager.getInstance().removeDownload(mDownloadThread, mImageURL);
                        }
                    }

                    if (drawable != null){
                        setImageDrawable(drawable);
                    }
                    mImageURL = imageURL;
                    mCacheFlag = cacheFlag;
                    if (mIsDrawn && imageURL != null){

                        mDownloadThread=ThreadManager.getInstance().startDownload(this, mCacheFlag,imgAvailableNotifier,mMDH);
                    }
                }
            } else {
                // Reached when the key is null or the table is missing. Only a missing table is
                // recreated, and nothing is looked up on disk.
                if (imageCache == null) {
                    imageCache = new Hashtable<String, String>();
                }
                if (mImageURL != null){// This is not our first time through, so cancel any running download threads.
                    if (mImageURL.equals(imageURL)) {
                        if (drawable != null){
                            setImageDrawable(drawable);}
                        return;
                    }
                    else if (cancelDownload!=0){
                        ThreadManager.getInstance().removeDownload(mDownloadThread, mImageURL);
                    }
                }

                if (drawable != null){
                    setImageDrawable(drawable);
                }
                mImageURL = imageURL;
                mCacheFlag = cacheFlag;
                if (mIsDrawn && imageURL != null){
                    mDownloadThread=ThreadManager.getInstance().startDownload(this, mCacheFlag,imgAvailableNotifier,mMDH);
                }
            }
        }
    }

    public void setIsSelfProfileImage(boolean isSelfProfileImage){
        this.isSelfProfileImage = isSelfProfileImage;
    }

    public void setImageURL(URL imageURL, String key, boolean cacheFlag, Drawable drawable,
                            ImageAvailableNotifier imgAailNotif, ModelDataHolder mdh, RoundedPhotoView downloaderVW, boolean isRounded, boolean isSelfProfileImage) {
        // Flags set by these overloads stay on the view and affect later draws and later calls.
        this.isRounded = isRounded;
        this.isSelfProfileImage = isSelfProfileImage;
        setImageURL(imageURL,key,cacheFlag,drawable,imgAailNotif,mdh,downloaderVW);
    }

    public void setImageURL(URL imageURL, String key, boolean cacheFlag, Drawable drawable,
                            ImageAvailableNotifier imgAailNotif, ModelDataHolder mdh, RoundedPhotoView downloaderVW, boolean isRounded) {
        this.isRounded = isRounded;
        setImageURL(imageURL,key,cacheFlag,drawable,imgAailNotif,mdh,downloaderVW);
    }

    /**
     * browserLink only selects this overload and its value is never read; the image is drawn
     * plain.
     */
    public void setImageURL(URL imageURL, String key, boolean cacheFlag, Drawable drawable,
                            ImageAvailableNotifier imgAailNotif, ModelDataHolder mdh, RoundedPhotoView downloaderVW, int browserLink) {
        this.isRounded = false;
        this.isSelfProfileImage = false;
        setImageURL(imageURL,key,cacheFlag,drawable,imgAailNotif,mdh,downloaderVW);
    }

    /**
     * bb only distinguishes this overload from the others; isVideo stays set for later loads.
     */
    public void setImageURL(URL imageURL, String key, boolean cacheFlag, Drawable drawable,
                            ImageAvailableNotifier imgAailNotif, ModelDataHolder mdh, RoundedPhotoView downloaderVW,boolean isVideo,String bb) {
        this.isVideo = isVideo;
        setImageURL(imageURL,key,cacheFlag,drawable,imgAailNotif,mdh,downloaderVW);
    }

    /**
     * Does nothing while a hide view is attached, so a status image never hides that sibling.
     */
    public void setStatusDrawable(Drawable drawable) {
        if (hideViewRef == null) setImageDrawable(drawable);
    }

    public void setStatusResource(int resId) {
        if (hideViewRef == null) setImageResource(resId);
    }
}
