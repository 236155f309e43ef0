/*
 * Polls delivery acknowledgements for the user's own chat messages on a background thread that the
 * constructor starts. Each pass scans the open one-to-one conversations in convList and then
 * importnatConvList. For each one it collects the trailing own messages whose ackStatus is neither
 * 3 nor 1 and hands the batch to sendAck. sendAck signals the notifier once per pass, finds the
 * peer and requests the acks over HTTP. Passes repeat every 15 seconds for as long as the static
 * running flag and pollThread allow.
 */
package com.ms.engage.processor;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.callback.IMsgDeliveryStatusPollNotifier;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.RequestUtility;

import java.util.Hashtable;

import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMember;

public class MessageAckPollProcessor implements Runnable {
	public final IMsgDeliveryStatusPollNotifier notifier;
	
	public static Thread pollThread;
	public static boolean running;
	public long delay;
	private boolean pollBegun;
	
	public MessageAckPollProcessor(long delay, IMsgDeliveryStatusPollNotifier notifier) {
		running = true;
		this.delay = delay;
		this.notifier = notifier;
		pollThread = new Thread(this);
		pollThread.start();
	}

    @Override
    public void run() {
    	// A newer instance overwrites the static pollThread, and this identity check then makes
    	// any older loop exit at its next check.
    	while(running && Thread.currentThread() == pollThread) {
    		if(delay != 0) {
    			try {
    				Thread.sleep(delay);
				} catch (Exception e) {
				}
    		}
    		
    		// The constructor's delay applies only before the first pass, because it is set to 0
    		// here.
    		delay = 0;
    		pollBegun = false;
    		String messageIds = new String();
    		int status;
    		Hashtable<String, EngageMMessage> messagesTable = new Hashtable<String, EngageMMessage>();
    		
    		MConversation conv = null;
    		for (MConversation mConv : MAConversationCache.convList) {
				if (!mConv.isGroup && mConv.isOpen) {
					// walk back over the trailing own messages that are still unacknowledged
        			for (int index = (mConv.convers.size() -1); index >=0; index--) {
    					EngageMMessage msg = (EngageMMessage) mConv.convers.get(index);
    					if(msg == null) {
    						break;
    					}
    					
    					if(msg.sender != null && msg.sender.equals(Engage.felixId)) {
    						status = msg.ackStatus;
        					// A status of 3 or 1, or a message not sent by felixId, ends the walk.
        					// For messages [peer, own 1, own 0, own 0], the last two are
        					// collected, newest first.
        					if(status != 3 && status != 1) {
        						messagesTable.put(msg.id, msg);
        						messageIds += msg.id + ", ";
        					} else {
        						
        						break;
        					}
    					} else {
    						break;
    					}
    					
					}
    				// the messages collected here are acknowledged against this conversation's peer
    				sendAck(messageIds, messagesTable, mConv);
    				// Fresh buffers for each conversation keep one conversation's ids out of
    				// another's request.
    				messageIds = new String();
    				messagesTable = new Hashtable<String, EngageMMessage>();
				}
			}
    		
    		for (MConversation mConv : MAConversationCache.importnatConvList) {
				if (!mConv.isGroup && mConv.isOpen) {
        			for (int index = (mConv.convers.size() -1); index >=0; index--) {
    					EngageMMessage msg = (EngageMMessage) mConv.convers.get(index);
    					if(msg == null) {
    						break;
    					}
    					
    					if(msg.sender != null && msg.sender.equals(Engage.felixId)) {
    						status = msg.ackStatus;
        					if(status != 3 && status != 1) {
        						messagesTable.put(msg.id, msg);
        						messageIds += msg.id + ", ";
        					} else {
        						
        						break;
        					}
    					} else {
    						break;
    					}
    					
					}
    				sendAck(messageIds, messagesTable, mConv);
    				messageIds = new String();
    				messagesTable = new Hashtable<String, EngageMMessage>();
				}
			}
    		
    		try {
				Thread.sleep(15000);
			} catch (Exception e) {
			}
    	}
    }
    
    private void sendAck(String messageIds, Hashtable<String, EngageMMessage> messagesTable, MConversation conv) {
    	// Empty batches are skipped here; every conversation without pending messages produces
    	// one.
    	if(messageIds.trim().length() > 0) {
    		// Cuts the trailing separator, so "m4, m3, " becomes "m4, m3".
    		int ind = messageIds.lastIndexOf(",");
    		if(ind != -1) {
    			messageIds = messageIds.substring(0, ind);
    			
    			// the unread-conversations poll still begins once per pass
    			if(!pollBegun) {
    				pollBegun = true;
    				notifier.pollBegin();
    			}
    			PushService pushService =  PushService.getPushService();
    			String to = "";
    			// The peer is looked up only in two-member conversations; otherwise to stays
    			// empty.
    			if (null != conv && null != conv.members && !conv.members.isEmpty() && conv.members.size() == 2) {
    				for (int index = 0; index < conv.members.size(); index++) {
    					MMember member = (MMember) conv.members.get(index);
    					if (member != null && member.user != null) {
    						if (!member.user.id.equals(Engage.felixId)) {
    							to = member.user.id;
    							break;
    						}
    					}
    				}
    			}
    			RequestUtility.getChatMsgAckOverHttp(messageIds, pushService, messagesTable, to);
    		}
    	}
    }
    
    public void stopCheckingStatus() {
    	// Clearing the flag and interrupting the thread ends the current sleep early. The empty
    	// catch absorbs the interrupt, and the loop condition then fails.
    	running = false;
    	pollThread.interrupt();
    	pollThread = null;
    }
}
