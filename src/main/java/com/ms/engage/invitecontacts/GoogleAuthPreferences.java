/*
 * Keeps the chosen Google account name and its OAuth token in the private "auth" preferences file.
 * The getters return null when a value is unset, and each setter commits synchronously, so the
 * value is on disk by the time the setter returns.
 */
package com.ms.engage.invitecontacts;

import android.content.Context;
import android.content.SharedPreferences;

public class GoogleAuthPreferences
{
	public final SharedPreferences prefs;
	
	public GoogleAuthPreferences(Context ctx)
	{
		this.prefs = ctx.getSharedPreferences("auth", 0);
	}
	
	public String getToken()
	{
		return this.prefs.getString("token", null);
	}
	
	public String getUser()
	{
		return this.prefs.getString("user", null);
	}
	
	public void setToken(String token)
	{
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putString("token", token);
		editor.commit();
	}
	
	public void setUser(String user)
	{
		SharedPreferences.Editor editor = this.prefs.edit();
		editor.putString("user", user);
		editor.commit();
	}
}
