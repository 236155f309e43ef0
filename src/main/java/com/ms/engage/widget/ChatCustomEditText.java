/*
 * An AppCompat edit text for chat that advertises GIF, PNG and JPEG content to the keyboard. It
 * wraps its input connection so that committed content goes to a KeyboardContentCommitListener
 * built on this view. writeStreamToFile copies a content stream into a file and then hands the
 * file to the listener set through setRichContentInstertedListener, which must be registered
 * before a copy completes.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import com.microsoft.intune.mam.client.support.v7.widget.MAMAppCompatEditText;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ChatCustomEditText extends MAMAppCompatEditText
{
   public static final String TAG = ChatCustomEditText.class.getSimpleName();
   public OnRichContentInsertedListener richContentListener;

    public ChatCustomEditText(Context context)
    {
        super(context);
    }

    public ChatCustomEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ChatCustomEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * Copies in 1024-byte chunks until read reports end of stream, and notifies the listener only
     * after the whole copy succeeds. Any failure is printed, and both the output and the input
     * stream are closed in every case, so the caller must not reuse the input afterwards.
     */
    public final void writeStreamToFile(InputStream input, File file)
    {
        OutputStream output = null;
        try
        {
            output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) > 0)
            {
                output.write(buffer, 0, bytesRead);
            }
            richContentListener.onRichContentInserted(file);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if(output != null)
                    output.close();
                input.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    public void setRichContentInstertedListener(OnRichContentInsertedListener richContentListener) 
    {
        this.richContentListener = richContentListener;
    }
    
    public interface OnRichContentInsertedListener 
    {
         void onRichContentInserted(File f);
    }

    /**
     * The MIME types are written into the EditorInfo before the wrapper is returned, so the
     * keyboard sees them when the connection is handed over.
     */
    @Override public InputConnection onMAMCreateInputConnection(EditorInfo editorInfo) 
    {
        final InputConnection ic = super.onMAMCreateInputConnection(editorInfo);
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/gif", "image/png", "image/jpg", "image/jpeg"});
        final InputConnectionCompat.OnCommitContentListener callback = new KeyboardContentCommitListener(this);
        return InputConnectionCompat.createWrapper(ic, editorInfo, callback);
    }
}
