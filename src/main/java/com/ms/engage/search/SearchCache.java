/*
 * Keeps two static in-memory indexes from lowercased search keys to entities, one for feeds and
 * one for coworkers. Keys come from space-separated text. Each word contributes all of its
 * prefixes, and each word after the first also contributes the text before it joined with each of
 * its prefixes. Lookups are exact key matches that return the stored Vector itself, or a new empty
 * one. The suggestion providers rebuild an index just before each lookup, and both full rebuilds
 * clear their map first.
 */
package com.ms.engage.search;

import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Maps search tokens (prefixes) to the entities that may contain them.
 * 1. addFeedSearchTags : to map tokens to the feeds that may contain them in some form
 * 2. getFeedMatch : use this to get the result of a search string
 *
 */
public class SearchCache {
	/**
	 * Raw map from a lowercased key to a Vector of Feed objects; casts are done at each use.
	 */
	public static final ConcurrentHashMap feedMatches=new ConcurrentHashMap();
	public static final Map<String,Vector<EngageUser>> dynamicUserMatcher=new ConcurrentHashMap<String, Vector<EngageUser>>();
	
	/**
	 * A feed is stored at most once per key, compared by id. For example, "a" produced by both
	 * "apple" and "and" adds the feed only once. The check is a linear scan of that key's Vector.
	 */
	public static void addFeedPrefix(Feed f, String s) {
		s = s.toLowerCase();
		Vector v = (Vector)feedMatches.get(s);
		if(v==null) {
			v=new Vector();
			feedMatches.put(s,v);
		}
		//check if same feed with same id doesnt already exist.
		for(int cou = 0 ; cou < v.size() ; cou++) {
			if (((Feed)v.get(cou)).id.equals(f.id)) {
				return;
			}
		}
		v.add(f);		
	}
	
	/**
	 * Indexes the sender name and the message with the combining word rules used for names.
	 * addFeedMatch, by contrast, indexes comment messages one word at a time.
	 */
	public static void addCommentMatchToFeed(Comment c, Feed f) {
		StringTokenizer st = new StringTokenizer(c.senderName," ");
		addFeedSearchTags(st, f);
		st=new StringTokenizer(c.message," ");
		addFeedSearchTags(st, f);
	}
	
	/**
	 * The whole user index is cleared first, so it then holds only the users in this list. Null
	 * users and users without a name are skipped.
	 */
	public static void addDynamicUserMatch(Vector<EngageUser> userList) {
		dynamicUserMatcher.clear();
		EngageUser user=null;
		for(int i = 0 ; i < userList.size() ; i++) {
		    user=userList.get(i);
		    if(user!=null && user.name!=null ){
			    StringTokenizer st = new StringTokenizer(user.name, " ");
				addDynamicUserSearchTags(st, user);
		    }
		}
	}
	
	public static void addDynamicUserMatch(String s, EngageUser user) {
		s = s.toLowerCase();
		Vector<EngageUser> vector = dynamicUserMatcher.get(s);
		if(vector==null) {
			vector=new Vector<EngageUser>();
			dynamicUserMatcher.put(s,vector);
		}
		// Duplicates are detected with indexOf, which compares by equals, so the same user is
		// listed once per key.
		if(vector.indexOf(user) == -1) {
			vector.add(user);
		}	
	}
	
	/**
	 * Adds the tokens of the user's name in various combinations, so that a given user search string 
	 * may match among the tokens.
	 */
	public static void addDynamicUserSearchTags(StringTokenizer st, EngageUser user) {
		String token=null;
		String prevTokens="";
		while(st.hasMoreTokens()) {
			if (token==null) {
				token=st.nextToken();				
			} else {
				// prevTokens collects the earlier tokens, including the trailing space added
				// below. For "John Smith", the second pass has prevTokens "John " and adds "john
				// s" through "john smith" next to "s" through "smith".
				prevTokens=prevTokens+token;
				token=st.nextToken();				
			}
			// A token that is not the last one gets a trailing space before its prefixes are
			// taken, so "John " yields "john ", "john", "joh", "jo" and "j". The last token gets
			// no space.
			if(st.hasMoreTokens()) {
				if(prevTokens.equalsIgnoreCase("")) {
					token+=" ";
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addDynamicUserMatch(token.substring(0,tokenlength-cou), user);
					}
				} else {
					token+=" ";
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addDynamicUserMatch(prevTokens + token.substring(0,tokenlength-cou), user);						
						SearchCache.addDynamicUserMatch(token.substring(0,tokenlength-cou), user);
					}
				}
			} else {
				if(prevTokens.equalsIgnoreCase("")) {
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addDynamicUserMatch(token.substring(0,tokenlength-cou), user);
					}
				} else {
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addDynamicUserMatch(prevTokens + token.substring(0,tokenlength-cou), user);
						SearchCache.addDynamicUserMatch(token.substring(0,tokenlength-cou), user);
					}
				}
			}
		}
	}
	
	/**
	 * Adds one feed without clearing the index. The feed message and comment messages are indexed
	 * one word at a time, without joined keys. A failure partway through, such as a null name, is
	 * printed; the keys already added stay and the rest of that feed is skipped.
	 */
	public static void addFeedMatch(Feed f) {
		try {
			StringTokenizer st=new StringTokenizer(f.name," ");
			addFeedSearchTags(st,f);
			
			if(f.toUserName != null) 
			{
				StringTokenizer ag=new StringTokenizer(f.toUserName," ");
				addFeedSearchTags(ag,f);
			}
			
			if(f.title!=null){
				st=new StringTokenizer(f.title," ");
				addFeedSearchTags(st,f);
			}
			
			if (f.feedMessage!=null) {
				st=new StringTokenizer(f.feedMessage," ");
				String token=null;
				while(st.hasMoreTokens()) {
					token=st.nextToken();
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-cou));
					}
				}
			}
			
			if(f.convName != null) {
				StringTokenizer sta=new StringTokenizer(f.convName," ");
				addFeedSearchTags(sta,f);
			}
			if (f.comments!=null) {
				int count=f.comments.size();
				for (int cou=0; cou<count; cou++) {
					Comment comment= f.comments.get(cou);
					st=new StringTokenizer(comment.senderName," ");
					addFeedSearchTags(st,f);
					
					if (comment.message!=null) {
						st=new StringTokenizer(comment.message," ");
						String token=null;
						while(st.hasMoreTokens()) {
							token=st.nextToken();
							int tokenlength = token.length();
							for(int k=0;k< tokenlength;k++) {
								SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-k));
							}
						}
					}
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Same key rules as addDynamicUserSearchTags, with keys stored through addFeedPrefix. For
	 * "Team Update" the keys are "t" through "team ", "team u" through "team update", and "u"
	 * through "update".
	 */
	public static void addFeedSearchTags(StringTokenizer st, Feed f) {
		String token=null;
		String prevTokens="";
		while(st.hasMoreTokens()) {
			if (token==null) {
				token=st.nextToken();				
			} else {
				prevTokens=prevTokens+token;
				token=st.nextToken();				
			}
			if(st.hasMoreTokens()) {
				if(prevTokens.equalsIgnoreCase("")) {
					token+=" ";
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-cou));
					}
				} else {
					token+=" ";
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addFeedPrefix(f, prevTokens + token.substring(0,tokenlength-cou));
						SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-cou));
					}
				}
			} else {
				if(prevTokens.equalsIgnoreCase("")) {
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-cou));
					}
				} else {
					int tokenlength = token.length();
					for(int cou=0;cou< tokenlength;cou++) {
						SearchCache.addFeedPrefix(f, prevTokens + token.substring(0,tokenlength-cou));
						SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-cou));
					}
				}
			}
		}
	}

	/**
	 * Clears the feed index and rebuilds it from a snapshot array of the master feed values. It
	 * indexes the same fields as addFeedMatch but has no try/catch, so an exception reaches the
	 * caller.
	 */
	public static void addFeedMatchFromCache() {
		feedMatches.clear();
		Collection fc=FeedsCache.getMasterFeedsList().values();
		Object[] feedCollection=fc.toArray();
		
		Feed f=null;
		for(int cou=0;cou<feedCollection.length;cou++) {
			f = (Feed)feedCollection[cou];
			StringTokenizer st=new StringTokenizer(f.name," ");
			addFeedSearchTags(st,f);
			
			if(f.toUserName != null) 
			{
				StringTokenizer ag=new StringTokenizer(f.toUserName," ");
				addFeedSearchTags(ag,f);
			}
			
			if(f.title!=null){
				st=new StringTokenizer(f.title," ");
				addFeedSearchTags(st,f);
			}
			
			if (f.feedMessage!=null) {
				st=new StringTokenizer(f.feedMessage," ");
				String token=null;
				while(st.hasMoreTokens()) {
					token=st.nextToken();
					int tokenlength = token.length();
					for(int cou2=0;cou2< tokenlength;cou2++) {
						SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-cou2));
					}
				}
			}
			
			if(f.convName != null) {
				StringTokenizer sta=new StringTokenizer(f.convName," ");
				addFeedSearchTags(sta,f);
			}
			
			if (f.comments!=null) {
				int count=f.comments.size();
				for (int cou2=0; cou2<count; cou2++) {
					Comment comment= f.comments.get(cou2);
					st=new StringTokenizer(comment.senderName," ");
					addFeedSearchTags(st,f);
					
					if (comment.message!=null) {
						st=new StringTokenizer(comment.message," ");
						String token=null;
						while(st.hasMoreTokens()) {
							token=st.nextToken();
							int tokenlength = token.length();
							for(int k=0;k< tokenlength;k++) {
								SearchCache.addFeedPrefix(f, token.substring(0,tokenlength-k));
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Empties both indexes; the next provider query rebuilds the one it needs.
	 */
	public static void clear() {
		feedMatches.clear();
		dynamicUserMatcher.clear();
	}
	
	/**
	 * Returns the live Vector held in the index, so changes made by a caller also change the
	 * index. A key that is not present gives a fresh empty Vector, never null.
	 */
	public static Vector<EngageUser> getDynamicUserMatch(String query) {
		Vector<EngageUser> vector =  (Vector<EngageUser>)dynamicUserMatcher.get(query);
		if(vector==null) {
			return new Vector<EngageUser>();
		} else {
			return vector;
		}
	}
	
	
	
	/**
	 * Exact, case-sensitive key lookup; the provider lowercases the query first to match the
	 * lowercased keys.
	 */
	public static Vector<Feed> getFeedMatch(String query) {
		Vector<Feed> vector =  (Vector<Feed>)feedMatches.get(query);
		if(vector==null) {
			return new Vector<Feed>();
		} else {
			return vector;
		}
	}
}
