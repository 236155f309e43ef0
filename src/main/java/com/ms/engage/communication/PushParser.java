/*
 * Turns one XML push payload read from a stream into a single flat HashMap. parse walks the
 * document with a pull parser. It copies tag attributes into the shared map through copyAttributes
 * and param name/value pairs through readParamAttributes, and stores selected element texts under
 * fixed keys. As tags are seen it sets a numeric message type, and each end tag writes the current
 * type under "pushType", so the returned map carries the type set last. Attachment elements go
 * into a separate list stored under "attachmentsList", and a heartbeat tag is also handed to the
 * push listener's heartbeat processor during parsing.
 */
package com.ms.engage.communication;

import android.util.Xml;

import com.ms.engage.utils.Utility;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class PushParser{

    /**
     * Copies every attribute of the current start tag into the map under its own name. Because
     * parse passes the same map for most tags, a later tag's attribute overwrites an earlier one
     * with the same name.
     */
    public static void copyAttributes(XmlPullParser parser, HashMap messageMap) {
        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; i++){
            String attName = parser.getAttributeName(i);
            String attrValue = parser.getAttributeValue(i);
            messageMap.put(attName, attrValue);
        }
    }

    /**
     * Turns a param tag's "name" and "value" attributes into one map entry, in either attribute
     * order. For example, value="x" followed by name="k" stores nothing at the first step (no name
     * yet) and k=x at the second.
     */
    public static void readParamAttributes(XmlPullParser parser, HashMap messageMap){
        String attName="", attrValue="";
        int attrCount = parser.getAttributeCount();
        for(int i = 0; i < attrCount; i++){
            if(parser.getAttributeName(i).equals("name"))
                attName = parser.getAttributeValue(i);
            else if(parser.getAttributeName(i).equals("value"))
                attrValue = parser.getAttributeValue(i);

            // A "platform" entry is stored only when none exists yet, so the first platform param
            // seen wins, while any other name overwrites an earlier value.
            if(attName.equals("platform")){
                if(messageMap.get("platform")==null){
                    if(attName.length()>0 && attrValue.length() >0){
                        messageMap.put(attName, attrValue);
                        // Clearing the value stops later attributes of the same tag from storing
                        // the pair again; the name is kept.
                        attrValue = "";
                    }
                }
            }
            else{
                if(attName.length()>0 && attrValue.length() >0){
                    messageMap.put(attName, attrValue);
                    attrValue = "";
                }
            }
        }
    }

    /**
     * The same map collects data from every tag, so keys from nested and sibling elements mix at
     * one level.
     */
    public static HashMap parse(InputStream is){
        HashMap messageMap = new HashMap();
        // Holds one attribute map per attachment or attachment_reference element, in document
        // order.
        ArrayList al = new ArrayList();
        XmlPullParser parser = Xml.newPullParser();
        try{
            parser.setInput(is, null);
            int eventType = parser.getEventType();
            // True only right after a message start tag, so the text that follows becomes
            // "msgText"; every other tag and every end tag clears it.
            boolean readContent = false;

            // Stays -1 until a recognised tag sets it, and then keeps its value across tags until
            // another tag changes it.
            int messageType = -1;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName returns null for text and document events, but name is only used in the
                // tag cases.
                String name = parser.getName();
                switch (eventType){
                    case XmlPullParser.START_TAG:
                        if (name.equalsIgnoreCase("iq")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                        }else if (name.equalsIgnoreCase("data")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            messageType = 11;
                        }else if (name.equalsIgnoreCase("notification")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            // The checks look at the whole shared map, so these keys may come from
                            // this tag or from an earlier one. When none match, the tag's text is
                            // stored instead, and a read failure is ignored.
                            if (messageMap.containsKey("note_id") || messageMap.containsKey("notification_for") || (messageMap.containsKey("feed_comment_id") && messageMap.containsKey("poll_id"))
                                    ) {
                                messageType =  15;
                            }
                            else{
                                try {
                                    // nextText leaves the parser on this element's end tag, so the
                                    // following next() moves past it and the END_TAG case does not
                                    // run for this element. The same holds for every nextText call
                                    // below.
                                    String txt = parser.nextText();
                                    messageMap.put("notification", Utility.encodeTags(txt));
                                }
                                catch (Exception e) {
                                }
                            }
                        }else if (name.equalsIgnoreCase("feedMessage")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            // With both flags present, Y/N gives 13, N/Y gives 14 and any other
                            // pair resets the type to -1. If either flag is missing, the type is
                            // left as it was.
                            if((messageMap.containsKey("isMarkAsRead")) && (messageMap.containsKey("isMarkAllAsRead"))){

                                String isMarkAsRead = (String) messageMap.get("isMarkAsRead");
                                String isMarkAllAsRead =(String) messageMap.get("isMarkAllAsRead");

                                if (isMarkAsRead.equalsIgnoreCase("Y") && isMarkAllAsRead.equalsIgnoreCase("N")) {
                                    messageType =  13;

                                }
                                else if (isMarkAsRead.equalsIgnoreCase("N") && isMarkAllAsRead.equalsIgnoreCase("Y")) {
                                    messageType =  14;

                                }else{

                                    messageType = -1;

                                }

                            }
                        }else if (name.equalsIgnoreCase("message")){
                            readContent = true;
                            copyAttributes(parser, messageMap);
                            messageMap.toString();
                            // The two flags map to types 1 to 4, and a pair with other values
                            // leaves the type unchanged. The type attribute is checked for chat or
                            // groupchat only when a flag is missing.
                            if((messageMap.containsKey("isreply")) && (messageMap.containsKey("isDelete"))){

                                String isreply = (String) messageMap.get("isreply");
                                String isDelete = (String) messageMap.get("isDelete");

                                if (isreply.equalsIgnoreCase("N") && isDelete.equalsIgnoreCase("N")) {
                                    messageType = 1;      // Posted a new message
                                }
                                else if (isreply.equalsIgnoreCase("N") && isDelete.equalsIgnoreCase("Y")) {
                                    messageType = 2;      // Deleted a message
                                }
                                else if (isreply.equalsIgnoreCase("Y") && isDelete.equalsIgnoreCase("N")) {
                                    messageType = 3;      // Commented/ Replied on a message
                                }
                                else if (isreply.equalsIgnoreCase("Y") && isDelete.equalsIgnoreCase("Y")) {
                                    messageType = 4;      // Deleted comment/ reply on a message
                                }
                            }
                            else if("chat".equalsIgnoreCase((String) messageMap.get("type")) || "groupchat".equalsIgnoreCase((String) messageMap.get("type"))){
                                readContent = true;
                                messageType =  7;
                            }
                        }else if (name.equalsIgnoreCase("liked")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            try{
                                String likedValue = parser.nextText();
                                messageMap.put("likedValue", likedValue);
                            }
                            catch(Exception e){}

                            // Read back from the map, so a failed nextText leaves any earlier
                            // value in place. "Y" gives 5, any other non-blank text gives 6, and
                            // blank text leaves the type unchanged.
                            String likedValue = (String)messageMap.get("likedValue");

                            if(likedValue!=null && likedValue.trim().length()>0)
                            	messageType = likedValue.equalsIgnoreCase("Y")?5:6;

                        }else if (name.equalsIgnoreCase("attachment")){
                            readContent = false;
                            // Each attachment gets its own map so its attributes do not overwrite
                            // the message's keys.
                            HashMap innerMap = new HashMap();
                            copyAttributes(parser, innerMap);
                            al.add(innerMap);
                        }else if (name.equalsIgnoreCase("error")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                        }else if (name.equalsIgnoreCase("code")){
                            readContent = false;
                            messageMap.put("code", parser.nextText());
                        }else if (name.equalsIgnoreCase("text")){
                            readContent = false;
                            messageMap.put("text", parser.nextText());
                        }else if (name.equalsIgnoreCase("mstag")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                        }
                        else if (name.equalsIgnoreCase("body")){
                            readContent = false;
                            // Undoes one leftover level of escaping after the XML parser's own
                            // decoding: text written as &amp;lt;b&amp;gt; arrives as &lt;b&gt; and
                            // is stored as <b>. The patterns contain no regex metacharacters, so
                            // replaceAll acts as a literal replace.
                            String body  = parser.nextText().replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                            messageMap.put("body", body);
                        }else if (name.equalsIgnoreCase("presence")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            messageType = 8;
                        }else if (name.equalsIgnoreCase("active_at")){
                            readContent = false;
                            messageMap.put("active_at", parser.nextText());
                        }else if (name.equalsIgnoreCase("show")){
                            readContent = false;
                            messageMap.put("show", parser.nextText());
                        }else if (name.equalsIgnoreCase("status")){
                            readContent = false;
                            messageMap.put("status", parser.nextText());
                        }else if (name.equalsIgnoreCase("custom-status")){
                            readContent = false;
                            messageMap.put("custom-status", parser.nextText());
                        }else if (name.equalsIgnoreCase("custom-statuses")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                        }else if (name.equalsIgnoreCase("customparams")){
                            readContent = false;
                        }else if (name.equalsIgnoreCase("param")){
                            readContent = false;
                            readParamAttributes(parser, messageMap);
                        }else if (name.equalsIgnoreCase("ackMessage")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            messageType = 9;
                        }else if (name.equalsIgnoreCase("mark-msg-as-acked")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            messageType = 12;
                        }else if (name.equalsIgnoreCase("heartbeat-message")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            // The processor is called mid-parse with the map as filled so far,
                            // which holds only data from this tag and the tags before it.
                            PushListener.getInstance().heartbeatProcessor.gotHeartbeat(messageMap);
                            messageType = 64;
                        }else if (name.equalsIgnoreCase("system")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            // System tags share type 7 with chat and groupchat messages.
                            messageType = 7;
                        }else if (name.equalsIgnoreCase("attachment_references")){
                            readContent = false;
                        }else if (name.equalsIgnoreCase("attachment_reference")){
                            readContent = false;
                            HashMap innerMap = new HashMap();
                            copyAttributes(parser, innerMap);
                            al.add(innerMap);
                        }else if (name.equalsIgnoreCase("desc")){
                            readContent = false;
                            String body  = parser.nextText().replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                            // desc writes the same "body" key as body, so whichever comes later in
                            // the document wins.
                            messageMap.put("body", body);
                        }else if (name.equalsIgnoreCase("composing")){
                            readContent = false;
                            String body  = parser.nextText().replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                            messageMap.put("composing", body);
                        }else if (name.equalsIgnoreCase("paused")){
                            readContent = false;
                            String body  = parser.nextText().replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                            messageMap.put("paused", body);
                        }else if (name.equalsIgnoreCase("inactive")){
                            readContent = false;
                            String body  = parser.nextText().replaceAll("&lt;", "<").replaceAll("&gt;", ">");
                            messageMap.put("inactive", body);
                        }else if (name.equalsIgnoreCase("mark-as-read")){
                            readContent = false;
                            HashMap innerMap = new HashMap();
                            copyAttributes(parser, innerMap);
                            // Kept as a nested map under its own key rather than merged, so these
                            // attributes stay apart from the message's.
                            messageMap.put("mark-as-read", innerMap);
                            messageType = 10;
                        }
                        else if (name.equalsIgnoreCase("reaction-msg")){
                            readContent = false;
                            copyAttributes(parser, messageMap);
                            messageType = 16;
                        }
                        else{
                            readContent = false;
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        readContent = false;
                        // The list is stored at each closing attachments or attachment_reference
                        // tag. Since it is the same list object each time, later additions still
                        // show in the map.
                        if (name.equalsIgnoreCase("attachments") || (name.equalsIgnoreCase("attachment_reference"))){
                            messageMap.put("attachmentsList", al);
                        }
                        // Written at every end tag, so the value left in the map is the type that
                        // was current at the last end tag parsed.
                        messageMap.put("pushType", messageType);
                        break;
                    case XmlPullParser.TEXT:
                        // Each text event overwrites the previous one, so only the last text chunk
                        // read while the flag is set is kept.
                        if (readContent){
                            try{
                                messageMap.put("msgText", parser.getText().replaceAll("&lt;", "<").replaceAll("&gt;", ">"));
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                        break;
                }
                eventType = parser.next();
            }
        }catch(Exception e){
            // A failure ends parsing, and the partially filled map is still returned.
            e.printStackTrace();
        }
        return messageMap;
    }
}
