package com.ms.engage.callback;

import com.ms.engage.Cache.EngageMMessage;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Result of copying files into conversations: the messages made per conversation, or a failure.
 */
public interface FileCopyListener {

    void OnSuccessfulCopy(Hashtable<String, ArrayList<EngageMMessage>> allMessages, StringBuffer excludedNames);

    void OnFailure();
}
