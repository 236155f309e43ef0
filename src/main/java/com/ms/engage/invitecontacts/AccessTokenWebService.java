/*
 * Posts to a fixed URL and returns the response body as one string. It returns an empty string
 * when the status is not 200 or when any step throws. The constructor only keeps the URL, and each
 * execute call builds its own HTTP client and shuts it down.
 */
package com.ms.engage.invitecontacts;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

// Fetch access token from server
public class AccessTokenWebService
{
	public final String url;
	
	public AccessTokenWebService(Context contxt,String url)
	{
		this.url = url;
	}
	
	public String execute()
	{
		String temp = "";
		HttpClient httpClient = null;
		try
		{
			httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			
			if(httpResponse.getStatusLine().getStatusCode() == 200)
			{
				HttpEntity httpEntity = httpResponse.getEntity();
				
				InputStream stream = httpEntity.getContent();
				
				BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
				StringBuilder sb = new StringBuilder();
				
				String line = null;
				// Each line is appended without its line break, so a multi-line body comes back
				// joined into a single line.
				while((line = reader.readLine())!=null)
					sb.append(line);
				
				reader.close();
				temp = sb.toString();
			}
		}
		catch (Exception e) 
		{
		}
		finally
		{
			if(httpClient != null)
				httpClient.getConnectionManager().shutdown();
		}
		return temp;
	}
}
