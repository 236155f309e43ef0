/*
 * Builds one outgoing XML request string (in one case with a JSON body) from a numeric request id
 * and a positional string array. A caller gets the shared encoder from getInstance and then calls
 * encode, whose switch reads fixed positions of params, so each id needs its own array layout.
 * Some values pass through Utility helpers or the private escapeXml before they are spliced in,
 * and the rest are appended as given. An id with no case yields an empty string.
 */
package com.ms.engage.communication;

import com.ms.engage.utils.Utility;

import java.util.Vector;

import ms.imfusion.protocol.MXmlPullEncoder;

public class RequestEncoder extends MXmlPullEncoder
{
	/**
	 * Creates the encoder on the first call and returns that same object on every later call; the
	 * instance is kept in the inherited _instance field.
	 */
	public static RequestEncoder getInstance() {
		if ( _instance == null ) {
			_instance = new RequestEncoder();
		}
        // The cast only works while the inherited _instance field holds a RequestEncoder, which
        // holds when this method is what created it.
        return ( RequestEncoder ) _instance;
    }

    /**
     * The switch appends to one buffer and returns it, so an id with no case returns "" instead of
     * throwing. Each case indexes params directly, so a shorter array than the case reads throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String encode(int requestId , String[] params)
	{
        final StringBuffer buffer = new StringBuffer();
        switch ( requestId ) {
		case 5:
		case 293: {
			buffer.append("<iq type=\"set\" from=\"").append(params[0])
					.append("\" to=\"-1\" id=\"1\">");
			buffer.append("<pubsub xmlns=\"http://jabber.org/protocol/pubsub\">");
			buffer.append("<unsubscribe platform=\"8\" jid=\"")
					.append(params[1])
					.append("\" closeConnectionOnLastSession=\"true\"");
			buffer.append(" userName=\"")
					.append(Utility.encodeTagsForPush(params[2]));
			// The indexes are not in attribute order: notifications_enabled comes from params[8]
			// and app_version from params[7].
			buffer.append("\" device_id=\"").append(params[3])
					.append("\" device_token=\"").append(params[4])
					.append("\" logout=\"").append(params[5])
					.append("\" app_id=\"").append(params[6])
					.append("\" notifications_enabled=\"").append(params[8])
					.append("\" app_version=\"").append(params[7]);
			// recordBackgroundEvent is written only when a tenth element exists, is neither null
			// nor empty, and Utility.canRecordBGEvent() returns true; otherwise the attribute is
			// left out.
			if (params.length > 9) {
				String record_Background_Event = params[9];
				if (!(record_Background_Event == null || record_Background_Event.isEmpty())) {
					if (Utility.canRecordBGEvent()) {
						buffer.append("\" recordBackgroundEvent=\"").append(params[9]);
					}
				}
			}
			buffer.append("\"/></pubsub></iq>");
			break;
		}
        // Subscribe needs at least nine elements. app_id is read from params[5], after
        // real_time_enabled (params[6]) and typing_indicator_enabled (params[7]) in the output.
        case 4:{			
			buffer.append("<iq type=\"set\" from=\"").append(params[0]).append("\" to=\"-1\" id=\"1\">");
			buffer.append("<pubsub xmlns=\"http://jabber.org/protocol/pubsub\">");
			buffer.append("<subscribe platform=\"8\" jid=\"")
					.append(params[1]);
			buffer.append("\" userName=\"").append(Utility.encodeTagsForPush(params[2]));
			buffer.append("\" device_id=\"").append(params[3])
					.append("\" device_token=\"").append(params[4])
					.append("\" real_time_enabled=\"").append(params[6])
					.append("\" typing_indicator_enabled=\"").append(params[7])
					.append("\" app_id=\"").append(params[5])
					.append("\" app_version=\"").append(params[8]);
			// Follows the same three checks as the unsubscribe case before writing
			// recordBackgroundEvent.
			if (params.length > 9) {
				String record_Background_Event = params[9];
				if (!(record_Background_Event == null || record_Background_Event.isEmpty())) {
					if (Utility.canRecordBGEvent()) {
						buffer.append("\" recordBackgroundEvent=\"").append(params[9]);
					}
				}
			}
			buffer.append("\"/></pubsub></iq>");
			break;
		}
		case 66:
		{
			// The attributes are written in a different order from the indexes: conversation_id is
			// params[5], type params[3], uniqueId params[4] and message_id params[6], so the array
			// needs seven elements.
			buffer.append("<ackMessage toUserId=\"").append(params[1]).append("\" id=\"").append(params[2]).append("\" conversation_id=\"").append(params[5]).append("\" type=\"").append(params[3]).append("\" uniqueId=\"").append(params[4]).append("\" message_id=\"").append(params[6]).append("\">");
			buffer.append("<mstag jid=\"").append(params[0]).append("\"/>");			
			buffer.append("</ackMessage>");
			break;
		}
        // show and status go through escapeXml, so a null value comes back as null and
        // StringBuffer.append writes the text "null".
        case 36:{
			buffer.append("<presence from=\"").append(params[0]).append("\" to=\"").append(params[1]).append("\" xml:lang=\"eng\" id=\"1\">");
			buffer.append("<mstag jid=\"").append(params[2]).append("\" userName=\"").append(Utility.encodeTagsForPush(params[3])).append("\"/>");
			buffer.append("<show>").append(escapeXml(params[4])).append("</show>");
			buffer.append("<status>").append(escapeXml(params[5])).append("</status>");
			buffer.append("</presence>");
			break;
		}
        // Matches the presence case above but needs a seventh element, which becomes the
        // custom-status element text.
        case 214:{
			buffer.append("<presence from=\"").append(params[0]).append("\" to=\"").append(params[1]).append("\" xml:lang=\"eng\" id=\"1\">");
			buffer.append("<mstag jid=\"").append(params[2]).append("\" userName=\"").append(Utility.encodeTagsForPush(params[3])).append("\"/>");
			buffer.append("<show>").append(escapeXml(params[4])).append("</show>");
			buffer.append("<status>").append(escapeXml(params[5])).append("</status>");
			buffer.append("<custom-status>").append(Utility.encodeTagsForPush(params[6])).append("</custom-status>");
			buffer.append("</presence>");
			break;
		}
        // attachment_id depends on length > 9, but from_bg always reads params[10], so this case
        // needs at least eleven elements anyway.
        case -210: {
			buffer.append("<message to=\"").append(params[1])
					.append("\" from=\"").append(params[2])
					.append("\" type=\"").append(params[3]).append("\" ");
			if (params.length > 9)
				buffer.append("attachment_id=\"").append(params[9])
						.append("\"");
			buffer.append(" xml:lang=\"eng\" id=\"").append(params[4])
					.append("\" is_ack_required=\"").append(params[7])
					.append("\" ack_type=\"").append(params[8])
					.append("\" from_bg=\"").append(params[10])
					.append("\"><mstag jid=\"").append(params[0])
					.append("\" userName=\"")
					.append(Utility.encodeTagsForPush(params[5]));
			buffer.append("\"/><body>")
					.append(Utility.encodeTagsForPush(params[6]))
					.append("</body></message>");
			break;
		}
		// Example with eleven elements: attachment_id comes from params[9], anim from params[10],
		// and msgSubType and mentionTag are left out. With ten or fewer elements anim is written
		// as an empty value.
		case 12: {
			buffer.append("<message to=\"").append(params[1]).append("\" from=\"").append(params[2]).append("\" type=\"").append(params[3]).append("\" ");
			if (params.length > 9)
				buffer.append("attachment_id=\"").append(params[9]).append("\"");
			buffer.append(" xml:lang=\"eng\" id=\"").append(params[4]).append("\" is_ack_required=\"").append(params[7]).append("\" ack_type=\"").append(params[8]).append("\" anim=\"");
			if (params.length > 10)
				buffer.append(params[10]);
			else
				buffer.append("");
			buffer.append("\"><mstag jid=\"").append(params[0]).append("\" userName=\"").append(Utility.encodeTagsForPush(params[5])).append("\" ");
			// msgSubType is written only when the element exists and is non-empty. mentionTag only
			// needs the element to exist, so an empty string still gives mentionTag="".
			if (params.length > 11 && !params[11].isEmpty()) {
				buffer.append("msgSubType=\"").append(escapeXml(params[11])).append("\"");
			}
			if (params.length > 12) {
				buffer.append(" mentionTag=\"").append(escapeXml(params[12])).append("\"");
			}
			buffer.append("/><body>")
					.append(Utility.encodeTagsForPush(params[6]))
					.append("</body></message>");
			break;
		}
		// The body holds a JSON object. The "delete" field is added only when a ninth element
		// exists; with eight elements the object ends after "to". Only changeset passes through
		// Utility.encodeTags1.
		case 274: {
			buffer.append("<data to=\"").append(params[0]).append("\" from=\"").append(params[1]).append("\" jid=\"").append(params[2]).append("\">");
			if (params.length > 8)
			{
				buffer.append("<body>{\"type\":\"").append(params[3]).append("\",")
				.append("\"rev\":\"").append(params[4]).append("\",")
				.append("\"changeset\":\"").append(Utility.encodeTags1(params[5])).append("\",")
				.append("\"from\":\"").append(params[6]).append("\",")
				.append("\"to\":\"").append(params[7]).append("\",")
				.append("\"delete\":\"").append(params[8]).append("\"}</body>");					
			}else{
				buffer.append("<body>{\"type\":\"").append(params[3]).append("\",")
				.append("\"rev\":\"").append(params[4]).append("\",")
				.append("\"changeset\":\"").append(Utility.encodeTags1(params[5])).append("\",")
				.append("\"from\":\"").append(params[6]).append("\",")
				.append("\"to\":\"").append(params[7]).append("\"}</body>");				
			}
			buffer.append("</data>");
			break;
		}
        // Heartbeat reads only params[0] and params[1].
        case 64 : {
			buffer.append("<heartbeat-message type=\"request\" platform=\"8\" jid=\"")
					.append(params[0]);
			buffer.append("\" userId=\"").append(params[1])
					.append("\" />");
			break;
		}
		case 59:
        {
        	buffer.append("<MSCSP VE=\"0.5\" CI=\"android\">");
        	buffer.append("<TXN TT=\"UDO\" TI=\"3\" SI=\"").append(params[0]).append("\">");
        	buffer.append("<UDO NM=\"").append(params[1]).append("\" MX=\"").append(params[2]).append("\" AG=\"").append(params[3]).append("\" TAG=\"").append(params[4]).append("\" VIS=\"").append(params[5]).append("\" IN=\"").append(params[6]).append("\">");
        	// params[7] is split by Utility.decodeString, and each element becomes one NU element
        	// in order. An empty result gives an empty NS element. Each element is cast to String.
        	StringBuffer temp = new StringBuffer();
        	final Vector vec = Utility.decodeString(params[7]);
        	for (int i = 0, size = vec.size(); i < size; i++) {
        		temp.append("<NU FD=\"").append((String)vec.elementAt(i)).append("\"/>");            	
        	}
        	buffer.append("<NS>").append(temp.toString()).append("</NS>");
        	buffer.append("</UDO>");
        	buffer.append("</TXN>");
        	buffer.append("</MSCSP>");
        	break;
        }
        // Ids 11, 25, 38 and 51 each wrap one fixed element in the same MSCSP/TXN envelope. The
        // session value goes in SI from params[0], and only 51 reads nothing further.
        case 11:
        {
        	buffer.append("<MSCSP VE=\"1.0\" CI=\"android\">");
        	buffer.append("<TXN TT=\"CD\" TI=\"005\" SI=\"").append(params[0]).append("\">");
        	buffer.append("<CD FD=\"").append(params[1]).append("\"/>");
        	buffer.append("</TXN >");
        	buffer.append("</MSCSP>");
        	break;
        }
		case 25:
        {
        	buffer.append("<MSCSP VE=\"1.0\" CI=\"android\">");
        	buffer.append("<TXN TT=\"EN\" TI=\"007\" SI=\"").append(params[0]).append("\">");
        	buffer.append("<EN OI=\"").append(params[1]).append("\" BZ=\"").append(params[2]).append("\"/>");
        	buffer.append("</TXN>");
        	buffer.append("</MSCSP>");
        	break;
        }
        case 38:
        {
        	buffer.append("<MSCSP VE=\"1.0\" CI=\"android\">");
        	buffer.append("<TXN TT=\"SDR\" TI=\"13\" SI=\"").append(params[0]).append("\">");
        	buffer.append("<SDR SS=\"").append(params[1]).append("\"  SDT=\"").append(params[2]).append("\"  OU=\"").append(params[3]).append("\"  PE=\"").append(params[4]).append("\"/>");
        	buffer.append("</TXN >");
        	buffer.append("</MSCSP>");
        	break;
        }
        case 51:
        {
        	buffer.append("<MSCSP VE=\"0.5\" CI=\"android\">");
        	buffer.append("<TXN TT=\"CS\" TI=\"3\" SI=\"").append(params[0]).append("\">");
        	buffer.append("<CS/>");
        	buffer.append("</TXN>");
        	buffer.append("</MSCSP>");
        	break;
        }
        case 125:
        {
        	buffer.append("<MSCSP VE=\"0.5\" CI=\"android\">");
        	buffer.append("<TXN TT=\"GDP\" TI=\"7\" SI=\"").append(params[0]).append("\">");
        	buffer.append("<GDP>");
    		buffer.append("<DLI>");
    		// The same decode-and-repeat pattern as id 59, but it reads params[1] and writes one
    		// DOC element per decoded value inside DLI.
    		StringBuffer temp = new StringBuffer();
    		String str = params[1];
    		final Vector vec = Utility.decodeString(str);
    		for (int i = 0, size = vec.size(); i < size; i++) {
    			temp.append("<DOC AG=\"").append((String)vec.elementAt(i)).append("\" />");
    		}
    		buffer.append(temp.toString());
    		buffer.append("</DLI>");
        	buffer.append("</GDP>");
        	buffer.append("</TXN>");
        	buffer.append("</MSCSP>");
        	break;
        }
        // Reads params[0] to params[3] into SNR. SI and both SLT attributes are always written
        // empty.
        case 65:
        {        
        	buffer.append("<MSCSP VE=\"0.5\" CI=\"android\">");
        	buffer.append("<TXN TT=\"SNR\" TI=\"7\" SI=\"\">");
        	buffer.append("<SNR STN=\"").append(params[0]).append("\" DTO=\"").append(params[1]).append("\" APD=\"").append(params[2]).append("\" UID=\"").append(params[3]).append("\">");
    		buffer.append("<SLT STR=\"\" STP=\"\"/>");
        	buffer.append("</SNR>");
        	buffer.append("</TXN>");
        	buffer.append("</MSCSP>");
        	break;
        }
        // Fixed text with no params read, so this case works even when params is null.
        case 57:
        {
        	buffer.append("<ms_request><transaction_id>1</transaction_id><access><status>WO</status></access></ms_request>");
        	break;
        }
        // params[6] is written as a bare element name in the chat-states namespace. params[5] is
        // not read, but the array still needs seven elements.
        case 264: {
			buffer.append("<message to=\"").append(params[1]).append("\" from=\"").append(params[2]).append("\" type=\"").append(params[3]).append("\" id=\"\">");
			buffer.append("<mstag userName=\"").append(Utility.encodeTagsForPush(params[4])).append("\" jid=\"").append(params[0]).append("\" platform=\"8\"/>");
			buffer.append("<").append(params[6]).append(" xmlns=\"http://jabber.org/protocol/chatstates\" />");
			buffer.append("</message>");
			break;
		}
		case 688:
		{
			// Every value passes through escapeXml. A null value returns null, and string
			// concatenation then writes it as "null" between the quotes. This case needs eight
			// elements.
			buffer.append("<reaction-msg to=").append("\""+escapeXml(params[0])+"\"");
			buffer.append(" from=").append("\""+escapeXml(params[1])+"\"");
			buffer.append(" reaction=").append("\""+escapeXml(params[2])+"\"");
			buffer.append(" messageId=").append("\""+escapeXml(params[3])+"\"");
			buffer.append(" jid=").append("\""+escapeXml(params[4])+"\"");
			buffer.append(" action=").append("\""+escapeXml(params[5])+"\"");
			buffer.append(" msgPosition=").append("\""+escapeXml(params[6])+"\"");
			buffer.append(" msgCreatorId=").append("\""+escapeXml(params[7])+"\"/>");
			break;
		}

        default:
            break;
        }
        return buffer.toString();
    }

    /**
     * Replaces the five XML special characters with entities and copies every other character as
     * is. For example a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. A null input returns null instead
     * of throwing.
     */
    private static String escapeXml(String value) {
        if (value == null) {
            return null;
        }
        // The starting capacity is the input length; a value that needs entities grows the builder
        // as needed.
        final StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            switch (c) {
            case '&': out.append("&amp;"); break;
            case '<': out.append("&lt;"); break;
            case '>': out.append("&gt;"); break;
            case '"': out.append("&quot;"); break;
            case '\'': out.append("&apos;"); break;
            default: out.append(c); break;
            }
        }
        return out.toString();
    }

 }
