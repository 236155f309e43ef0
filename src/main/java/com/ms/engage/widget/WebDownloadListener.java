/*
 * Handles WebView download requests. Without storage permission it only requests the permission,
 * and this download is not retried. With permission, https URLs whose MIME type is known go to the
 * system DownloadManager through the Intune MAM wrapper, carrying the page's cookies, with a
 * completion notification and a file in the public Downloads folder. When no MIME type can be
 * found, the URL is opened with an ACTION_VIEW intent instead. URLs that do not start with https
 * are ignored.
 */
package com.ms.engage.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.microsoft.intune.mam.client.app.MAMDownloadManagement;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.Utility;

public final class WebDownloadListener implements DownloadListener
{
	public final CustomWebView webView;
	public WebDownloadListener(CustomWebView cWebView)
	{
		webView = cWebView;
	}
	
	@Override
	public final void onDownloadStart(String url, String userAgent,	String contentDisposition, String mimetype,	long contentLength) 
	{
		String tag = CustomWebView.TAG;

		if(!PermissionUtil.checkStoragePermission(webView.getContext()))
		{
			// The WebView's context must be a BaseActivity for this cast to succeed.
			PermissionUtil.askStorageStatePermission((BaseActivity)webView.getContext());
		}
		else
		{
			if (url.startsWith("https") || url.startsWith("https://"))
			{
				if(mimetype == null)
				{
					// Fallback from the URL's file extension. For example, a URL ending in
					// report.PDF gives extension PDF, lowercased to pdf, which maps to
					// application/pdf.
					String extension = MimeTypeMap.getFileExtensionFromUrl(url);
					if(extension != null)
						mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
				}

				if(mimetype != null)
				{
					DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
					String cookie = CookieManager.getInstance().getCookie(url);
					// The WebView's cookies for this URL are sent along, so the download uses the
					// same session as the page.
					request.addRequestHeader("Cookie", cookie);
					request.allowScanningByMediaScanner();
					request.setMimeType(mimetype);
					request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
					try
					{
						// If the destination cannot be set, the exception is ignored and the
						// request is enqueued without one, leaving the file location to
						// DownloadManager.
						request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
					}
					catch(Exception e)
					{
					}

					request.setDescription(webView.getContext().getString(R.string.str_download_via) + " " + Utility.getApplicationName(webView.getContext()) + "...");

					MAToast.makeText(webView.getContext(), R.string.str_download_started, Toast.LENGTH_LONG);
					
					DownloadManager downloadManager = (DownloadManager) webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
					
					// If the download service is unavailable, nothing is enqueued, although the
					// started toast has already been requested.
					if (downloadManager != null)
						MAMDownloadManagement.enqueue(downloadManager, request);
				
					// Only when the isTeamHealthApp resource flag is true does the page stop
					// loading after the download is enqueued.
					if(webView.getResources().getBoolean(R.bool.isTeamHealthApp))
						webView.stopLoading();
				}
				else
				{
					// Unknown MIME type: let another app handle the URL
					Uri onFileClickUri = Uri.parse(url);
					Intent viewIntent = new Intent(Intent.ACTION_VIEW, onFileClickUri);
					webView.getContext().startActivity(viewIntent);
				}
			}
		}
	}
}
