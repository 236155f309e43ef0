/*
 * Posts a request built from the caller's message parameters to a server in the background, then
 * brings local conversation state in line with the reply. doInBackground sends the JSON that
 * JsonEncoder builds. If the HTTP status is 200 and the body's status is "200" or "true", it
 * passes the body to getAttachments; any other outcome goes to removeFailedMessages.
 * getAttachments removes messages the server rejected, copies server ids and file details onto
 * matching local messages, and calls listener.OnSuccessfulCopy. removeFailedMessages takes out the
 * messages named in requestParams[0] and calls listener.OnFailure. Both find conversations through
 * getConversation and change the caller's conversationMessages table in place.
 */
package com.ms.engage.runnable;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.callback.FileCopyListener;
import com.ms.engage.communication.JsonEncoder;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.NetWorkInfoUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import ms.imfusion.communication.MHttpsConnection;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * doInBackground returns false on every path, so the caller learns the outcome only from the
 * FileCopyListener callbacks.
 */
public class CopyFileRunnable extends AsyncTask<String, Integer, Boolean> {
	protected Handler handler;
	public String urlString;
	public URL url;
	public final int requestType;
	public final String[] requestParams;
	public final FileCopyListener listener;
	public final Context context;
	/**
	 * Caller's table of pending messages, keyed by conversation id. getAttachments removes entries
	 * for invalid conversations and fills in file details on messages found here, then hands the
	 * same table to OnSuccessfulCopy.
	 */
	public final Hashtable conversationMessages;
	public String SUCCESS = "success";

	public View view;
	/**
	 * Comma-joined names of conversations the server reported as invalid. It stays null unless the
	 * response has an invalidConversation key, and it is passed to OnSuccessfulCopy as it is.
	 */
	public StringBuffer conversationNames = null;


	public CopyFileRunnable(Context context, String urlString, int requestType, String[] messages, Vector<MModel> attachedFilePathArrayList, ArrayList<String> forwardedMessages, String feedList, Hashtable<String, ArrayList<EngageMMessage>> copyAttachmentsList, Handler handler) {
		this.context = context;
		this.urlString = urlString;
		this.requestType = requestType;
		this.requestParams = messages;
		// The context must implement FileCopyListener, otherwise construction fails with a
		// ClassCastException.
		this.listener = (FileCopyListener) context;
		// Only the reference is stored, so the changes getAttachments makes are visible in the
		// caller's own table.
		this.conversationMessages = copyAttachmentsList;
		this.handler = handler;
	}

	@Override
	public void onPreExecute() { // run before thread is started
		super.onPreExecute();
		// Each run installs a fresh CookieManager as the process-wide default cookie handler
		// before the worker thread starts; the stored cookie is still sent by hand below.
		CookieHandler.setDefault(new CookieManager());
	}

	@Override
	public Boolean doInBackground(String... params) {
		try
		{
			if(Thread.interrupted())
				throw new InterruptedException();

			// With no network the task stops without calling removeFailedMessages, so neither
			// listener callback fires on this path.
			if(!NetWorkInfoUtility.isNetWorkAvailableNow(context))
			{
				handleOnCancelled();
				return false;
			}
			// Spaces become '+', so "a b" is requested as "a+b"; the rest of the URL is used as
			// given.
			urlString = urlString.replaceAll(" ", "+");
			url = new URL(urlString);
			HttpURLConnection connection;

			// Plain http URLs use the platform connection, while https URLs get their connection
			// from MHttpsConnection.
			if (!urlString.startsWith("https"))
				connection = (HttpURLConnection) url.openConnection();

			else
				connection = MHttpsConnection.getConnection(urlString);

			// The Cookie header is set only when a stored cookie exists; otherwise the request
			// goes out without one.
			if (Utility.getCookie() != null) 
			{
				connection.setRequestProperty("Cookie", Utility.getCookie());
			}

			connection.setDoInput(true);

			connection.setRequestProperty("Connection", "Keep-Alive");

			connection.setDoOutput(true);

			connection.setRequestProperty("Content-Type", "text/plain");

			// Three-minute read timeout; a slow server ends in the catch below, which rolls back.
			connection.setReadTimeout(180000);

			connection.setRequestMethod("POST");

			// The same requestParams[0] sent here is parsed again by removeFailedMessages if the
			// request fails.
			String bodyJSON = JsonEncoder.getInstance().encode(requestType, requestParams, new Object());

			// getBytes uses the default charset, which is UTF-8 on Android.
			byte[] rawData = bodyJSON.getBytes();

			OutputStream ostr = connection.getOutputStream();

			ostr.write(rawData);

			ostr.flush();

			// getResponseCode blocks until the server answers or the read timeout expires, and the
			// interrupt check after it catches a cancel made during that wait.
			int responseCode = connection.getResponseCode();
			if(Thread.interrupted())
				throw new InterruptedException();

			// Any HTTP status other than 200 undoes the pending messages and reports failure.
			if(responseCode != 200)
			{
				removeFailedMessages();
				return false;
			}

			InputStream is = connection.getInputStream();

			String out = "";
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			// Reads one byte at a time and decodes the collected bytes as UTF-8.
			do
			{
				final int b = is.read();
				if(b == -1)
					break;
				buffer.write(b);
			}
			while(true);
			out = buffer.toString("UTF-8");
			if(responseCode == 200)
			{
				String status_code = FileUtility.getStatus(out);
				// The body status is accepted as "200" or as "true" in any case; any other status
				// is handled like a failed request.
				if(status_code.equals("200") || status_code.equalsIgnoreCase("true"))
				{
					// Only getAttachments calls OnSuccessfulCopy. An unchecked exception thrown
					// inside it reaches the catch below, which undoes the messages and calls
					// OnFailure instead.
					getAttachments(out);
					return false;
				}
				removeFailedMessages();
				return false;
			}
			removeFailedMessages();
			return false;
		}
		catch (Throwable t) {
			// any failure ends the task with a false result
			removeFailedMessages();
		}

		return false;

	}


	/**
	 * Undoes the local effect of the request. It wraps requestParams[0] in brackets before
	 * parsing, so that parameter may hold one message object or several joined by commas. For
	 * example, {"conversationId":"c1","clientMsgId":"m1"},{...} yields two entries. Each entry's
	 * clientMsgId is taken out of its conversation, and the last message is moved back when
	 * needed.
	 */
	public final void removeFailedMessages()
	{
		try 
		{ 
			String messageString  = "["+requestParams[0]+"]";

			JSONArray messages = new JSONArray(messageString); 

			ArrayList<HashMap<String, Object>> convertedMessages=new ArrayList<HashMap<String, Object>>(); 

			jsonArrayToList(convertedMessages, messages); 

			for (int index = 0; index < convertedMessages.size(); index++) 
			{
				HashMap<String, Object> tempMap = convertedMessages.get(index); 

				// The values are cast straight to String. A non-string id throws
				// ClassCastException, which ends the loop early, but the failure callback below
				// still runs.
				String cid = (String)tempMap.get("conversationId"); 
				String cliendId = (String)tempMap.get("clientMsgId"); 

				MConversation conversation = getConversation(cid);
				if(conversation != null)
				{
					conversation.convers.remove(cliendId );
					// The last message is replaced whenever at least one message remains.
					if(conversation.lastMessage.id.equals(cliendId) && conversation.convers.size() >0)
					{
						conversation.lastMessage =  conversation.convers.get(conversation.convers.size()-1);
						// The last-active time is reset from the new last message, not kept from
						// the removed one.
						conversation.setLastActiveAt( conversation.lastMessage.dateTime);
					}

				}
			} 
		}
		catch(Exception e){ 
		}
		// Any exception above, including a missing key or a null lastMessage, still reaches the
		// failure callback, which is called once.
		try { listener.OnFailure(); } catch(Exception e){ }
	}


	/**
	 * Finds a conversation by trying three sources in order: the in-memory master cache, then the
	 * database through MAConversationTable.loadToCacheConversation, then MATeamsCache.getTeam. It
	 * returns null if none of them has the id. A database error is printed and the search goes on
	 * to the teams lookup.
	 */
	public final MConversation getConversation(String id){


		MConversation conversation = null;
		
		conversation = MAConversationCache.getInstance().getConversationFromMaster(id); 
		if(conversation == null)
		{ 
			SQLiteDatabase db = null;
			try
			{  
				DBManager dbManager = new DBManager(context);
				db = dbManager.getReadableDatabase();
				conversation = MAConversationTable.loadToCacheConversation(db, context, id);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			finally
			{
				// A database handle is opened for each cache miss and is closed whether or not
				// loading succeeded.
				if(db != null)
				{
					db.close(); 
				}
			}
		}
		if(conversation == null)
		{
			conversation = MATeamsCache.getTeam(id);
		}
		
		return conversation;
	
	}

	@Override
	public void onProgressUpdate(Integer... progress) {

	}



	public void onPostExecute(Integer result) {

	}


	/**
	 * Applies a successful response in two passes. First it removes the messages listed under
	 * invalidConversation and collects their conversation names. Then it matches the attachments
	 * of each entry under conversations to local messages by clientMsgId. A JSONException,
	 * including one from a missing conversations key, is printed and ends the method without any
	 * listener callback.
	 */
	public void getAttachments(String response) 
	{ 
		
		try 
		{
			JSONObject attachmentsJsonObject = new JSONObject(response);

			if(attachmentsJsonObject.has("invalidConversation"))
			{
				JSONArray invalidConversationArray = (JSONArray)attachmentsJsonObject.get("invalidConversation");
				if(invalidConversationArray != null)
				{
					ArrayList<HashMap<String, Object>> convertedMessages=new ArrayList<HashMap<String, Object>>(); 

					jsonArrayToList(convertedMessages, invalidConversationArray); 

					conversationNames = new StringBuffer();
					ArrayList<String> names = new ArrayList<String>();
					for (int index = 0; index<=convertedMessages.size()-1; index++) 
					{
						HashMap<String, Object> tempMap=convertedMessages.get(index); 

						// Appending "" turns a missing or null id into the text "null", which
						// getConversation then looks up like any other id.
						String conversationId = tempMap.get("conversationId")+"";
						String clientId = tempMap.get("clientMsgId") + ""; 
						// Each conversation id is kept once, in first-seen order, so ids c1, c2,
						// c1 give [c1, c2].
						if(!names.contains(conversationId))
						{
							names.add(conversationId);
						} 
						MConversation conversation = getConversation(conversationId);
						if(conversation != null)
						{ 
							conversation.convers.remove(clientId);
							// Removes the caller's whole pending list for this conversation, keyed
							// by conversation.id, so those messages are left out of the table
							// passed to OnSuccessfulCopy.
							conversationMessages.remove(conversation.id);
							// A conversation with no last message passes this check. The last
							// message moves back only if it was the removed one and other messages
							// remain.
							if(conversation.lastMessage != null && conversation.lastMessage.id.equals(clientId) && conversation.convers.size() >0)
							{
								conversation.lastMessage =  conversation.convers.get(conversation.convers.size()-1);
								conversation.setLastActiveAt( conversation.lastMessage.dateTime);
							}  
						}  
					}
					for (int i = 0; i < names.size(); i++) { 
						MConversation conversation = getConversation(names.get(i));
						if(conversation == null)
							continue;
						// Builds "A,B,C": the first name is appended alone and each later name
						// after a comma.
						if(conversationNames.length() == 0){
							// Conversations that cannot be found are skipped above.
							conversationNames.append(conversation.name);
						} else {
							conversationNames.append(",");
							conversationNames.append(conversation.name); 
						}
					}
				}
			}


			JSONArray attachmentsArray = (JSONArray)attachmentsJsonObject.get("conversations");

			ArrayList<HashMap<String, Object>> convertedMessages=new ArrayList<HashMap<String, Object>>(); 

			jsonArrayToList(convertedMessages, attachmentsArray); 

			HashMap<String, ArrayList<String>> attachmentsList = new HashMap<String, ArrayList<String>>();
			for (int index = 0; index<=convertedMessages.size()-1; index++) 
			{
				HashMap<String, Object> tempMap=convertedMessages.get(index); 

				String conversationId = tempMap.get("conversationId")+"";

				MConversation conversation = getConversation(conversationId);
				if(conversation != null)
				{
					// This cast holds because jsonObjectToMap turns nested arrays into ArrayLists
					// and nested objects into HashMaps.
					ArrayList<HashMap<String, Object>> messages = (ArrayList<HashMap<String, Object>>)tempMap.get("attachments");

					ArrayList<String> attachments = new ArrayList<String>();
					attachmentsList.put(conversationId, attachments);
					for (int indexAttachments = 0; indexAttachments < messages.size(); indexAttachments++) 
					{ 
						HashMap<String, Object> tempAttachment = messages.get(indexAttachments);
						HashMap<String, Object> attachmentObject = (HashMap<String, Object>)tempAttachment.get("attachment");

						// When msgId is absent, messageId stays null, and that null is later
						// written as the message id.
						String messageId  = null;
						if(tempAttachment.get("msgId") !=null){
							messageId = tempAttachment.get("msgId")+"";
						}
						// Entries without a clientMsgId cannot be matched to a local message and
						// are skipped.
						if(tempAttachment.get("clientMsgId") !=null)
						{  
							String clientId = tempAttachment.get("clientMsgId")+"";
							EngageMMessage initialMessage = (EngageMMessage)conversation.getMessageById(clientId);
							if(initialMessage != null)
							{ 
								// The message takes the server id before it is saved, so the
								// database row carries that id. File details are filled in after
								// the save.
								initialMessage.id = messageId;
								Utility.addMessageToDB(initialMessage, conversation.id, context);
								fillFileDetails(attachmentObject, initialMessage);

							}
							else
							{
								// If the conversation does not hold the message, this searches the
								// caller's pending list and fills in every message whose id
								// matches clientMsgId, ignoring case, without saving it. If that
								// list was removed above, the NullPointerException goes on to
								// doInBackground's catch.
								ArrayList<EngageMMessage> messageslist = (ArrayList<EngageMMessage>)conversationMessages.get(conversationId);

								for (int i = 0, len = messageslist.size(); i < len; i++) {

									EngageMMessage eMMessage =  messageslist.get(i);
									if(eMMessage.id.equalsIgnoreCase(clientId))
									{ 
										fillFileDetails(attachmentObject, eMMessage);
									}
								}
							}
						}
					}
				}
			}    

			// This is reached only when both arrays were processed, and conversationNames may
			// still be null here.
			listener.OnSuccessfulCopy(conversationMessages, conversationNames);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	} 

	/**
	 * Reports whether a network is usable. The version is read from the first three characters of
	 * Build.VERSION.RELEASE, so "4.4.2" gives 4.4 and "10" gives 10.0. A release string that
	 * cannot be parsed makes the method return false. From 2.0 up, the first network that is
	 * connected or connecting gives true.
	 */
	public boolean isConnectable(TelephonyManager telephonyManager, Context context) {
		NetworkInfo[] networks = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
		try
		{
			String model = Build.MODEL;
			String release = Build.VERSION.RELEASE.trim();
			float version = release.length() > 3 ? Float.parseFloat(release.substring(0, 3)) : Float.parseFloat(release);
			// Versions below 2.0 need special handling for CDMA and Wi-Fi networks
			if(version < 2.0F)
			{
				boolean isCdma = telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_EVDO_0
						|| telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_1xRTT;
				boolean hasWifi = false;
				boolean isConnected = false;
				for (NetworkInfo info : networks) {
					info.getTypeName();
					info.getSubtypeName();
					Objects.toString(info.getState());
					Objects.toString(info.getDetailedState());
					info.isConnectedOrConnecting();
					if(info.getSubtypeName().contains("CDMA"))
					{
						isCdma = true;
					}
					if(info.getTypeName().contains("WIFI"))
					{
						hasWifi = true;
					}
					if(info.isConnectedOrConnecting() && !info.getSubtypeName().contains("CDMA"))
					{
						info.getTypeName();
						isConnected = true;
						if(!isCdma)
							break;
					}
				}
				// Below 2.0 on CDMA, Wi-Fi must exist and some non-CDMA network must be connected.
				// For example, CDMA with Wi-Fi present but nothing else connected gives false.
				// Without CDMA, the result is whether a non-CDMA network is connected.
				if(isCdma && hasWifi && isConnected)
					return true;
				if(isCdma && hasWifi && !isConnected)
					return false;
				if(isCdma && !hasWifi)
					return false;
				return isConnected;
			}
			telephonyManager.getPhoneType();
			for (NetworkInfo info : networks) {
				info.getTypeName();
				info.getSubtypeName();
				Objects.toString(info.getState());
				Objects.toString(info.getDetailedState());
				info.isConnectedOrConnecting();
				if(info.isConnectedOrConnecting())
				{
					info.getTypeName();
					return true;
				}
			}
			return false;
		}
		catch(Exception e)
		{
		}
		return false;
	}

	/**
	 * Copies file fields from a server attachment map onto the message's mfile and puts that file
	 * into DocsCache.masterDocsList under its new id. documentUrl and videoMobileURL are kept when
	 * the server value is empty or the text "null", and docPreviewUrl is kept when previewURL2 is
	 * empty. The id, mLink, name and contentType are set on every call.
	 */
	public static void fillFileDetails(HashMap<String, Object> attachmentObject, EngageMMessage initialMessage) {
		initialMessage.mfile.id= ComposeModifierHelpers.getString(attachmentObject, "id", new StringBuilder(""));

		String shortURL = ComposeModifierHelpers.getString(attachmentObject, "shortURL",new StringBuilder(""));
		if(shortURL.equalsIgnoreCase("null") || shortURL.length() == 0){
			//do nothing
		} else {
			initialMessage.mfile.documentUrl = ComposeModifierHelpers.getString(attachmentObject, "shortURL",new StringBuilder(""));
		}

		initialMessage.mLink = ComposeModifierHelpers.getString(attachmentObject, "mlink",new StringBuilder(""));

		initialMessage.mfile.name= ComposeModifierHelpers.getString(attachmentObject, "fileName",new StringBuilder(""));

		initialMessage.mfile.contentType=  ComposeModifierHelpers.getString(attachmentObject, "contentType",new StringBuilder(""));


		String docPreviewUrl =  ComposeModifierHelpers.getString(attachmentObject, "previewURL2",new StringBuilder(""));

		if(docPreviewUrl != null && docPreviewUrl.length() != 0)
		{
			initialMessage.mfile.docPreviewUrl = docPreviewUrl;
		}

		if(attachmentObject.containsKey("videoURLMobile"))
		{
			String videoMobileUrl=  ComposeModifierHelpers.getString(attachmentObject, "videoURLMobile",new StringBuilder(""));
			if(videoMobileUrl.length() != 0 && !videoMobileUrl.equalsIgnoreCase("null"))
				initialMessage.mfile.videoMobileURL = videoMobileUrl; 
		}

		// The upload status is set to 2 on every call. A message with no data also gets ackStatus
		// 2 and the current time as its date.
		initialMessage.mfile.fileUploadStatus = 2;
		if(initialMessage.data == null || initialMessage.data.length ==0)
		{
			initialMessage.ackStatus = 2;
			initialMessage.dateTime = System.currentTimeMillis();
		}
		DocsCache.masterDocsList.put(initialMessage.mfile.id, initialMessage.mfile); 

	}


	/**
	 * Appends to finalList, so earlier contents stay. JSONObject elements become HashMaps through
	 * jsonObjectToMap, and any other element, including a nested JSONArray, is added unchanged.
	 */
	public static void jsonArrayToList(ArrayList finalList , JSONArray array) throws JSONException { 

		for (int i = 0; i < array.length(); i++) { 

			Object object = array.get(i); 

			HashMap<String, Object> hashMap = new HashMap<String, Object>(); 
			if(object instanceof JSONObject) { 
				jsonObjectToMap(hashMap, (JSONObject)object); 
				finalList.add(hashMap); 
			} else { 
				finalList.add(object); 
			} 
		} 
	} 

	/**
	 * Copies every key into map and recurses, so nested arrays become ArrayLists and nested
	 * objects become HashMaps. JSON null and the text "null" both become Java null; for example,
	 * {"a":"null","b":[{"c":1}]} gives {a=null, b=[{c=1}]}.
	 */
	public static void jsonObjectToMap(HashMap<String, Object> map, JSONObject jsonObject) throws JSONException 
	{ 
		Iterator<String> it= jsonObject.keys();

		while(it.hasNext()) { 
			String key = it.next(); 
			Object object = jsonObject.get(key); 

			if(object instanceof JSONArray) 
			{ 
				ArrayList<Object> list= new ArrayList<Object>(); 

				JSONArray array = (JSONArray) object; 

				jsonArrayToList(list, array); 

				map.put(key, list); 
			} 
			else if(object instanceof JSONObject) 
			{ 
				HashMap<String, Object> tempMap= new HashMap<String, Object>(); 
				jsonObjectToMap(tempMap, (JSONObject)object); 
				map.put(key, tempMap); 
			} 
			else 
			{ 
				map.put(key, (object == null ||
						object.equals("null") || 
								object.equals(null)? null: object));

			} 

		} 
	} 

	public void setView(View v) {
		view = v;
	}

	// Called when the request is dropped because no network is available.
	public void handleOnCancelled() {}

}
