/*
 * Builds the JSON request bodies the client sends, as plain strings assembled by hand in a
 * StringBuffer rather than through a JSON library. The encode method takes a numeric function id,
 * a positional String array and one optional object, and its switch picks the body shape, so the
 * id and the array layout together form the contract with each caller. The static helpers turn
 * delimited id lists into JSON arrays or quoted strings, escape free text, and serialise
 * AdvancedTask rows, and encode calls them for the fields that need them. getInstance lazily
 * stores one JsonEncoder in the inherited _instance field and returns it on later calls.
 */
package com.ms.engage.communication;

import android.text.TextUtils;

import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.util.Arrays;
import java.util.Vector;

import ms.imfusion.protocol.MJsonEncoder;

import org.json.JSONObject;

/**
 * Subclass of MJsonEncoder that supplies the request bodies through its encode override. The
 * helpers below are static and read or write no fields, so encode and other callers can use them
 * without an instance; only getInstance touches shared state, through the inherited _instance
 * field.
 */
public class JsonEncoder extends MJsonEncoder {

    /**
     * Escape text content for JSON encoding.
     * Uses Utility.encodeTags() and then replaces newlines and tabs with
     * their escaped forms, since literal control characters inside a JSON
     * string break parsing.
     */
    public static String escapeJsonText(String text) {
        // Step 1: Encode HTML tags
        String str = Utility.encodeTags(text);
        // Step 2: Escape JSON control characters
        if (str != null && str.contains("\n"))
            str = str.replace("\n", "\\n");
        // Tabs are handled after newlines; the two replacements touch different characters, so
        // swapping them would not change the result. When encodeTags gives back null, both checks
        // fail and null is returned unchanged. Quotes and backslashes are not touched by these two
        // steps.
        if (str != null && str.contains("\t"))
            str = str.replace("\t", "\\t");
        // Example: the text "a", newline, "b", tab, "c" comes back as a\nb\tc, where each \n and
        // \t is a backslash followed by a letter, which a JSON parser reads back as the original
        // control character.
        return str;
    }

    // Builds the comma separated task entries of a bucket, sequence starting at 1
    public static String buildTaskEntries(Vector taskList,String sbucket) {
        StringBuffer sb = new StringBuffer();

        // The sequence written for each task is its index in the Vector plus one, so the first
        // task gets 1 and the order of the Vector becomes the order the server receives.
        for(int i=0;i<taskList.size(); i++){
            // Each element is cast to AdvancedTask, so any other element type throws
            // ClassCastException. id and personalPriority go in unquoted and bucket is quoted.
            // Example: tasks (id 5, priority 2) and (id 9, priority 1) in bucket B give
            // {"id":5,"priority":2,"bucket":"B","sequence":1},{"id":9,"priority":1,"bucket":"B","sequence":2},
            // before the trailing comma is removed.
            sb.append("{\"id\":"+((AdvancedTask)taskList.elementAt(i)).id)
                    .append(",\"priority\":" + ((AdvancedTask)taskList.elementAt(i)).personalPriority)
                    .append(",\"bucket\":\"" + sbucket+"\"")
                    .append(",\"sequence\":" + (i+1)+"},");

        }
        // Removes the comma left after the last entry. The list must hold at least one task: with
        // none, the buffer has no comma, lastIndexOf returns -1, and deleteCharAt throws
        // StringIndexOutOfBoundsException.
        sb.deleteCharAt(sb.lastIndexOf(","));
        // The result carries no surrounding brackets; case 109 of encode writes the opening and
        // closing square brackets around it.
        return sb.toString();
    }

    /**
     * Creates the encoder on the first call and stores it in the inherited _instance field; every
     * later call returns that same object. The return type is the base class, so callers see only
     * the MJsonEncoder interface and reach this class through its encode override.
     */
    public static MJsonEncoder getInstance() {
        if (_instance == null) {
            _instance = new JsonEncoder();
        }
        return _instance;
    }

    /** Strings in quots **/
    public static String getRequiredArrayStringValues(String value)
    {
        // Three outcomes are possible: null or blank input gives [], input that decodes to no
        // elements gives an empty string, and anything else gives a JSON array of quoted strings.
        // Callers in encode append the result directly after a key, so the empty-string outcome
        // leaves that key with no value.
        StringBuffer sBuff = new StringBuffer();
        //Parse the message to get the recipient ids
        if(value != null && value.trim().length() > 0){
            // Utility.decodeString turns the input into a Vector; its elements are cast to String
            // below, so it must hold only strings or the cast throws ClassCastException.
            Vector vec = Utility.decodeString(value);
            Objects.toString(vec);
            int size = vec.size();
            // Returning here skips the opening bracket, so this path yields an empty string rather
            // than an empty array.
            if(size == 0) {
                return "";
            }
            sBuff.append("[");
            // Every element is wrapped in quotes and followed by a comma. Elements are not
            // escaped, so each one must already be free of double quotes and backslashes to stay
            // valid inside a JSON string.
            for(int l = 0; l < size; l++)
                sBuff.append("\"" + ((String)vec.elementAt(l))+"\",");
            // Cuts the buffer at its last comma, dropping the one after the final element, then
            // closes the array. Example: a value decoding to 12 and 15 builds ["12","15", and the
            // cut plus the bracket give ["12","15"].
            return sBuff.substring(0,sBuff.lastIndexOf(",")) + "]";
        }
        else
        {
            // Blank input, including a string of only spaces, yields an empty JSON array; encode
            // relies on this when it passes "" to send a list that is always empty.
            sBuff.append("[]");
        }
        return sBuff.toString();
    }

    /** Strings in quots, split by the given separator and trimmed **/
    public static String getRequiredArrayStringValues(String value, String separator)
    {
        StringBuffer sBuff = new StringBuffer();
        if(value != null && value.trim().length() > 0){
            // Splitting uses the caller's separator; encode passes a comma for emails, message
            // ids, feed settings and user lists.
            Vector vec = Utility.decodeString(value, separator);
            Objects.toString(vec);
            int size = vec.size();
            // As in the one-argument form, an empty Vector gives an empty string while blank input
            // gives [].
            if(size == 0) {
                return "";
            }
            sBuff.append("[");
            for(int l = 0; l < size; l++)
                sBuff.append("\"" + ((String)vec.elementAt(l)).trim()+"\",");
            // Same cut-and-close step as above. Example: elements " a" and "b " become ["a","b"].
            return sBuff.substring(0,sBuff.lastIndexOf(",")) + "]";
        }
        else
        {
            sBuff.append("[]");
        }
        return sBuff.toString();
    }

    /** Strings **/
    public static String getRequiredArrayValues(String value)
    {
        StringBuffer sBuff = new StringBuffer();
        //Parse the message to get the recipient ids
        if(value != null && value.trim().length() > 0){
            Vector vec = Utility.decodeString(value);
            Objects.toString(vec);
            int size = vec.size();
            // An empty Vector returns an empty string here too, while blank input falls to the []
            // branch below.
            if(size == 0) {
                return "";
            }
            sBuff.append("[");
            for(int l = 0; l < size; l++)
                sBuff.append((String)vec.elementAt(l)+",");
            return sBuff.substring(0,sBuff.lastIndexOf(",")) + "]";
        }
        else
        {
            sBuff.append("[]");
        }
        return sBuff.toString();
    }

    //Method to get the responsible request string.
    public static String getResponsibleRequestString(String responsibles){
        StringBuffer responsible = new StringBuffer();
        // Null or blank input returns null. encode passes the result to StringBuffer.append, which
        // writes the four characters null, so assigned_to becomes a JSON null in that case.
        if(responsibles == null || responsibles.trim().length() <= 0)
            return null;
        //Split string
        Vector vecResponsibles = Utility.decodeString(responsibles);
        //Get size
        int size = vecResponsibles.size();
        //Check if size is zero
        if(size == 0)
            return null;
        // Unlike the array helpers, all ids go into a single quoted string rather than a JSON
        // array. Example: ids 7 and 8 build "7,8, and the cut and closing quote below give "7,8".
        responsible.append("\"");
        for(int i=0;i<size;i++){
            responsible.append((String) vecResponsibles.elementAt(i) + ",");
        }
        // The parameter variable is reused to hold the result once the trailing comma is dropped.
        responsibles = responsible.substring(0,responsible.lastIndexOf(","));
        responsibles+="\"";
        return responsibles;
    }

    //Method to get the review request string.
    public static String getReviewerRequestString(String reviewerStr){
        StringBuffer reviewer = new StringBuffer();
        // Null or blank input returns null, which encode writes as a JSON null for reviewers, the
        // same way as for assigned_to.
        if(reviewerStr == null || reviewerStr.trim().length() <= 0)
            return null;
        //Split string
        Vector vecReviewers = Utility.decodeString(reviewerStr);
        //Get size
        int size = vecReviewers.size();
        //Check if size is zero
        if(size == 0)
            return null;
        //If size is one
        if(size == 1){
            // A single reviewer is written as a bare, unquoted value, not as a one-element array:
            // id 7 gives {"reviewer":7}.
            reviewer.append("{\"reviewer\":").append((String) vecReviewers.elementAt(0)).append("}");
            return reviewer.toString();
        }
        // Two or more reviewers become an unquoted array inside the reviewer object: ids 7 and 8
        // give {"reviewer":[7,8]} once the trailing comma is cut.
        reviewer.append("{\"reviewer\":[");
        for(int i=0;i<size;i++){
            reviewer.append((String) vecReviewers.elementAt(i) + ",");
        }
        reviewerStr = reviewer.substring(0,reviewer.lastIndexOf(","));
        reviewerStr+="]}";
        return reviewerStr;
    }

    //Method for getting the required field
    public static String getRequiredValue(String value){
        // value must not be null, since trim is called on it and would throw NullPointerException.
        // Blank or whitespace-only input gives an empty JSON object {} in place of a string;
        // anything else is quoted without trimming or escaping, so " x " stays " x " with its
        // spaces.
        if(value.trim().length() == 0)
            return "{}";
        else
            return "\""+value+"\"";
    }

    /**
     * params selects the body shape and data holds its values by position; the meaning of each
     * index is fixed per case, so a caller and its case must change together. datas is read only
     * by case 109. Values appended without a helper are placed between quotes exactly as given, so
     * callers must supply them already fit for a JSON string. Entries read without a length check
     * must exist, or ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public String encode(int params ,String[] data, Object datas) {
        StringBuffer sBuff = new StringBuffer();
        switch (params) { // get the function id
            //	Authenticate User
            case 1:
            // Both ids build the same user object. data must hold at least ten entries because
            // data[9] is read without a length check; os_name and os_version are added only when
            // data[9] is not empty, and then data[10] must exist as well. Every field is written
            // as a quoted string.
            case 251:
                //Append request tag
                sBuff.append("{\"ms_request\":{\"user\":{\"api_key\":")
                        .append("\"").append(data[0]).append("\"");
                //Add user name
                sBuff.append(",\"username\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"current_version\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"password\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"device_id\":");
                sBuff.append("\"" + data[4] + "\"");
                //Add device token
                sBuff.append(",\"device_token\":");
                sBuff.append("\"" + data[5] + "\"");
                sBuff.append(",\"client_id\":");
                sBuff.append("\"" + data[6] + "\"");
                sBuff.append(",\"app_id\":");
                sBuff.append("\"").append(data[7]).append("\"");
                if(!data[9].isEmpty()) {
                    sBuff.append(",\"os_name\":")
                            .append("\"").append(data[9]).append("\"");
                    sBuff.append(",\"os_version\":");
                    sBuff.append("\"").append(data[10]).append("\"");
                }
                // Three braces close the user object, ms_request and the outermost object.
                sBuff.append("}}}");

                break;
            // These seven ids share one body: user id, session id and an xml string sit directly
            // inside ms_request with no wrapping object, so any of them can be changed only by
            // splitting the case.
            case 4:
            case 5:
            case 12:
            case 214:
            case 264:
            case 293:
            case 688:
                sBuff.append("{\"ms_request\":{\"userid\":")
                        .append("\"").append(data[0]).append("\",");
                sBuff.append("\"sessionid\":");
                sBuff.append("\"" + data[1] + "\",");
                //Add XML
                sBuff.append("\"xml\":");
                // data[2] is placed between quotes unchanged, so any double quotes inside that
                // markup must already be escaped by the caller.
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}");

                break;

            case 8:
                //Add message tag
                sBuff.append("{\"ms_request\":{\"comment\":{\"attachments\":");
                // data[0] is raw JSON for the attachments value and is appended without quotes, so
                // it must be a complete JSON value such as [] or an array of objects.
                sBuff.append(data[0]+",");
                sBuff.append("\"comment_type\":");
                sBuff.append("\"").append(data[2]).append("\",");
                //send body
                sBuff.append("\"body\":");
                // data[4] is the content type. The value "RICH" sends the body from data[1]
                // verbatim; any other non-empty type, or an empty one, sends it through
                // escapeJsonText. The array needs at least five entries because data[4] is read
                // here before any length check.
                if (!data[4].isEmpty()) {
                    sBuff.append("\"").append(data[4].equals("RICH")?data[1]:(escapeJsonText(data[1]))).append("\"");
                } else {
                    sBuff.append("\"" + escapeJsonText(data[1]) + "\"");
                }
                sBuff.append(",\"gif_url\":");
                sBuff.append("\"").append(data[3]).append("\"");
                // msg_content_type repeats data[4] and is written only when that entry is not
                // empty, so plain messages omit the key.
                if(data.length > 4 && !data[4].isEmpty()) {
                    sBuff.append(",\"msg_content_type\":");
                    sBuff.append("\"").append(data[4]).append("\"");
                }
                sBuff.append("}}}");
                break;
            //Update Device Token
            case 10:
            case 265:
                // Shares the user object shape of cases 1 and 251 but carries only api_key, device
                // id, device token, client id and app id, in that index order.
                sBuff.append("{\"ms_request\":{\"user\":{\"api_key\":")
                        .append("\"" + data[0] + "\"");
                sBuff.append(",\"device_id\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"device_token\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"client_id\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"app_id\":");
                sBuff.append("\"" + data[4] + "\"");
                sBuff.append("}}}");

                break;
            case 28:
                // data[0] names the wrapping object, so the same case serves any parent key the
                // caller chooses; member ids and emails sit inside it.
                sBuff.append("{\"ms_request\":{\"" + data[0] + "\":{\"add_member_ids\":");
                // getRequiredArrayStringValues("") takes the blank branch and always yields [], so
                // add_member_ids and add_member_emails are sent as empty arrays and only
                // remove_member_ids, decoded from data[2], carries ids. generate_feed comes from
                // data[1].
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"generate_feed\":\"" + data[1] + "\",");
                sBuff.append("\"add_member_emails\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"remove_member_ids\":");
                sBuff.append(getRequiredArrayStringValues(data[2]));
                sBuff.append("}}}");
                break;
            case 29:
            case 456:
                sBuff.append("{\"ms_request\":{\"" + data[0] + "\":{\"add_member_ids\":");
                // Member ids in data[1] use the default decoding, while emails in data[2] use the
                // comma form, which also trims each entry. generate_feed is read from data[3],
                // after both lists in the array but between them in the JSON.
                sBuff.append(getRequiredArrayStringValues(data[1]) + ",");
                sBuff.append("\"generate_feed\":\"").append(data[3]).append("\",");
                sBuff.append("\"add_member_emails\":");
                sBuff.append(getRequiredArrayStringValues(data[2], ","));
                sBuff.append("}}}");
                break;
            case 30:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"name\":")
                        .append("\"").append(Utility.encodeTags(data[0])).append("\",");
                sBuff.append("\"description\":");
                sBuff.append("\"" + Utility.encodeTags(data[1]) + "\",");
                sBuff.append("\"privacy_type\":");
                sBuff.append("\"" + data[2] + "\",");
                sBuff.append("\"other_member_invite\":");
                sBuff.append("\"" + data[3] + "\",");
                sBuff.append("\"upload_access\":");
                sBuff.append("\"").append(data[4]).append("\"");
                sBuff.append("}}}");
                break;
            case 33:
                sBuff.append("{\"ms_request\":{\"comment\":{\"attachments\":");
                // Attachments are raw JSON; the body from data[1] is always escaped here, with no
                // RICH handling. gif_url is read from data[3] and parent_id from data[2].
                sBuff.append(data[0] + ",");
                sBuff.append("\"body\":");
                sBuff.append("\"" + escapeJsonText(data[1]) + "\"");
                sBuff.append(",\"gif_url\":");
                sBuff.append("\"" + data[3] + "\"");
                // The comment object closes before parent_id, so parent_id is a sibling of comment
                // inside ms_request, and the two braces below close ms_request and the outer
                // object.
                sBuff.append("},\"parent_id\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}");
                break;
            case 35:
                // The array length selects the profile shape: 2 sends name and show_full_profile,
                // 4 adds a work object with phone and mobile, and 5 also adds email_id. Any other
                // length matches no branch, so the case appends nothing and encode returns an
                // empty string. In the two-entry form show_full_profile sits beside user; in the
                // longer forms it is inside user.
                if (data.length == 2) {
                    sBuff.append("{\"ms_request\":{\"user\":{\"name\":")
                            .append("\"").append(Utility.encodeTags(data[0])).append("\"");
                    sBuff.append("},\"show_full_profile\":");
                    sBuff.append("\"" + Utility.encodeTags(data[1]) + "\"");
                    sBuff.append("}}");
                } else if (data.length == 4) {
                    sBuff.append("{\"ms_request\":{\"user\":{\"name\":")
                            .append("\"").append(Utility.encodeTags(data[0])).append("\",");
                    sBuff.append("\"work\":{\"phone\":");
                    sBuff.append("\"" + data[1] + "\",");
                    sBuff.append("\"mobile\":");
                    sBuff.append("\"" + data[2] + "\"},");
                    sBuff.append("\"show_full_profile\":");
                    sBuff.append("\"" + Utility.encodeTags(data[3]) + "\"");
                    sBuff.append("}}}");
                } else if (data.length == 5) {
                    sBuff.append("{\"ms_request\":{\"user\":{\"name\":")
                            .append("\"").append(Utility.encodeTags(data[0])).append("\",");
                    sBuff.append("\"email_id\":");
                    sBuff.append("\"" + data[1] + "\",");
                    sBuff.append("\"work\":{\"phone\":");
                    sBuff.append("\"" + data[2] + "\",");
                    sBuff.append("\"mobile\":");
                    sBuff.append("\"" + data[3] + "\"},");
                    sBuff.append("\"show_full_profile\":");
                    sBuff.append("\"" + Utility.encodeTags(data[4]) + "\"");
                    sBuff.append("}}}");
                }
                break;
            case 42:
                sBuff.append("{\"ms_request\":{\"feed\":{\"attachments\":");
                // This feed body needs at least nine entries, since data[6], data[7] and data[8]
                // are read without length checks. users is an array of quoted ids decoded from
                // data[1]; dm_subject at data[5] is always escaped.
                sBuff.append(data[0] + ",");
                sBuff.append("\"users\":");
                sBuff.append(getRequiredArrayStringValues(data[1]) + ",");
                sBuff.append("\"feed_type\":");
                sBuff.append("\"").append(data[2]).append("\",");
                sBuff.append("\"body\":");
                // data[7] is the content type and follows the same rule as case 8: "RICH" sends
                // data[3] verbatim, anything else escapes it.
                if (!data[7].isEmpty()) {
                    sBuff.append("\"").append(data[7].equals("RICH") ? data[3] : escapeJsonText(data[3])).append("\"");
                } else {
                    sBuff.append("\"" + escapeJsonText(data[3]) + "\"");
                }
                sBuff.append(",\"gif_url\":").append("\"").append(data[4]).append("\"");
                sBuff.append(",\"dm_subject\":");
                sBuff.append("\"" + escapeJsonText(data[5]) + "\"");
                // dm_status, is_ack and msg_content_type are each added only when their entry is
                // not empty, and each starts with its own comma, so any of them may be left out
                // without breaking the object.
                if (!data[6].isEmpty()) {
                    sBuff.append(",\"dm_status\":").append("\"").append(data[6]).append("\"");
                }
                if (!data[8].isEmpty()) {
                    sBuff.append(",\"is_ack\":").append("\"").append(data[8]).append("\"");
                }
                if (!data[7].isEmpty()) {
                    sBuff.append(",\"msg_content_type\":").append("\"").append(data[7]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 44:
            case 385:
                // The body carries a single pin field, taken from data[3]; the first three entries
                // of data are not part of this JSON.
                sBuff.append("{\"ms_request\":{\"feed\":{\"pin\":")
                        .append("\"").append(data[3]).append("\"")
                        .append("}}}");
                break;
            case 57:
                // transaction_id is the fixed string "1". email_id is read from data[2] and the
                // access status from data[1], so the order in data differs from the order written.
                sBuff.append("{\"ms_request\":{\"transaction_id\":\"1\",\"device_id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"email_id\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"access\":{\"status\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 60:
                sBuff.append("{\"ms_request\":{\"transaction_id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"idea\":{\"title\":");
                // A blank title becomes {} through getRequiredValue instead of an empty string;
                // is_patentable from data[2] is quoted verbatim.
                sBuff.append(getRequiredValue(data[1]));
                sBuff.append(",\"is_patentable\":");
                sBuff.append("\"").append(data[2]).append("\"").append(",");
                // group_id is inserted before tags and ends with its own comma, so tags follows
                // correctly whether or not group_id is present. The array needs at least ten
                // entries because data[8] and data[9] are read below.
                if (data[7] != null && !data[7].isEmpty()) {
                    sBuff.append("\"group_id\":").append("\"").append(data[7]).append("\",");
                }
                sBuff.append("\"tags\":");
                // Tags use the unquoted array helper, so each tag must already be a JSON literal;
                // description at data[4] is quoted unescaped and attachments at data[5] are raw
                // JSON.
                sBuff.append(getRequiredArrayValues(data[3]));
                sBuff.append(",\"description\":");
                sBuff.append("\"").append(data[4]).append("\"");
                sBuff.append(",\"attachments\":");
                sBuff.append(data[5]);
                // hashtag_ids and category_ids are each sent as one quoted string, not as arrays,
                // and only when non-null and non-empty.
                if (data[8] != null && !data[8].isEmpty()) {
                    sBuff.append(",\"hashtag_ids\":\"");
                    sBuff.append(data[8]);
                    sBuff.append("\"");
                }
                if (data[9] != null && !data[9].isEmpty()) {
                    sBuff.append(",\"category_ids\":\"");
                    sBuff.append(data[9]);
                    sBuff.append("\"");
                }
                // Both branches append the brace that closes the idea object; the condition only
                // decides whether idea_campaign_id from data[6] comes first.
                if (data[6] != null && !data[6].isEmpty()) {
                    sBuff.append(",\"idea_campaign_id\":").append("\"").append(data[6]).append("\"").append("}");
                } else {
                    sBuff.append("}");
                }
                // Closes ms_request and the outer object, since idea was closed above.
                sBuff.append("}}");
                break;
            case 66:
                //request data
                sBuff.append("{\"ms_request\":{\"userid\":")
                        .append("\"").append(data[0]).append("\",");
                sBuff.append("\"sessionid\":");
                sBuff.append("\"").append(data[1]).append("\",");
                //Send XML
                sBuff.append("\"xml\":");
                sBuff.append("\"" + data[2] + "\",");
                //Send Ack based request
                sBuff.append("\"ackbasedrequest\":");
                sBuff.append("\"").append(data[5]).append("\"");

                sBuff.append("}}");
                break;
            case 68:
                sBuff.append("{\"ms_request\":{\"feed\":{\"attachments\":");
                // Attachments are raw JSON; group_id, visibility and body follow, with the body
                // escaped.
                sBuff.append(data[0] + ",");
                sBuff.append("\"feed_type\":");
                sBuff.append("\"" + data[1] + "\",");
                sBuff.append("\"group_id\":");
                sBuff.append("\"" + data[2] + "\",");
                sBuff.append("\"visibility\":");
                sBuff.append("\"" + data[3] + "\",");
                sBuff.append("\"body\":");
                sBuff.append("\"" + escapeJsonText(data[4]) + "\"");
                sBuff.append(",\"gif_url\":");
                sBuff.append("\"").append(data[5]).append("\"");
                // ext_tags at data[6] is raw JSON and shared_in_conversations at data[7] is
                // quoted. Each is added only when the array is long enough and the entry is not
                // empty, so callers may pass six, seven or eight entries.
                if (data.length > 6 && !data[6].isEmpty()) {
                    sBuff.append(",\"ext_tags\":");
                    sBuff.append(data[6]);
                }
                if (data.length > 7 && !data[7].isEmpty()) {
                    sBuff.append(",\"shared_in_conversations\":").append("\"").append(data[7]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 87:
                sBuff.append("{\"ms_request\":{\"attachment\":{\"description\":")
                        .append("\"").append(Utility.encodeTags(data[0])).append("\",");
                sBuff.append("\"tags\":");
                sBuff.append("\"").append(data[1]).append("\",");
                sBuff.append("\"dimensions\":");
                sBuff.append(data[2]);
                sBuff.append("}}}");
                break;
            case 103:
            case 104:
                // The task body needs at least eighteen entries. name, both units, due and
                // visibility go through getRequiredValue, so blank ones become {}; assigned_to and
                // reviewers use the list helpers, which write null for blank input; attachments at
                // data[17] and the optional ext_tags at data[18] are raw JSON.
                sBuff.append("{\"ms_request\":{\"transaction_id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"task\":{\"name\":");
                sBuff.append(getRequiredValue(data[1]));
                sBuff.append(",\"notes\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"best_case\":");
                sBuff.append("\"").append(data[3]).append("\"");
                sBuff.append(",\"best_case_unit\":");
                sBuff.append(getRequiredValue(data[4]));
                sBuff.append(",\"worst_case\":");
                sBuff.append("\"").append(data[5]).append("\"");
                sBuff.append(",\"worst_case_unit\":");
                sBuff.append(getRequiredValue(data[6]));
                sBuff.append(",\"assigned_to\":");
                // Example: data[7] decoding to 3 and 4 writes "assigned_to":"3,4", a single quoted
                // string.
                sBuff.append(getResponsibleRequestString(data[7]));
                sBuff.append(",\"due\":");
                sBuff.append(getRequiredValue(data[8]));
                sBuff.append(",\"due_on\":");
                sBuff.append("\"" + data[9] + "\"");
                sBuff.append(",\"task_property_type_id\":");
                sBuff.append("\"").append(data[10]).append("\"");
                sBuff.append(",\"visibility\":");
                sBuff.append(getRequiredValue(data[11]));
                sBuff.append(",\"reviewers\":");
                // Example: a single reviewer 9 writes "reviewers":{"reviewer":9}, while reviewers
                // 9 and 10 write {"reviewer":[9,10]}.
                sBuff.append(getReviewerRequestString(data[12]));
                sBuff.append(",\"project_id\":");
                sBuff.append("\"" + data[13] + "\"");
                sBuff.append(",\"from_feed_id\":");
                sBuff.append("\"" + data[14] + "\"");
                sBuff.append(",\"task_property_priority_id\":");
                sBuff.append("\"" + data[15] + "\"");
                sBuff.append(",\"milestone_id\":");
                sBuff.append("\"").append(data[16]).append("\"");
                sBuff.append(",\"attachments\":");
                sBuff.append(data[17]);
                if (data.length > 18 && !data[18].isEmpty()) {
                    sBuff.append(",\"ext_tags\":");
                    sBuff.append(data[18]);
                }
                sBuff.append("}}}");
                break;
            case 106:
                sBuff.append("{\"ms_request\":{\"task\":{\"id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"action\":");
                sBuff.append(getRequiredValue(data[1]));
                sBuff.append(",\"comment\":");
                sBuff.append("\"").append(data[2]).append("\"");
                // attachments is added only when data[3] is non-null and non-empty, and it is raw
                // JSON, so an empty value omits the key entirely.
                if (data[3] != null && !data[3].isEmpty()) {
                    sBuff.append(",\"attachments\":");
                    sBuff.append(data[3]);
                }
                sBuff.append("}}}");
                break;
            case 109:
                sBuff.append("{\"ms_request\":{\"tasks\":{\"task\":[");
                // datas must be a Vector of AdvancedTask holding at least one element, and data[0]
                // is the bucket name copied into every entry.
                sBuff.append(buildTaskEntries((Vector) datas, data[0]));
                // Closes the task array, the tasks object, ms_request and the outer object.
                sBuff.append("]}}}");
                break;
            case 120:
                // data[0] equal to "Team" selects a team share with a single unquoted id from
                // data[1]; any other value selects a user share with id and email arrays, a role
                // name and a message. In both forms the message sits beside the share object
                // inside ms_request and goes through encodeTags.
                if (data[0].equals("Team")) {
                    sBuff.append("{\"ms_request\":{\"team_share\":{\"id\":");
                    sBuff.append(data[1]);
                    sBuff.append("},\"message\":");
                    sBuff.append("\"" + Utility.encodeTags(data[2]) + "\",");
                    sBuff.append("\"share_type\":");
                    sBuff.append("\"").append(data[3]).append("\"");
                    sBuff.append("}}");
                } else {
                    sBuff.append("{\"ms_request\":{\"user_share\":{\"ids\":");
                    sBuff.append(getRequiredArrayStringValues(data[1]));
                    sBuff.append(",\"email_ids\":");
                    sBuff.append(getRequiredArrayStringValues(data[2]));
                    sBuff.append(",\"role_name\":");
                    sBuff.append("\"" + data[3] + "\"},");
                    sBuff.append("\"message\":");
                    sBuff.append("\"" + Utility.encodeTags(data[4]) + "\"");
                    sBuff.append("}}");
                }
                break;
            case 129:
                sBuff.append("{\"ms_request\":{\"comment\":{\"body\":")
                        .append("\"").append(escapeJsonText(data[0])).append("\",");
                sBuff.append("\"response\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 130:
                sBuff.append("{\"ms_request\":{\"event\":{\"user_id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"rsvp\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"note\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}}");
                break;
            case 132:
                // An array of exactly four entries sends only is_active, and the break inside the
                // if ends the case there. A longer array must hold at least 21 entries for the
                // full settings object below. client_id is always the fixed string "android" in
                // both forms.
                if (data.length == 4) {
                    sBuff.append("{\"ms_request\":{\"notification\":{\"device_token\":")
                            .append("\"").append(data[0]).append("\"");
                    sBuff.append(",\"app_id\":");
                    sBuff.append("\"" + data[1] + "\"");
                    sBuff.append(",\"client_id\":\"android\",\"device_id\":");
                    sBuff.append("\"" + data[2] + "\"");
                    sBuff.append(",\"settings\":{\"is_active\":");
                    sBuff.append("\"").append(data[3]).append("\"");
                    // Four braces close settings, notification, ms_request and the outer object.
                    sBuff.append("}}}}");
                    break;
                }
                sBuff.append("{\"ms_request\":{\"notification\":{\"device_token\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"app_id\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"client_id\":\"android\",\"device_id\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"settings\":{\"is_active\":");
                // Every setting from data[3] to data[20] is written as a quoted string, in the
                // same order as the array, so adding a setting means adding an index and a line
                // here.
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"send_status_updates\":");
                sBuff.append("\"" + data[4] + "\"");
                sBuff.append(",\"send_wall_updates\":");
                sBuff.append("\"" + data[5] + "\"");
                sBuff.append(",\"send_direct_messages\":");
                sBuff.append("\"" + data[6] + "\"");
                sBuff.append(",\"send_team_updates\":");
                sBuff.append("\"" + data[7] + "\"");
                sBuff.append(",\"send_huddle_updates\":");
                sBuff.append("\"" + data[8] + "\"");
                sBuff.append(",\"send_task_updates\":");
                sBuff.append("\"" + data[9] + "\"");
                sBuff.append(",\"send_application_feeds\":");
                sBuff.append("\"" + data[10] + "\"");
                sBuff.append(",\"send_file_updates\":");
                sBuff.append("\"" + data[11] + "\"");
                sBuff.append(",\"send_team_chats\":");
                sBuff.append("\"" + data[12] + "\"");
                sBuff.append(",\"send_private_chats\":");
                sBuff.append("\"" + data[13] + "\"");
                sBuff.append(",\"silent_time_enabled\":");
                sBuff.append("\"" + data[14] + "\"");
                sBuff.append(",\"silent_start_time\":");
                sBuff.append("\"" + data[15] + "\"");
                sBuff.append(",\"silent_end_time\":");
                sBuff.append("\"" + data[16] + "\"");
                sBuff.append(",\"time_zone_offset\":");
                sBuff.append("\"" + data[17] + "\"");
                sBuff.append(",\"primary\":");
                sBuff.append("\"" + data[18] + "\"");
                sBuff.append(",\"secondary\":");
                sBuff.append("\"" + data[19] + "\"");
                sBuff.append(",\"mentions\":");
                sBuff.append("\"").append(data[20]).append("\"");
                sBuff.append("}}}}");
                break;
            case 133:
            case 417:
                // Same notification prefix as case 132, with no settings object; the three braces
                // close notification, ms_request and the outer object.
                sBuff.append("{\"ms_request\":{\"notification\":{\"device_token\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"app_id\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"client_id\":\"android\",\"device_id\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}}");
                break;
            case 134:
                sBuff.append("{\"ms_request\":{\"user\":{\"personal_note\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"email\":{\"ids\":");
                // The email ids array is nested in an email object inside user, hence the four
                // closing braces.
                sBuff.append(getRequiredArrayStringValues(data[1]));
                sBuff.append("}}}}");
                break;
            case 163:
                sBuff.append("{\"ms_request\":{\"todo\":{\"description\":")
                        .append("\"").append(escapeJsonText(data[1])).append("\"");
                sBuff.append(",\"priority\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}}");
                break;
            case 168:
                // Here priority comes from data[4] and position from data[3], the reverse of their
                // order in the JSON.
                sBuff.append("{\"ms_request\":{\"todo\":{\"id\":")
                        .append("\"").append(data[1]).append("\"");
                sBuff.append(",\"description\":");
                sBuff.append("\"" + escapeJsonText(data[2]) + "\"");
                sBuff.append(",\"priority\":");
                sBuff.append("\"" + data[4] + "\"");
                sBuff.append(",\"position\":");
                sBuff.append("\"").append(data[3]).append("\"");
                sBuff.append("}}}");
                break;
            case 164:
            case 165:
            case 172:
                // is_pending is data[4]. duedate is added only when exactly six entries are
                // passed, and data[5] is appended raw, so it must be a JSON value such as a quoted
                // date string.
                sBuff.append("{\"ms_request\":{\"todo\":{\"id\":")
                        .append("\"").append(data[1]).append("\"");
                sBuff.append(",\"description\":");
                sBuff.append("\"" + escapeJsonText(data[2]) + "\"");
                sBuff.append(",\"priority\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"is_pending\":");
                sBuff.append("\"").append(data[4]).append("\"");
                if (data.length == 6) {
                    sBuff.append(",\"duedate\":");
                    sBuff.append(data[5]);
                }
                sBuff.append("}}}");
                break;
            case 200:
            case 203:
                sBuff.append("{\"ms_request\":{\"feed\":{\"attachments\":");
                // Feed body without group or visibility fields; attachments at data[0] are raw
                // JSON and the body at data[2] is escaped.
                sBuff.append(data[0] + ",");
                sBuff.append("\"feed_type\":");
                sBuff.append("\"" + data[1] + "\",");
                sBuff.append("\"body\":");
                sBuff.append("\"" + escapeJsonText(data[2]) + "\"");
                sBuff.append(",\"gif_url\":");
                sBuff.append("\"").append(data[3]).append("\"");
                // Optional ext_tags at data[4] and executive_user_id at data[5] are raw JSON
                // values, added only when present and not empty, so executive_user_id must be a
                // literal such as a number.
                if (data.length > 4 && !data[4].isEmpty()) {
                    sBuff.append(",\"ext_tags\":");
                    sBuff.append(data[4]);
                }
                if (data.length > 5 && !data[5].isEmpty()) {
                    sBuff.append(",\"executive_user_id\":");
                    sBuff.append(data[5]);
                }
                sBuff.append("}}}");
                break;
            case 201:
            case 202:
            case 209:
            case 221:
                sBuff.append("{\"ms_request\":{\"feed\":{\"attachments\":");
                sBuff.append(data[0] + ",");
                sBuff.append("\"feed_type\":");
                sBuff.append("\"" + data[1] + "\",");
                sBuff.append("\"group_id\":");
                sBuff.append("\"" + data[2] + "\",");
                sBuff.append("\"visibility\":");
                sBuff.append("\"").append(data[3]).append("\",");
                // is_ack, when present, is written before body and carries its own trailing comma,
                // so body still follows a comma. The later optional fields each start with a
                // comma, so they may be missing in any combination.
                if (data.length > 6 && !data[6].isEmpty()) {
                    sBuff.append("\"is_ack\":").append("\"").append(data[6]).append("\",");
                }
                sBuff.append("\"body\":").append("\"").append(escapeJsonText(data[4])).append("\"");
                sBuff.append(",\"gif_url\":");
                sBuff.append("\"").append(data[5]).append("\"");
                if (data.length > 7 && !data[7].isEmpty()) {
                    sBuff.append(",\"ext_tags\":").append(data[7]);
                }
                if (data.length > 8 && !data[8].isEmpty()) {
                    sBuff.append(",\"shared_in_conversations\":").append("\"").append(data[8]).append("\"");
                }
                if (data.length > 9 && !data[9].isEmpty()) {
                    sBuff.append(",\"executive_user_id\":");
                    sBuff.append(data[9]);
                }
                sBuff.append("}}}");
                break;
            case 216:
                //Add message tag
                sBuff.append("{\"ms_request\":{\"feed\":{");
                //Send message
                sBuff.append("\"message\":");
                // message uses the same RICH rule as the comment bodies, keyed on data[6], so the
                // array needs at least seven entries. gif_url and msg_content_type are added only
                // when not empty.
                if (!data[6].isEmpty()) {
                    sBuff.append("\"").append(data[6].equals("RICH") ? data[0] : (escapeJsonText(data[0])))
                            .append("\"");
                } else {
                    sBuff.append("\"" + escapeJsonText(data[0]) + "\"");
                }
                if(!data[5].isEmpty()) {
                    sBuff.append(",\"gif_url\":");
                    sBuff.append("\"").append(data[5]).append("\"");
                }
                if(!data[6].isEmpty()) {
                    sBuff.append(",\"msg_content_type\":");
                    sBuff.append("\"").append(data[6]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 219:
                //Add message tag
                sBuff.append("{\"ms_request\":{\"comment\":{");
                //Send message
                sBuff.append("\"comment\":");
                // Same pattern as case 216 with the text in data[0], gif_url in data[2] and
                // content type in data[3]; the key holding the text is comment, inside a comment
                // object.
                if (!data[3].isEmpty()) {
                    sBuff.append("\"").append(data[3].equals("RICH")?data[0]:(escapeJsonText(data[0])))
                            .append("\"");
                } else {
                    sBuff.append("\"" + escapeJsonText(data[0]) + "\"");
                }
                if(!data[2].isEmpty()) {
                    sBuff.append(",\"gif_url\":");
                    sBuff.append("\"").append(data[2]).append("\"");
                }
                if(!data[3].isEmpty()) {
                    sBuff.append(",\"msg_content_type\":");
                    sBuff.append("\"").append(data[3]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 220:
                //request data
                sBuff.append("{\"ms_request\":{\"feed\":{\"attachments\":");
                sBuff.append(data[0]+",");
                sBuff.append("\"users\":");
                // users uses the comma-separated, trimmed helper, so "3, 4" becomes ["3","4"] if
                // the decoding splits at the comma; the body at data[3] is escaped.
                sBuff.append(getRequiredArrayStringValues(data[1], ",")+",");
                sBuff.append("\"feed_type\":\"").append(data[2]).append("\",");
                //Comment
                sBuff.append("\"body\":");
                sBuff.append("\"" + escapeJsonText(data[3]) + "\"");
                sBuff.append("}}}");

                break;
            case 226:
                // Upgrade check body; all six values from data[0] to data[5] are quoted verbatim.
                sBuff.append("{\"ms_request\":{\"check_for_upgrade\":{\"app_version\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"app_type\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"mac_id\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"domain_url\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"os_version\":");
                sBuff.append("\"" + data[4] + "\"");
                sBuff.append(",\"email_id\":");
                sBuff.append("\"").append(data[5]).append("\"");
                sBuff.append("}}}");
                break;
            case 252:
                // A single email field inside user, taken from data[0].
                sBuff.append("{\"ms_request\":{\"user\":{\"email\":")
                        .append("\"").append(data[0]).append("\"")
                        .append("}}}");
                break;
            case 253:
            case 288:
                // old_password and new_password are quoted verbatim, so they must not contain
                // double quotes or backslashes to keep the string valid.
                sBuff.append("{\"ms_request\":{\"user\":{\"api_key\":")
                        .append("\"").append(data[0]).append("\"");
                //old_password
                sBuff.append(",\"old_password\":");
                sBuff.append("\"" + data[1] + "\"");
                //new_password
                sBuff.append(",\"new_password\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}}");

                break;
            // validate Email
            case 254:
                // api_key and the other fields sit directly in ms_request with no user wrapper, so
                // only two braces close the body.
                sBuff.append("{\"ms_request\":{\"api_key\":")
                        .append("\"").append(data[0]).append("\",");
                //Add email id
                sBuff.append("\"email\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"client_id\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"name\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"oc_domain_url\":");
                sBuff.append("\"").append(data[4]).append("\"");
                sBuff.append("}}");

                break;
            case 257:
                // Only data[1] is placed in the body, as the chat user_id.
                sBuff.append("{\"ms_request\":{\"chat\":{\"user_id\":")
                        .append("\"").append(data[1]).append("\"")
                        .append("}}}");
                break;
            case 261:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"add_member_ids\":");
                // The member id and email lists use the default decoding. invite_msg and name go
                // through encodeTags, and data[3] fills both msg_attachment_id and conv_image_id.
                sBuff.append(getRequiredArrayStringValues(data[0]) + ",");
                sBuff.append("\"member_email_ids\":");
                sBuff.append(getRequiredArrayStringValues(data[1]) + ",");
                sBuff.append("\"invite_msg\":");
                sBuff.append("\"" + Utility.encodeTags(data[2]) + "\",");
                sBuff.append("\"msg_attachment_id\":");
                sBuff.append("\"").append(data[3]).append("\",");
                sBuff.append("\"name\":");
                sBuff.append("\"" + Utility.encodeTags(data[4]) + "\",");
                sBuff.append("\"conv_image_url\":");
                sBuff.append("\"" + data[5] + "\",");
                sBuff.append("\"conv_image_id\":");
                sBuff.append("\"" + data[3] + "\",");
                sBuff.append("\"ack_type\":");
                sBuff.append("\"").append(data[6]).append("\"");
                sBuff.append("}}}");
                break;
            case 262:
                sBuff.append("{\"ms_request\":{\"group\":{\"name\":")
                        .append("\"").append(Utility.encodeTags(data[0])).append("\",");
                sBuff.append("\"convId\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 266:
                sBuff.append("{\"ms_request\":{\"user\":{\"name\":");
                // Backslashes are doubled before each quote gets a backslash, so the backslash
                // added for a quote is not doubled again. Example: a"b\c becomes a\"b\\c. Swapping
                // the two steps would turn it into a\\"b\\c.
                sBuff.append("\"" + data[0].replace("\\", "\\\\").replaceAll("\"", "\\\\\"") + "\", ");
                sBuff.append("\"work\":{\"mobile\":");
                sBuff.append("\"").append(data[1]).append("\"}, \"about_me\":");
                // about_me from data[4] gets the same two steps and then escapeJsonText for
                // newlines and tabs; mobile at data[1] is quoted as given.
                sBuff.append("\"" + escapeJsonText(data[4].replace("\\", "\\\\").replaceAll("\"", "\\\\\"")) + "\"");
                sBuff.append("}}}");
                break;
            case 267:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"add_member_ids\":");
                // Adds members by id and email without the invite, name or image fields of case
                // 261.
                sBuff.append(getRequiredArrayStringValues(data[0]) + ",");
                sBuff.append("\"member_email_ids\":");
                sBuff.append(getRequiredArrayStringValues(data[1]));
                sBuff.append("}}}");
                break;
            case 271:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"other_member_invite\":")
                        .append("\"").append(data[0]).append("\"")
                        .append("}}}");
                break;
            case 273:
                // Both add lists are always [] from the blank helper call; only remove_member_ids
                // carries ids, decoded from data[0].
                sBuff.append("{\"ms_request\":{\"conversation\":{\"add_member_ids\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"member_email_ids\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"remove_member_ids\":");
                sBuff.append(getRequiredArrayStringValues(data[0]));
                sBuff.append("}}}");
                break;
            case 279:
            case 683:
                // conversation_msg_id is unquoted, so data[0] must be a JSON number or another
                // literal; the other three fields are quoted.
                sBuff.append("{\"ms_request\":{\"conversation_msg_id\":");
                sBuff.append(data[0] + ",");
                sBuff.append("\"initials\":");
                sBuff.append("\"" + data[1] + "\", ");
                sBuff.append("\"is_https\":");
                sBuff.append("\"" + data[2] + "\", ");
                sBuff.append("\"conversation_id\":");
                sBuff.append("\"").append(data[3]).append("\"");
                sBuff.append("}}");
                break;
            case 285:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"msg_id\":")
                        .append("\"").append(data[0]).append("\"")
                        .append("}}}");
                break;
            case 286:
                // mute_start_time, mute_end_time and time_zone_offset are quoted verbatim from
                // data[0] to data[2].
                sBuff.append("{\"ms_request\":{\"conversation\":{\"mute_start_time\":")
                        .append("\"").append(data[0]).append("\",");
                sBuff.append("\"mute_end_time\":");
                sBuff.append("\"" + data[1] + "\",");
                sBuff.append("\"time_zone_offset\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}}");
                break;
            //	Get User Profile
            case 299:
                // All four ids sit directly inside ms_request with no wrapping object.
                sBuff.append("{\"ms_request\":{\"userid\":")
                        .append("\"" +data[0] + "\",");
                //Others id
                sBuff.append("\"otheruserid\":");
                sBuff.append("\"" + data[1] + "\",");
                //sessionid
                sBuff.append("\"sessionid\":");
                sBuff.append("\"" + data[2] + "\",");
                //message id
                sBuff.append("\"messageid\":");
                sBuff.append("\"").append(data[3]).append("\"");
                sBuff.append("}}");

                break;
            case 303:
                // Same user object as cases 10 and 265 plus current_version and is_active, with
                // app_id moved to data[6].
                sBuff.append("{\"ms_request\":{\"user\":{\"api_key\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"current_version\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"device_id\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"device_token\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"client_id\":");
                sBuff.append("\"" + data[4] + "\"");
                sBuff.append(",\"is_active\":");
                sBuff.append("\"" + data[5] + "\"");
                sBuff.append(",\"app_id\":");
                sBuff.append("\"").append(data[6]).append("\"");
                sBuff.append("}}}");
                break;
            case 323:
                // Comment reply with parent_id inside the comment object, unlike case 33 where it
                // sits outside.
                sBuff.append("{\"ms_request\":{\"comment\":{\"attachments\":");
                sBuff.append(data[0] + ",");
                sBuff.append("\"parent_id\":");
                sBuff.append("\"").append(data[2]).append("\",");
                sBuff.append("\"body\":");
                // The length checks make data[4] optional: with four entries the body is always
                // escaped and msg_content_type is left out.
                if (data.length > 4 && !data[4].isEmpty()) {
                    sBuff.append("\"").append(data[4].equals("RICH") ? data[1] : escapeJsonText(data[1])).append("\"");
                } else {
                    sBuff.append("\"" + escapeJsonText(data[1]) + "\"");
                }
                sBuff.append(",\"gif_url\":").append("\"").append(data[3]).append("\"");
                if (data.length > 4 && !data[4].isEmpty()) {
                    sBuff.append(",\"msg_content_type\":").append("\"").append(data[4]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 329:
                sBuff.append("{\"ms_request\":{\"api_key\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"email\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}");
                break;
            case 331:
                // The poll message at data[0] is escaped; the other settings up to allow_comment
                // are quoted verbatim.
                sBuff.append("{\"ms_request\":{\"feed\":{\"message\":")
                        .append("\"").append(escapeJsonText(data[0])).append("\"");
                sBuff.append(",\"project_id\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"feed_type\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"visibility\":");
                sBuff.append("\"" + data[3] + "\"");
                sBuff.append(",\"allow_multiple_vote\":");
                sBuff.append("\"" + data[4] + "\"");
                sBuff.append(",\"close_poll_time\":");
                sBuff.append("\"" + data[5] + "\"");
                sBuff.append(",\"custom_labels\":");
                sBuff.append("\"" + data[6] + "\"");
                sBuff.append(",\"is_custom_label\":");
                sBuff.append("\"" + data[7] + "\"");
                sBuff.append(",\"allow_comment\":");
                sBuff.append("\"").append(data[8]).append("\"").append(",");
                // The array needs at least eleven entries because data[10] is read directly.
                // notify_all, when present, ends with a comma so attachments from data[9] follows
                // correctly.
                if (!data[10].isEmpty()) {
                    sBuff.append("\"notify_all\":").append("\"").append(data[10]).append("\"").append(",");
                }
                sBuff.append("\"attachments\":");
                sBuff.append(data[9]);
                // ext_tags is written only when the array has exactly 12 entries and result_format
                // only when it has exactly 13, so at most one of them is sent.
                if (data.length == 12 && !data[11].isEmpty()) {
                    sBuff.append(",\"ext_tags\":");
                    sBuff.append(data[11]);
                }
                if (data.length == 13 && !data[12].isEmpty()) {
                    sBuff.append(",\"result_format\":").append("\"").append(data[12]).append("\"");
                }
                sBuff.append("}}}");
                break;
            //send new message
            case 332:
                //Add message tag
                sBuff.append("{\"ms_request\":{\"feed\":{\"allow_comment\":")
                        .append("\"").append(data[0]).append("\"");
                //Send message
                sBuff.append(",\"message\":");
                sBuff.append("\"" + Utility.encodeTags(data[1]) + "\"");
                sBuff.append(",\"close_poll_time\":");
                sBuff.append("\"").append(data[2]).append("\"");
                if(data.length > 3 && data[3] != null && !data[3].isEmpty()) {
                    sBuff.append(",\"notify\":");
                    sBuff.append("\"").append(data[3]).append("\"");
                }
                if(data.length > 4 && !data[4].isEmpty()) {
                    sBuff.append(",\"result_format\":");
                    sBuff.append("\"").append(data[4]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 335:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"add_member_ids\":");
                // Same as case 261 with an added group_ids array, so every later index moves up by
                // one and data[4] fills both msg_attachment_id and conv_image_id.
                sBuff.append(getRequiredArrayStringValues(data[0]) + ",");
                sBuff.append("\"member_email_ids\":");
                sBuff.append(getRequiredArrayStringValues(data[1]) + ",");
                sBuff.append("\"group_ids\":");
                sBuff.append(getRequiredArrayStringValues(data[2]) + ",");
                sBuff.append("\"invite_msg\":");
                sBuff.append("\"" + Utility.encodeTags(data[3]) + "\",");
                sBuff.append("\"msg_attachment_id\":");
                sBuff.append("\"").append(data[4]).append("\",");
                sBuff.append("\"name\":");
                sBuff.append("\"" + Utility.encodeTags(data[5]) + "\",");
                sBuff.append("\"conv_image_url\":");
                sBuff.append("\"" + data[6] + "\",");
                sBuff.append("\"conv_image_id\":");
                sBuff.append("\"" + data[4] + "\",");
                sBuff.append("\"ack_type\":");
                sBuff.append("\"").append(data[7]).append("\"");
                sBuff.append("}}}");
                break;
            case 336:
                sBuff.append("{\"ms_request\":{\"user\":{\"user_ids\":");
                // user_ids is an array of quoted ids; the personal note at data[1] is quoted as
                // given.
                sBuff.append(getRequiredArrayStringValues(data[0]));
                sBuff.append(",\"personal_note\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 340:
                sBuff.append("{\"ms_request\":{\"post\":{\"attachments\":");
                // The post body reads data[0] to data[9] directly; every later index is optional
                // and checked against the array length before it is read. Attachments are raw JSON
                // and the title goes through encodeTags.
                sBuff.append(data[0]);
                sBuff.append(",\"title\":");
                sBuff.append("\"").append(Utility.encodeTags(data[1])).append("\"");
                sBuff.append(",\"description\":");
                // A description starting with the React root div marker is passed to
                // JSONObject.quote, which escapes quotes, backslashes and control characters and
                // adds its own surrounding quotes, so none are appended here. Other descriptions
                // get manual quotes and escapeJsonText.
                if (data.length > 3 && data[2].startsWith("<div data-reactroot=")) {
                    JSONObject json = new JSONObject();
                    sBuff.append(json.quote(data[2]));
                } else {
                    sBuff.append("\"").append(escapeJsonText(data[2])).append("\"");
                }
                sBuff.append(",\"conversation_id\":\"").append(data[3]).append("\"");
                sBuff.append(",\"comments_enabled\":");
                sBuff.append("\"").append(data[4]).append("\"");
                sBuff.append(",\"must_read\":");
                sBuff.append("\"").append(data[5]).append("\"");
                sBuff.append(",\"must_read_ack_option\":");
                sBuff.append("\"").append(data[6]).append("\"");
                sBuff.append(",\"is_announcement\":");
                sBuff.append("\"").append(data[7]).append("\"");
                sBuff.append(",\"expire_option\":");
                sBuff.append("\"").append(data[8]).append("\"");
                sBuff.append(",\"expire_on\":");
                sBuff.append("\"").append(data[9]).append("\"");
                // cc_id is written whenever index 10 exists, even when its value is empty.
                if (data.length > 10)
                    sBuff.append(",\"cc_id\":\"").append(data[10]).append("\"");
                if (data.length > 11 && !data[11].isEmpty())
                    sBuff.append(",\"post_content_type\":\"").append(data[11]).append("\"");

                if (data.length > 12 && !data[12].isEmpty())
                    sBuff.append(",\"voice_enabled\":\"").append(data[12]).append("\"");
                if (data.length > 13
                        && !data[13].isEmpty())
                    sBuff.append(",\"status\":\"").append(data[13]).append("\"");
                if (data.length > 14
                        && !data[14].isEmpty())
                    sBuff.append(",\"schedule_date\":\"").append(data[14]).append("\"");
                if (data.length > 15
                        && !data[15].isEmpty())
                    sBuff.append(",\"schedule_time\":\"").append(data[15]).append("\"");
                if (data.length > 16
                        && !data[16].isEmpty())
                    sBuff.append(",\"archive_option\":\"").append(data[16]).append("\"");
                if (data.length > 17
                        && !data[17].isEmpty())
                    sBuff.append(",\"archived_on\":\"").append(data[17]).append("\"");
                // category_ids needs only a non-null entry, so an empty string is sent as an empty
                // value rather than left out.
                if (data.length > 18
                        && data[18] != null)
                    sBuff.append(",\"category_ids\":\"").append(data[18]).append("\"");
                if (data.length > 19
                        && data[19] != null
                        && !data[19].isEmpty())
                    sBuff.append(",\"featured_image\":\"").append(data[19]).append("\"");

                // delivery_settings and, below, icon_properties are raw JSON appended without
                // quotes, so they must be complete JSON values.
                if (data.length > 20
                        && data[20] != null
                        && !data[20].isEmpty())
                    sBuff.append(",\"delivery_settings\":").append(data[20]);
                if (data.length > 21
                        && data[21] != null
                        && !data[21].isEmpty())
                    sBuff.append(",\"alert_title_color\":\"").append(data[21]).append("\"");
                if (data.length > 22
                        && data[22] != null
                        && !data[22].isEmpty())
                    sBuff.append(",\"category\":\"").append(data[22]).append("\"");
                if (data.length > 23
                        && data[23] != null
                        && !data[23].isEmpty())
                    sBuff.append(",\"icon_properties\":"+data[23]);

                // data[6] is the must_read_ack_option value; only "ACK" lets ack_title and
                // ack_description from data[24] and data[25] through, both escaped.
                if (data[6].equals("ACK")) {
                    if (data.length > 24
                            && data[24] != null
                            && !data[24].isEmpty()) {
                        sBuff.append(",\"ack_title\":\"").append(escapeJsonText(data[24])).append("\"");
                    }

                    if (data.length > 25
                            && data[25] != null
                            && !data[25].isEmpty()) {
                        sBuff.append(",\"ack_description\":\"").append(escapeJsonText(data[25])).append("\"");
                    }
                }

                // From index 26 on, most fields need only a non-null entry, so empty strings are
                // sent as empty values.
                if (data.length > 26
                        && data[26] != null) {
                    sBuff.append(",\"hashtag_ids\":\"").append(data[26]).append("\"");
                }
                // created_from is always sent with the fixed value M, in the middle of the
                // optional fields, whatever the array length.
                sBuff.append(",\"created_from\" : \"M\"");
                if (data.length > 27
                        && data[27] != null) {
                    sBuff.append(",\"social_advocacy\":\"").append(data[27]).append("\"");
                }
                if (data.length > 28
                        && data[28] != null) {
                    sBuff.append(",\"social_advocacy_type\":\"").append(data[28]).append("\"");
                }
                if (data.length > 29
                        && data[29] != null) {
                    sBuff.append(",\"social_advocacy_custom_url\":\"").append(data[29]).append("\"");
                }
                if (data.length > 30
                        && data[30] != null) {
                    sBuff.append(",\"notify\":\"").append(data[30]).append("\"");
                }

                if (data.length > 31
                        && data[31] != null) {
                    sBuff.append(",\"notify_message\":\"").append(data[31]).append("\"");
                }

                if (data.length > 32
                        && data[32] != null) {
                    sBuff.append(",\"expire_after_n_days\":\"").append(data[32]).append("\"");
                }
                // ack_title from data[33] is escaped and added whenever it is present and
                // non-empty, independent of the ack option checked above.
                if (data.length > 33
                        && data[33] != null
                        && !data[33].isEmpty()) {
                    sBuff.append(",\"ack_title\":\"").append(escapeJsonText(data[33])).append("\"");
                }
                if (data.length > 34
                        && data[34] != null) {
                    sBuff.append(",\"custom_label\":\"").append(data[34]).append("\"");
                }
                if (data.length > 35
                        && data[35] != null) {
                    sBuff.append(",\"enable_custom_label\":\"").append(data[35]).append("\"");
                }
                // executive_user_id is raw; when data[36] exists it must be non-null, since
                // isEmpty is called on it without a null check.
                if(data.length > 36 && !data[36].isEmpty()) {
                    sBuff.append(",\"executive_user_id\":");
                    sBuff.append(data[36]);
                }
                sBuff.append("}}}");
                break;
            case 123:
            case 347:
                // likeable_id and likeable_type sit directly in ms_request and are both quoted.
                sBuff.append("{\"ms_request\":{\"likeable_id\":")
                        .append("\"").append(data[0]).append("\"")
                        .append(",\"likeable_type\":")
                        .append("\"").append(data[1]).append("\"").append("}}");
                break;
            case 352:
                // Four entries select the mobile form. data[0] picks the location: "N" sends
                // folder_type N, a value like "C:42" sends folder_type C with conversation_id 42
                // taken after the first colon, and anything else becomes an unquoted folder_id.
                // dimentions from data[2] takes precedence over comment from data[3]; both are raw
                // JSON and at most one is sent. notify is 0.
                if (data.length == 4) {
                    sBuff.append("{\"ms_request\":{");
                    if(data[0].equals("N")) {
                        sBuff.append("\"from_mobile\":\"true\",\"folder_type\":\"N\"");
                    } else if (data[0].startsWith("C:")){
                        sBuff.append("\"from_mobile\":\"true\",\"folder_type\":\"C\",\"conversation_id\":\"")
                                .append(data[0].substring(data[0].indexOf(":")+1)).append("\"");
                    } else {
                        sBuff.append("\"folder_id\":")
                                .append(data[0]);
                    }
                    sBuff.append(",\"file_ids\":")
                            .append("\"").append(data[1]).append("\"")
                            .append(",");
                    if(!data[2].isEmpty()) {
                        sBuff.append("\"dimentions\":")
                                .append(data[2])
                                .append(",");
                    }else if(!data[3].isEmpty()) {
                        sBuff.append("\"comment\":")
                                .append(data[3])
                                .append(",");
                    }
                    sBuff.append("\"notify\":")
                            .append("0")
                            .append("}}");
                } else {
                    // Any other length sends the folder id unquoted, the description and comment
                    // as quoted strings, an empty tag and notify 1; the key dimentions is spelled
                    // the same way in both forms.
                    sBuff.append("{")
                            .append("\"ms_request\":")
                            .append("{\"folder_id\":").append(data[0])
                            .append(",\"file_ids\":")
                            .append("\"").append(data[1]).append("\"")
                            .append(",\"dimentions\":{\"description\":\"")
                            .append(data[2])
                            .append("\",\"tag\":\"\"}")
                            .append(",\"comment\":\"")
                            .append(data[3])
                            .append("\"")
                            .append(",\"notify\":")
                            .append("1")
                            .append("}}");
                }
                break;
            case 353:
                // msg_id is an array of quoted, trimmed ids decoded with a comma separator; blank
                // input gives [].
                sBuff.append("{\"ms_request\":{\"conversation\":{\"msg_id\":").append(getRequiredArrayStringValues(data[0], ","));
                sBuff.append("}}}");
                break;
            case 367:
                // id, type and message are quoted verbatim; the message is not escaped.
                sBuff.append("{\"ms_request\":{\"feed\":{\"id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"type\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"message\":");
                sBuff.append("\"").append(data[2]).append("\"");
                sBuff.append("}}}");
                break;
            case 369:
                // source is an array of quoted ids decoded from data[0], destination a single
                // quoted id.
                sBuff.append("{\"ms_request\":{\"files\":{\"source\":");
                sBuff.append(getRequiredArrayStringValues(data[0]));
                sBuff.append(",\"destination\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 371:
                // The file name goes through encodeTags; case 372 below leaves its folder name
                // unchanged.
                sBuff.append("{\"ms_request\":{\"file\":{\"name\":")
                        .append("\"").append(Utility.encodeTags(data[0])).append("\"");
                sBuff.append("}}}");
                break;
            case 372:
                // Folder name and parent are quoted as given.
                sBuff.append("{\"ms_request\":{\"folder\":{\"name\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"parent\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 373:
                // Same shape as case 369 under a folders key.
                sBuff.append("{\"ms_request\":{\"folders\":{\"source\":");
                sBuff.append(getRequiredArrayStringValues(data[0]));
                sBuff.append(",\"destination\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 376:
                // The folder name goes through encodeTags.
                sBuff.append("{\"ms_request\":{\"folder\":{\"name\":")
                        .append("\"").append(Utility.encodeTags(data[0])).append("\"");
                sBuff.append("}}}");
                break;
            case 379:
                // id and title are quoted verbatim inside a post object.
                sBuff.append("{\"ms_request\":{\"post\":{\"id\":\"").append(data[0]).append("\",\"title\":\"").append(data[1]).append("\"}}}");
                break;
            case 386:
                sBuff.append("{\"ms_request\":{")
                        .append("\"id\":\"").append(data[0]).append("\",")
                        .append("\"title\":\"").append(data[1]).append("\"")
                        ;
                // icon_properties is added only when data[2], the background color, is not empty;
                // its class then comes from data[3], so the array needs four entries.
                if(!data[2].isEmpty()) {
                    sBuff
                            .append(",\"icon_properties\": {\"class\":\"").append(data[3]).append("\",")
                            .append("\"background-color\":\"").append(data[2]).append("\"}");
                }
                sBuff.append("}}");
                break;
            case 392:
                // Wiki ids sit directly in ms_request, all quoted.
                sBuff.append("{\"ms_request\":{")
                        .append("\"wiki_id\":\"").append(data[0]).append("\",")
                        .append("\"parent_id\":\"").append(data[1]).append("\",")
                        .append("\"project_id\":\"").append(data[2]).append("\"")
                        .append("}}");
                break;
            case 393:
                sBuff.append("{\"ms_request\":{")
                        .append("\"wiki_id\":\"").append(data[0]).append("\"")
                        .append("}}");
                break;

            case 396:
                // data[0] is a key and data[1] its raw JSON value inside the data object; isEnd
                // from data[2] is raw. The array needs five entries because data[4] is read below.
                sBuff.append("{\"ms_request\":{\"data\":{")
                        .append("\"").append(data[0]).append("\":")
                        .append(data[1]);
                sBuff.append("},")
                        .append("\"isEnd\":").append(data[2]);
                // When data[4] is "true", the first brace closes ms_request and isRetake is
                // written beside it at the top level:
                // {"ms_request":{"data":{...},"isEnd":...},"isRetake":true}. Otherwise two braces
                // close ms_request and the outer object.
                if(data[4].equals("true"))
                    sBuff.append("},").append("\"isRetake\":").append(data[4]).append("}");
                else
                    sBuff.append("}}");
                break;
            case 399:
                // Same data and isEnd shape as case 396, without the retake flag.
                sBuff.append("{\"ms_request\":{\"data\":{")
                        .append("\"").append(data[0]).append("\":")
                        .append(data[1]);
                sBuff.append("},")
                        .append("\"isEnd\":").append(data[2]).append("}}");
                break;
            case 408:
                // domain_id and email_id are quoted inside a user object.
                sBuff.append("{\"ms_request\":{\"user\":{\"domain_id\":")
                        .append("\"").append(data[0]).append("\",");
                sBuff.append("\"email_id\":");
                sBuff.append("\"").append(data[1]).append("\"");
                sBuff.append("}}}");
                break;
            case 416:
                // The flag is read from data[1], not data[0].
                sBuff.append("{\"ms_request\":{\"reminder_setting\":{\"is_notification_on_mobile\":")
                        .append("\"").append(data[1]).append("\"")
                        .append("}}}");
                break;
            case 418:
                // notify_on_mobile is quoted, while the three reminder and chat flags from data[4]
                // to data[6] are raw, so callers pass JSON literals such as true or false.
                sBuff.append("{\"ms_request\":{\"notification\":{\"device_token\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"app_id\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"client_id\":\"android\",\"device_id\":");
                sBuff.append("\"" + data[2] + "\",");
                sBuff.append("\"settings\":{\"notify_on_mobile\":");
                sBuff.append("\"" + data[3] + "\",");
                sBuff.append("\"reminder_notify_on_mobile\":");
                sBuff.append(data[4] + ",");
                sBuff.append("\"send_private_chats\":");
                sBuff.append(data[5] + ",");
                sBuff.append("\"send_team_chats\":");
                sBuff.append(data[6]);
                sBuff.append("}}}}");
                break;
            case 419:
                // A single im_permission value inside conversation.
                sBuff.append("{\"ms_request\":{\"conversation\":{\"im_permission\":")
                        .append("\"").append(data[0]).append("\"")
                        .append("}}}");
                break;
            case 421:
                // The message goes through encodeTags before it is quoted.
                sBuff.append("{\"ms_request\":{")
                        .append("\"message\":\"")
                        .append(Utility.encodeTags(data[0]))
                        .append("\"}}");
                break;
            case 422:
                // Every entry of data becomes one array element through TextUtils.join, unquoted:
                // entries 1 and 2 give [1,2]. An empty data array gives [].
                sBuff.append("{\"ms_request\":{\"user_ids\":[")
                        .append(TextUtils.join(",", data))
                        .append("]}}");
                break;
            case 425:
                // The locale from data[0] is quoted directly inside ms_request.
                sBuff.append("{\"ms_request\":{\"user_locale\":")
                        .append("\"").append(data[0])
                        .append("\"").append("}}");
                break;
            case 427:
                // add_member_ids is a string holding one space, not an array; member_email_ids and
                // remove_member_ids are empty arrays from the blank helper call. The user id from
                // data[0] goes into team_admin_action with a fixed user_type.
                sBuff.append("{\"ms_request\":{\"conversation\":{\"add_member_ids\":\" \",\"member_email_ids\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"remove_member_ids\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"team_admin_action\":{\"user_id\":");
                sBuff.append("\"").append(data[0]).append("\",");
                sBuff.append("\"user_type\":\"G\"}}}}");
                break;
            case 431:
                // Identical to case 427 except for the fixed user_type value.
                sBuff.append("{\"ms_request\":{\"conversation\":{\"add_member_ids\":\" \",\"member_email_ids\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"remove_member_ids\":");
                sBuff.append(getRequiredArrayStringValues("") + ",");
                sBuff.append("\"team_admin_action\":{\"user_id\":");
                sBuff.append("\"").append(data[0]).append("\",");
                sBuff.append("\"user_type\":\"B\"}}}}");
                break;
            case 433:
                // data[0] names the wrapping object; name and description go through encodeTags
                // and the remaining five values are quoted as given.
                sBuff.append("{\"ms_request\":{\"").append(data[0]).append("\":{")
                        .append("\"name\":\"").append(Utility.encodeTags(data[1])).append("\",");
                sBuff.append("\"description\":\"" + Utility.encodeTags(data[2]) + "\",");
                sBuff.append("\"conv_image_url\":\"").append(data[3]).append("\",")
                        .append("\"privacy_type\":\"").append(data[4]).append("\",")
                        .append("\"default_member_role\":\"").append(data[5]).append("\",")
                        .append("\"start_date\":\"").append(data[6]).append("\",")
                        .append("\"completion_date\":\"").append(data[7]).append("\"")
                        .append("}}}");
                break;
            case 435:
                // Same join as case 422 under a module key, so each entry must be a JSON literal
                // or object.
                sBuff.append("{\"ms_request\":{\"module\":[")
                        .append(TextUtils.join(",", data))
                        .append("]}}");
                break;
            case 436:
                // No ms_request wrapper; data[0] is wrapped in square brackets as given.
                sBuff.append("[")
                        .append(data[0])
                        .append("]");
                break;
            case 438:
                // The array length only picks the bracket type: fewer than three entries wraps
                // data[1] in braces as an object body, three or more wraps it in square brackets
                // as array content. data[0] is the key, and data[2] is not written.
                if(data.length < 3){
                    sBuff.append("{\"ms_request\" : {\"full_profile\" : {")
                            .append("\"").append(data[0]).append("\"").append(":").append("{")
                            .append(data[1]).append("}").append("}}}");
                } else {
                    sBuff.append("{\"ms_request\" : {\"full_profile\" : {")
                            .append("\"").append(data[0]).append("\"").append(":").append("[")
                            .append(data[1]).append("]").append("}}}");
                }
                break;
            case 439:
                // enable_news_feed_filter is a JSON boolean: true only when data[0] is exactly
                // "true", false for anything else.
                sBuff.append("{")
                        .append("\"ms_request\":")
                        .append("{")
                        .append("\"feed\":")
                        .append("{")
                        .append("\"enable_news_feed_filter\":")
                        .append(data[0].equals("true"));

                // With more than two entries a custom_feed_setting object is added, reading
                // data[1] to data[6], so the array then needs seven entries.
                if(data.length>2) {
                    sBuff.append(",\"custom_feed_setting\":")
                            .append("{")
                            .append("\"my_primary_feeds\":")
                            .append("\"").append(data[1]).append("\"").append(",")
                            .append("\"my_secondary_feeds\":")
                            .append("\"").append(data[2]).append("\"").append(",")
                            .append("\"primary_only\":")
                            .append("\"").append(data[3]).append("\"").append(",")
                            .append("\"secondary_only\":")
                            .append("\"").append(data[4]).append("\"").append(",")
                            .append("\"mentions\":")
                            .append("\"").append(data[5]).append("\"").append(",")
                            .append("\"pinned\":")
                            .append("\"").append(data[6]).append("\"")
                            .append("}");
                }


                // Closes feed, ms_request and the outer object.
                sBuff.append("}")
                        .append("}")
                        .append("}");

                break;

            case 441:
                // A single can_view_member value inside conversation.
                sBuff.append("{\"ms_request\":{\"conversation\":{\"can_view_member\":\"").append(data[0]).append("\"}}}");
                break;

            case 442:
                // is_domain_url is always the string "true".
                sBuff.append("{\"ms_request\":{\"email\":\"").append(data[0])
                        .append("\",\"is_domain_url\":\"true\"}}");
                break;
            case 443:
                // tos_accepted is raw, so data[0] must be a JSON literal such as true.
                sBuff.append("{\"ms_request\" : {\"user\" : {\"tos_accepted\": ")
                        .append(data[0])
                        .append("}}}");
                break;
            case 444:
                sBuff.append("{\"ms_request\":{\"conversation\":{\"important_msg_sender\":\"").append(data[0]).append("\"}}}");
                break;
            case 449:
                // All six fields are quoted verbatim; share_users is one string, not an array.
                sBuff.append("{\"ms_request\" :{ \"todo_section\":{\"priority_name\":\"").append(data[0]).append("\"")
                        .append(",\"description\":\"").append(data[1]).append("\"")
                        .append(",\"color\":\"").append(data[2]).append("\"")
                        .append(",\"share_with\":\"").append(data[3]).append("\"")
                        .append(",\"is_enable\":\"").append(data[4]).append("\"")
                        .append(",\"share_users\":\"").append(data[5]).append("\"}}}");
                break;
            case 450:
                // Same fields as case 449 with the section id, taken from data[6], written first.
                sBuff.append("{\"ms_request\" :{ \"todo_section\":{\"id\":\"").append(data[6]).append("\"")
                        .append(",\"priority_name\":\"").append(data[0]).append("\"")
                        .append(",\"description\":\"").append(data[1]).append("\"")
                        .append(",\"color\":\"").append(data[2]).append("\"")
                        .append(",\"share_with\":\"").append(data[3]).append("\"")
                        .append(",\"is_enable\":\"").append(data[4]).append("\"")
                        .append(",\"share_users\":\"").append(data[5]).append("\"}}}");
                break;
            case 451:
                // data[0] is raw key-value content placed inside the indexes braces, so the caller
                // supplies the pairs without surrounding braces.
                sBuff.append("{\"ms_request\":{\"todo_section\":{\"indexes\":{").append(data[0]).append("}}}}");
                break;
            case 455:
                // A single notify_on_mobile value inside team.
                sBuff.append(" {\"ms_request\":{\"team\":{\"notify_on_mobile\":\"").append(data[0]).append("\"}}}");
                break;
            //Send Admin Action
            case 457:
                //request data
                sBuff.append("{\"ms_request\":{\"conversation\":{\"is_accept\":")
                        .append("\"").append(data[0]).append("\",");
                sBuff.append("\"user_queue_id\":");
                sBuff.append("\"").append(data[1]).append("\",");
                sBuff.append("\"notification_id\":");
                sBuff.append("\"").append(data[2]).append("\",");
                sBuff.append("\"generate_feed\":");
                sBuff.append("\"").append(data[3]).append("\",");
                sBuff.append("\"user_id\":");
                sBuff.append("\"").append(data[4]).append("\"");

                sBuff.append("}}}");
                break;

            case 473:

                // recognition_id is unquoted. channel and subject need only non-null entries; tags
                // and notify_followers need non-empty ones. The array must hold twelve entries
                // because data[9], data[10] and data[11] are read directly. Every optional field
                // ends with a comma because message always comes last inside award.
                sBuff.append("{\"ms_request\":{\"award\":{\"for\":\"")
                        .append(data[0]).append("\",")
                        .append("\"recognition_id\": ").append(data[1]).append(",")
                        .append("\"conversation_id\":\"").append(data[2]).append("\",")
                        .append("\"colleagues\":\"").append(data[3]).append("\",");
                if (data[9] != null) {
                    sBuff.append("\"channel\":\"").append(data[9]).append("\",");
                }
                if (data[10] != null) {
                    sBuff.append("\"subject\":\"").append(Utility.encodeTags(data[10])).append("\",");
                }
                if(data[6] != null && !data[6].isEmpty())
                    sBuff.append("\"tags\":\"").append(data[6]).append("\",");
                if(data[7] != null && !data[7].isEmpty())
                    sBuff.append("\"notify_followers\":\"").append(data[7]).append("\",");
                if(data.length > 8 && !data[8].isEmpty()) {
                    sBuff.append("\"ext_tags\":");
                    sBuff.append(data[8]).append(",");
                }
                // message closes the award object, so category_id and give_team_award below are
                // siblings of award inside ms_request.
                sBuff.append("\"message\":\"").append(Utility.encodeTags(data[4])).append("\"},");

                sBuff.append("\"category_id\":\"").append(data[5]).append("\"");
                if (data[11] != null) {
                    sBuff.append(",\"give_team_award\":\"").append(data[11]).append("\"");
                }
                sBuff.append("}}");
                break;
            case 478:
                sBuff.append("{\"ms_request\" : {\"user\" : {\"privacy_policy_flag\": ")
                        .append(data[0])
                        .append("}}}");
                break;

            case 514:
                // custom and attachment_url are always empty strings. message is added when
                // data[4] is non-null and ext_tags at data[6] is raw JSON.
                sBuff.append("{\"ms_request\":{\"greeting\":{\"greeting_id\":\"")
                        .append(data[1])
                        .append("\", \"custom\":\"\", \"attachment_url\":\"\", \"for\":\"")
                        .append(data[0])
                        .append("\", \"conversation_id\":\"")
                        .append(data[2])
                        .append("\", \"colleagues\":\"")
                        .append(data[3])
                        .append("\"");

                if (data[4] != null) {
                    sBuff.append(", \"message\":\"")
                            .append(Utility.encodeTags(data[4]))
                            .append("\"");
                }
                if(data.length > 6 && !data[6].isEmpty()) {
                    sBuff.append(",\"ext_tags\":");
                    sBuff.append(data[6]);
                }
                // category from data[5] is appended raw after the greeting object closes, so it
                // must be a JSON value.
                sBuff.append("},").append("\"category\":").append(data[5]);
                sBuff.append("}}");
                break;
            case 523:
                // Like case 473 without channel, subject, ext_tags or the team flag; here category
                // is a quoted string inside ms_request.
                sBuff.append("{\"ms_request\":{\"award\":{\"for\":\"")
                        .append(data[0]).append("\",")
                        .append("\"recognition_id\": ").append(data[1]).append(",")
                        .append("\"conversation_id\":\"").append(data[2]).append("\",")
                        .append("\"colleagues\":\"").append(data[3]).append("\",");
                if(data[6] != null && !data[6].isEmpty())
                    sBuff.append("\"tags\":\"").append(data[6]).append("\",");
                if(data[7] != null && !data[7].isEmpty())
                    sBuff.append("\"notify_followers\":\"").append(data[7]).append("\",");
                sBuff.append("\"message\":\"").append(Utility.encodeTags(data[4])).append("\"},");
                sBuff.append("\"category\":\"" + data[5]);
                sBuff.append("\"}}");
                break;
            case 524:
                // Same award fields as case 473 wrapped in form_json, with reward_points from
                // data[8] inside award. category is a sibling of award inside form_json, so the
                // final three braces close form_json, ms_request and the outer object.
                sBuff.append("{\"ms_request\":{\"form_json\":{\"award\":{\"for\":\"")
                        .append(data[0]).append("\",")
                        .append("\"recognition_id\": ").append(data[1]).append(",")
                        .append("\"conversation_id\":\"").append(data[2]).append("\",")
                        .append("\"colleagues\":\"").append(data[3]).append("\",");
                if (data[9] != null) {
                    sBuff.append("\"channel\":\"").append(data[9]).append("\",");
                }
                if (data[10] != null) {
                    sBuff.append("\"subject\":\"").append(Utility.encodeTags(data[10])).append("\",");
                }
                if(data[6] != null && !data[6].isEmpty())
                    sBuff.append("\"tags\":\"").append(data[6]).append("\",");
                if(data[7] != null && !data[7].isEmpty())
                    sBuff.append("\"notify_followers\":\"").append(data[7]).append("\",");
                sBuff.append("\"message\":\"").append(Utility.encodeTags(data[4])).append("\",");
                sBuff.append("\"reward_points\":\"").append(data[8]).append("\"},")
                        .append("\"category\":\"").append(data[5]);
                sBuff.append("\"}}}");
                break;
            case 526:
                // The message is escaped and sits directly in ms_request; case 527 builds the same
                // body.
                sBuff.append("{\"ms_request\":{\"message\":\"" + escapeJsonText(data[0]) + "\"}}");
                break;
            case 527:
                sBuff.append("{\"ms_request\":{\"message\":\"" + escapeJsonText(data[0]) + "\"}}");
                break;
            //Send ack with conversation id
            case 535:
                // ackbasedrequest is always "false"; the xml value is a fixed ackMessage element
                // whose conversation_id attribute comes from data[1].
                sBuff.append("{\"ms_request\":{\"userid\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"ackbasedrequest\":");
                sBuff.append("\"false\"");
                sBuff.append(",\"xml\":\"<ackMessage toUserId=\"0\" id=\"\" conversation_id=")
                        .append("\"").append(data[1]).append("\"");
                sBuff.append(" message_id=\"\" type=\"F\" uniqueId=\"\"><mstag jid=\"\"/>" +
                        "</ackMessage>\"}}");

                break;
            case 536:
                sBuff.append("{\"ms_request\":{\"campaign\":{\"title\":")
                        .append("\"").append(Utility.encodeTags(data[0])).append("\",");
                sBuff.append("\"description\":");
                sBuff.append("\"" + data[1] + "\",");
                sBuff.append("\"conversation_id\":");
                sBuff.append("\"").append(data[2]).append("\",");
                sBuff.append("\"attachments\":");
                // An empty data[3] becomes an empty JSON string for attachments; otherwise data[3]
                // is raw JSON. The title goes through encodeTags while the description is quoted
                // as given.
                if (data[3].isEmpty()) {
                    sBuff.append("\"\"");
                } else {
                    sBuff.append(data[3]);
                }
                sBuff.append("}}}");
                break;
            case 537:
                sBuff.append("{\"ms_request\":{\"wiki\":{\"title\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"description\":");
                sBuff.append("\"" + data[1] + "\"");
                sBuff.append(",\"conversation_id\":");
                sBuff.append("\"").append(data[2]).append("\"").append(",");
                // status is optional at data[4]. Empty attachments become [], and icon_properties
                // needs seven entries with a non-empty color at data[6] and the class from
                // data[5].
                if (data.length > 4 && !data[4].isEmpty()) {
                    sBuff.append("\"status\":").append("\"").append(data[4]).append("\",");
                }
                sBuff.append("\"attachments\":");
                if (data[3].isEmpty()) {
                    sBuff.append("[]");
                } else {
                    sBuff.append(data[3]);
                }
                if (data.length > 6 && !data[6].isEmpty()) {
                    sBuff.append(",\"icon_properties\": {\"class\":\"").append(data[5]).append("\",")
                            .append("\"background-color\":\"").append(data[6]).append("\"}");
                }
                sBuff.append("}}}");
                break;
            case 538:
            case 542:
            case 543:
                // These three ids share a note body with one quoted title.
                sBuff.append("{\"ms_request\":{\"note\":{\"title\":\"").append(data[0]).append("\"}}}");
                break;
            case 547:
                // A single flag value inside note.
                sBuff.append("{\"ms_request\":{\"note\":{\"flag\":\"");
                sBuff.append(data[0]);
                sBuff.append("\"}}}");
                break;
            case 548:
                sBuff.append("{\"ms_request\":{\"note\":{\"message\":\"");
                // The message goes through encodeTags; user_ids is an array of quoted, trimmed ids
                // decoded with a comma separator; role and subject are quoted as given.
                sBuff.append(Utility.encodeTags(data[0]));
                sBuff.append("\", \"user_ids\": ");
                sBuff.append(getRequiredArrayStringValues(data[1], ","));
                sBuff.append(", \"role\": \"");
                sBuff.append(data[2]);
                sBuff.append("\", \"subject\": \"");
                sBuff.append(data[3]);
                sBuff.append("\"}}}");
                break;
            case 560:
                // user_id and role_id are quoted inside note.
                sBuff.append("{\"ms_request\":{\"note\":{\"user_id\": \"");
                sBuff.append(data[0]);
                sBuff.append("\", \"role_id\": \"");
                sBuff.append(data[1]);
                sBuff.append("\"}}}");
                break;
            case 561:
                // A single shareable_type value inside note.
                sBuff.append("{\"ms_request\":{\"note\":{ \"shareable_type\": \"");
                sBuff.append(data[0]);
                sBuff.append("\"}}}");
                break;

            case 572:
                // Only the message goes through encodeTags; feed_id, gif_url and attachment_id are
                // quoted verbatim.
                sBuff.append("{ \"ms_request\": {")
                        .append("\"feed_id\": \"").append(data[0]).append("\", ")
                        .append("\"message\": \"").append(Utility.encodeTags(data[1])).append("\", ")
                        .append("\"gif_url\": \"").append(data[2]).append("\", ")
                        .append("\"attachment_id\":\"").append(data[3]).append("\"}}");
                break;
            case 573:
                sBuff.append("{ \"ms_request\": {")
                        .append("\"feed_id\": \"").append(data[0]).append("\"}}");
                break;
            case 581:
                // clear_after, do_not_disturb and auto_respond are raw literals taken from
                // data[3], data[2] and data[4]; is_default is always true and the emoji comes from
                // data[0]. The newline is plain whitespace and keeps the JSON valid.
                sBuff.append("{ \"ms_request\":{\n\"clear_after\": ").append(data[3])
                        .append(",\"status_message\": \"").append(data[1])
                        .append("\",\"do_not_disturb\": ").append(data[2])
                        .append(",\"auto_respond\": ").append(data[4])
                        .append(",\"is_default\": true,  \"emoji\":\"").append(data[0])
                        .append("\"}}");
                break;
            case 584:
                // Both feed setting lists are arrays of quoted, trimmed values decoded with a
                // comma separator; blank input gives [].
                sBuff.append(" {\"ms_request\": {\"feed\": {\"primary_feed_settings\": "
                        + getRequiredArrayStringValues(data[0], ",") + ", \"secondary_feed_settings\":"
                        + getRequiredArrayStringValues(data[1], ",") + " }}}");
                break;

            case 588:
                // When data[9] is "true", only the Recommended mode body with auto_read_on_scroll
                // from data[10] and the tab order from data[7] is sent, and the break inside the
                // if ends the case; data then needs eleven entries. Otherwise the full tab config
                // is built from data[0] to data[8].
                if(data.length>9 && !data[9].isEmpty()
                        && data[9].equals("true")) {
                    sBuff.append("{\n\t")
                            .append("\"ms_request\": {\n")
                            .append("\"feed\": {\n")
                            .append("\"auto_read_on_scroll\": ")
                            .append("\"").append(data[10]).append("\",")
                            .append("\"feeds_tab_order\":")
                            .append("\"").append(data[7]).append("\",")
                            .append("\"news_feed_mode\": \"Recommended\"\n")
                            .append("}\n")
                            .append("}\n")
                            .append("}");

                    break;

                }
                else {
                    sBuff.append("{")
                            .append("\"ms_request\":")
                            .append("{")
                            .append("\"feed\":")
                            .append("{")
                            .append("\"feed_tab_config\":")
                            .append("{")
                            .append("\"my_feeds\":")
                            .append("\"").append(data[0]).append("\",")
                            .append("\"primary\":")
                            .append("\"").append(data[1]).append("\",")
                            .append("\"secondary\":")
                            .append("\"").append(data[2]).append("\",")
                            .append("\"unread\":")
                            .append("\"").append(data[3]).append("\",")
                            .append("\"mentions\":")
                            .append("\"").append(data[4]).append("\",")
                            .append("\"pinned\":")
                            .append("\"").append(data[5]).append("\",")
                            .append("\"activities\":")
                            .append("\"").append(data[6]).append("\"")
                            .append("}")
                            .append(",\"feeds_tab_order\":")
                            .append("\"").append(data[7]).append("\",")
                            .append("\"enable_news_feed_filter\":")
                            .append("\"").append(data[8]).append("\"");
                    // Reached only when data[9] is not "true"; a non-empty value there adds
                    // Classic mode and auto_read_on_scroll, which then reads data[10].
                    if (data.length > 9 && !data[9].isEmpty()) {
                        sBuff.append(",\"news_feed_mode\": \"Classic\",")
                                .append("\"auto_read_on_scroll\": ")
                                .append("\"").append(data[10]).append("\"");
                    }

                    sBuff
                            .append("}")
                            .append("}\n")
                            .append("}");
                }
                break;
            case 586:
                // The spaces inside the literals are whitespace only; the body carries one
                // comments_order value from data[0].
                sBuff.append("{  \"ms_request\": {"+
                        "\"feed\":   {"+
                        "    \"comments_order\": "+
                        "\"").append(data[0]).append("\""+
                        "    }"+
                        "  }}");
                break;
            case 587:
                // Same layout as case 586 with an unread_feed_appearence value.
                sBuff.append("{  \"ms_request\": {"+
                        "\"feed\":   {"+
                        "    \"unread_feed_appearence\": "+
                        "\"").append(data[0]).append("\""+
                        "    }"+
                        "  }}");
                break;
            case 585:
                // tab_type and the three feed labels come from data[0] to data[3], all quoted as
                // given.
                sBuff.append("{  \"ms_request\": {"+
                        "\"feed\":   {"+
                        "    \"tab_type\": "+
                        "\"").append(data[0]).append("\","+
                        "    \"my_feeds_label\": ").append("\"").append(data[1]).append("\","+
                        "    \"primary_news_feed_label\": ").append("\"").append(data[2]).append("\","+
                        "    \"secondary_news_feed_label\": ").append("\"").append(data[3]).append("\""+                    "    }"+
                        "  }}");
                break;
            case 602:
                // A single course_id directly inside ms_request.
                sBuff.append("{\"ms_request\":{")
                        .append("\"course_id\":\"").append(data[0]).append("\"}}");
                break;
            case 604:
                // The comment goes through encodeTags before it is quoted.
                sBuff.append("{\"ms_request\": {")
                        .append("\"message_comment\": \"").append(Utility.encodeTags(data[0])).append("\"}}");
                break;
            case 605:
                // question_id is quoted as given and the comment goes through encodeTags.
                sBuff.append("{\"ms_request\": {")
                        .append("\"question_id\": \"").append(data[0]).append("\",")
                        .append("\"message_comment\": \"").append(Utility.encodeTags(data[1])).append("\"}}");
                break;
            case 606:
                // Rating, comment and anonymous flag are quoted verbatim; the comment is not
                // escaped.
                sBuff.append("{\"ms_request\": {")
                        .append("\"selected_rating\": \"").append(data[0]).append("\",")
                        .append("\"comment\": \"").append(data[1]).append("\",")
                        .append("\"anonymous_review\": \"").append(data[2]).append("\"}}");
                break;
            case 613:
            case 714:
                // a mood answer: the answered questions as "question id":answer pairs
                sBuff.append("{\"ms_request\":{\"data\":{").append(data[0]).append("}}}");
                break;
            case 624:
            case 625:
            case 626:
                // When the array holds more than one entry no break is reached, so control falls
                // through into case 627, which reads data[0] and data[1] as review_id and vote.
                if (data.length == 1) {
                    // an answer given or edited, a question edited: its text (escaped by the sender)
                    sBuff.append("{\"ms_request\": {\"message_comment\": \"").append(data[0]).append("\"}}");
                    break;
                }
            case 627:
                // Review vote body with review_id and vote, both quoted.
                sBuff.append("{\"ms_request\":{")
                        .append("\"review_id\":\"").append(data[0]).append("\",")
                        .append("\"vote\": \"").append(data[1]).append("\"}}");
                break;
            case 630:
            case 640:
                // reason_type is quoted as given and the comment goes through encodeTags.
                sBuff.append("{\"ms_request\":{")
                        .append("\"reason_type\":\"").append(data[0]).append("\",")
                        .append("\"comment\":\"").append(Utility.encodeTags(data[1])).append("\"}}");
                break;
            case 635:
            case 636:
                // course_answer_id and vote are quoted inside ms_request.
                sBuff.append("{\"ms_request\":{")
                        .append("\"course_answer_id\":\"").append(data[0]).append("\",")
                        .append("\"vote\":\"").append(data[1]).append("\"}}");
                break;
            case 633:
            case 643:
                // A single message_comment passed through encodeTags.
                sBuff.append("{\"ms_request\":{")
                        .append("\"message_comment\": \"").append(Utility.encodeTags(data[0])).append("\"}}");
                break;
            case 657:
                // User object with api key, OS, version, client and device values from data[0] to
                // data[5], all quoted.
                sBuff.append("{\"ms_request\":{\"user\":{")
                        .append("\"api_key\":\"").append(data[0]).append("\",")
                        .append("\"os_version\":\"").append(data[1]).append("\",")
                        .append("\"os_name\":\"").append(data[2]).append("\",")
                        .append("\"current_version\":\"").append(data[3]).append("\",")
                        .append("\"client_id\":\"").append(data[4]).append("\",")
                        .append("\"device_id\":\"").append(data[5]).append("\"}}}");
                break;
            case 665:
                sBuff.append("{\"ms_request\":{")
                        .append("\"template_id\":\"").append(data[0]).append("\",")
                        .append("\"period\":\"").append(Utility.encodeTags(data[1])).append("\"");
                // Custom dates are added when more than two entries are passed, and then data[3]
                // must exist as well. The period goes through encodeTags.
                if (data.length > 2) {
                    sBuff
                            .append(",\"custom_start_date\":\"").append(data[2]).append("\",")
                            .append("\"custom_end_date\":\"").append(data[3]).append("\"");
                }
                sBuff.append("}}");
                break;
            case 667:
                // id, type and message are quoted inside comment; the message is not escaped.
                sBuff.append("{\"ms_request\":{\"comment\":")
                        .append("{")
                        .append("\"id\":\"").append(data[0]).append("\",")
                        .append("\"type\":\"").append(data[1]).append("\",")
                        .append("\"message\":\"").append(data[2]).append("\"")
                        .append("}}}");
                break;
            case 718:
                // No ms_request wrapper; the token comes from data[1].
                sBuff.append("{\"token\":")
                        .append("\"").append(data[1]).append("\"")
                        .append("}");
                break;
            case 676:
                // A single vault_2fa_type value.
                sBuff.append("{\"ms_request\":{")
                        .append("\"vault_2fa_type\":\"").append(data[0]).append("\"}}");
                break;
            case 677:
                // The validation code and 2fa type are quoted as given.
                sBuff.append("{\"ms_request\":{")
                        .append("\"validationCode\":\"").append(data[0]).append("\",")
                        .append("\"vault_2fa_type\":\"").append(data[1]).append("\"}}");
                break;
            case 689:
                // source is always the string "conversation"; the source id comes from data[0].
                sBuff.append("{\"ms_request\":{")
                        .append("\"source\":\"conversation\", ")
                        .append("\"source_id\":\"").append(data[0]).append("\"}}");
                break;
            case 678:
                // user_action, feed_id and user_comment are quoted verbatim in array order.
                sBuff.append("{\"ms_request\":{")
                        .append("\"user_action\": \"").append(data[0]).append("\",")
                        .append("\"feed_id\": \"").append(data[1]).append("\",")
                        .append("\"user_comment\": \"").append(data[2]).append("\"}}");
                break;
            case 680:
                // data[0] to data[13] are read directly and always sent; from index 14 on each
                // field needs only an existing non-null entry, and only ack_title at data[20] is
                // escaped.
                sBuff.append("{\"ms_request\":{\"post\":{")
                        .append("\"comments_enabled\":").append("\"").append(data[0]).append("\"")
                        .append(",\"must_read\":").append("\"").append(data[1]).append("\"")
                        .append(",\"must_read_ack_option\":").append("\"").append(data[2]).append("\"")
                        .append(",\"is_announcement\":").append("\"").append(data[3]).append("\"")
                        .append(",\"expire_option\":").append("\"").append(data[4]).append("\"")
                        .append(",\"expire_on\":").append("\"").append(data[5]).append("\"")
                        .append(",\"voice_enabled\":").append("\"").append(data[6]).append("\"")
                        .append(",\"status\":").append("\"").append(data[7]).append("\"")
                        .append(",\"schedule_date\":").append("\"").append(data[8]).append("\"")
                        .append(",\"schedule_time\":").append("\"").append(data[9]).append("\"")
                        .append(",\"archive_option\":").append("\"").append(data[10]).append("\"")
                        .append(",\"archived_on\":").append("\"").append(data[11]).append("\"")
                        .append(",\"category_ids\":").append("\"").append(data[12]).append("\"")
                        .append(",\"featured_image\":").append("\"").append(data[13]).append("\"");
                if (data.length > 14 && data[14] != null) {
                    sBuff.append(",\"social_advocacy\":").append("\"").append(data[14]).append("\"");
                }
                if (data.length > 15 && data[15] != null) {
                    sBuff.append(",\"social_advocacy_type\":").append("\"").append(data[15]).append("\"");
                }
                if (data.length > 16 && data[16] != null) {
                    sBuff.append(",\"social_advocacy_custom_url\":").append("\"").append(data[16]).append("\"");
                }
                if (data.length > 17 && data[17] != null) {
                    sBuff.append(",\"notify\":").append("\"").append(data[17]).append("\"");
                }
                if (data.length > 18 && data[18] != null) {
                    sBuff.append(",\"notify_message\":").append("\"").append(data[18]).append("\"");
                }
                if (data.length > 19 && data[19] != null) {
                    sBuff.append(",\"expire_after_n_days\":").append("\"").append(data[19]).append("\"");
                }
                if (data.length > 20 && data[20] != null) {
                    sBuff.append(",\"ack_title\":").append("\"").append(escapeJsonText(data[20])).append("\"");
                }

                sBuff.append("}}}");
                break;
            case 695:
                // isEnd from data[2] is raw and is written before the data array, which wraps
                // data[1] in brackets as raw content.
                sBuff.append("{\"ms_request\":{\"id\":\"").append(data[0]).append("\",")
                        .append("\"isEnd\":").append(data[2]).append(",")
                        .append("\"data\":[").append(data[1]).append("]")
                        .append("}}");
                break;
            case 711:
                sBuff.append("{")
                        .append("\"ms_request\":")
                        .append("{")
                        .append("\"notify_sounds\":")
                        .append("{");
                // More than three entries send only the chat sound from data[3]; otherwise chat,
                // feed and important come from data[0] to data[2].
                if (data.length > 3) {
                        sBuff.append("\"chat\":")
                                .append("\"").append(data[3]).append("\"");
                } else {
                    sBuff.append("\"chat\":")
                            .append("\"").append(data[0]).append("\", ")
                            .append("\"feed\":")
                            .append("\"").append(data[1]).append("\", ")
                            .append("\"important\":")
                            .append("\"").append(data[2]).append("\"");
                }
                sBuff.append("}}")
                        .append("}");
                break;
            case 715:
                sBuff.append("{")
                        .append("\"ms_request\":")
                        .append("{")
                        .append("\"post\":")
                        .append("{");
                // Each social advocacy field is written only when its index exists and the entry
                // is non-null.
                if (data.length>0 && data[0] != null) {
                    sBuff.append("\"social_advocacy\":")
                            .append("\"").append(data[0]).append("\",");
                }
                if (data.length>1 && data[1] != null) {
                    sBuff.append("\"social_advocacy_custom_url\":")
                            .append("\"").append(data[1]).append("\",");
                }
                if (data.length>2 && data[2] != null) {
                    sBuff.append("\"social_advocacy_type\":")
                            .append("\"").append(data[2]).append("\"");
                }
                sBuff
                        .append("}")
                        .append("}")
                        .append("}");
                break;
            case 721:
                sBuff.append("{")
                        .append("\"ms_request\":")
                        .append("{")
                        .append("\"user_setting\":")
                        .append("{");
                // Each notification channel flag is written only when its index exists and the
                // entry is non-null.
                if(data.length>0 && data[0]!=null){
                    sBuff.append("\"notify_on_email\":")
                            .append("\"").append(data[0]).append("\",");
                }
                if(data.length>1 && data[1]!=null){
                    sBuff.append("\"notify_on_mobile\":")
                            .append("\"").append(data[1]).append("\",");
                }
                if(data.length>2 && data[2]!=null){
                    sBuff.append("\"notify_on_desktop\":")
                            .append("\"").append(data[2]).append("\"");
                }

                sBuff.append("}")
                        .append("}")
                        .append("}");
                break;
            case 724:
                sBuff.append("{\"ms_request\":{\"user_setting\":{");
                // Date format, time format, time zone and locale are each written only when
                // present and non-null, inside user_setting.
                if(data.length>0 && data[0]!=null){
                    sBuff.append("\"date_format\":")
                            .append("\"").append(data[0]).append("\",");
                }
                if(data.length>1 && data[1]!=null){
                    sBuff.append("\"time_format\":")
                            .append("\"").append(data[1]).append("\",");
                }
                if(data.length>2 && data[2]!=null){
                    sBuff.append("\"time_zone\":")
                            .append("\"").append(data[2]).append("\",");
                }
                if(data.length>3 && data[3]!=null){
                    sBuff.append("\"locale\":")
                            .append("\"").append(data[3]).append("\"");
                }
                sBuff.append("}}}");
                break;
            case 725:
                sBuff.append("{")
                        .append("\"ms_request\":")
                        .append("{")
                        .append("\"locale\":")
                        .append("{");
                // Same fields as case 724 under a locale object; here locale is the field that
                // begins with its comma, while date and time formats end with one.
                if(data.length>0 && data[0]!=null){
                    sBuff.append("\"date_format\":")
                            .append("\"").append(data[0]).append("\",");
                }
                if(data.length>1 && data[1]!=null){
                    sBuff.append("\"time_format\":")
                            .append("\"").append(data[1]).append("\",");
                }
                if(data.length>2 && data[2]!=null){
                    sBuff.append("\"time_zone\":")
                            .append("\"").append(data[2]).append("\"");
                }
                if(data.length>3 && data[3]!=null){
                    sBuff.append(",\"locale\":")
                            .append("\"").append(data[3]).append("\"");
                }

                sBuff.append("}")
                        .append("}")
                        .append("}");
                break;
            case 726:
                sBuff.append("{\"ms_request\":{")
                        .append("\"file\": ")
                        .append("{");
                // library_folder sits in a file object, and external_apps holds fixed link_type,
                // icon, color and link_target literals beside the library ids from data[1] and
                // data[2].
                sBuff.append("\"library_folder\":").append("\"").append(data[0]).append("\"");
                // files is built by splitting data[3] on commas and using List.toString, which
                // writes [a, b] with unquoted elements separated by comma and space: "3,4" gives
                // [3, 4]. link_id gets the whole unsplit data[3].
                sBuff.append("},\"external_apps\": ")
                        .append("{")
                        .append("\"library_id\":").append("\"").append(data[1]).append("\",")
                        .append("\"library_category_id\":").append("\"").append(data[2]).append("\",")
                        .append("\"link_type\":").append("\"Attachment\",")
                        .append("\"icon\":").append("\"far fa-link\",")
                        .append("\"color\":").append("\"#1b50c7\",")
                        .append("\"link_target\":").append("\"0\"")
                        .append("},")
                        .append("\"link_id\":").append("\"").append(data[3]).append("\",")
                        .append("\"external_app_icon_type\":").append("\"system\",")
                        .append("\"files\":").append(Arrays.asList(data[3].split(",")) + "")
                        .append("}}");

                break;
            case 719:
                // data[0] is returned as the whole body, so the caller builds the complete JSON
                // itself; cases 782 and 783 do the same.
                sBuff.append(data[0]);
                break;
            case 728:
                // Subject and message are escaped; user_id and course_id are quoted as given.
                sBuff.append("{\"ms_request\":{\"user_id\":")
                        .append("\"").append(data[0]).append("\",")
                        .append("\"course_id\":").append("\"").append(data[1]).append("\",")
                        .append("\"subject\":").append("\"").append(escapeJsonText(data[2])).append("\",")
                        .append("\"message\":").append("\"").append(escapeJsonText(data[3])).append("\"")
                        .append("}}");
                break;
            case 732:
                // The extra spaces inside the literals are whitespace only; assigned_to and
                // visibility are quoted strings.
                sBuff.append("{\"ms_request\":{\"task\":{       \"assigned_to\":\"").append(data[0])
                        .append("\",      \"visibility\":\"").append(data[1])
                        .append("\"    }}}");
                break;
            case 734:
                // The tracker id and tracker_view_id are quoted; the data object then receives
                // more fields below.
                sBuff.append("{\"ms_request\":{\"tracker_id\":");
                sBuff.append("\"").append(data[0]).append("\",");
                sBuff.append("\"data\":");
                sBuff.append("{\"tracker_view_id\":\"").append(data[1]).append("\"");
                // data[2] is a raw fragment of key-value pairs inserted into the data object after
                // tracker_view_id, with the separating comma added here.
                if(!data[2].isEmpty()){
                    sBuff.append(",").append(data[2]);
                }
                if (data.length > 6 && data[6] != null && !data[6].isEmpty()) {
                    sBuff.append(",\"DT_updated\":\"").append(data[6]).append("\"");
                }
                sBuff.append("},");
                // is_mobile is always the string "true". feed_id, datarow_id and step_id follow at
                // the ms_request level, each only when its index exists and the entry is
                // non-empty.
                sBuff.append("\"is_mobile\":\"true\"");
                if(data.length > 3 && data[3] != null && !data[3].isEmpty()) {
                    sBuff.append(",\"feed_id\":");
                    sBuff.append("\"").append(data[3]).append("\"");
                }
                if(data.length > 4 && data[4] != null && !data[4].isEmpty()) {
                    sBuff.append(",\"datarow_id\":");
                    sBuff.append("\"").append(data[4]).append("\"");
                }
                if(data.length > 5 && data[5] != null && !data[5].isEmpty()) {
                    sBuff.append(",\"step_id\":");
                    sBuff.append("\"").append(data[5]).append("\"");
                }
                sBuff.append("}}");
                break;
            case 740:
                // sub_status is always "LR"; user_id is unquoted, so data[1] must be a JSON
                // literal.
                sBuff.append("{\"ms_request\":{\"sub_status\":\"LR\",")
                        .append("\"device_id\":\"").append(data[0])
                        .append("\",")
                        .append("\"user_id\":").append(data[1]).append("}}");
                break;
            case 742:
                sBuff.append("{\"ms_request\":{\"data\":{");
                // DT_updated is always sent; data[1], when not empty, adds raw key-value pairs
                // after it inside data, and is_mobile is the fixed string "true".
                sBuff.append("\"DT_updated\":\"").append(data[0]).append("\"");
                if(!data[1].isEmpty()){
                    sBuff.append(",").append(data[1]);
                }
                sBuff.append("},");
                sBuff.append("\"is_mobile\":\"true\"}}");
                break;
            case 744:
            case 745:
                // Extends the task body of case 103 with task_title and start_on, so the indices
                // shift. data[20] to data[28] are read without length checks, so the array needs
                // at least 29 entries.
                sBuff.append("{\"ms_request\":{\"transaction_id\":")
                        .append("\"").append(data[0]).append("\"");
                sBuff.append(",\"task\":{\"task_title\":");
                sBuff.append(getRequiredValue(data[1]));
                sBuff.append(",\"name\":");
                sBuff.append("\"" + data[2] + "\"");
                sBuff.append(",\"best_case\":");
                sBuff.append("\"").append(data[3]).append("\"");
                sBuff.append(",\"best_case_unit\":");
                sBuff.append(getRequiredValue(data[4]));
                sBuff.append(",\"worst_case\":");
                sBuff.append("\"").append(data[5]).append("\"");
                sBuff.append(",\"worst_case_unit\":");
                sBuff.append(getRequiredValue(data[6]));
                sBuff.append(",\"assigned_to\":");
                sBuff.append(getResponsibleRequestString(data[7]));
                sBuff.append(",\"due\":");
                sBuff.append(getRequiredValue(data[8]));
                sBuff.append(",\"due_on\":");
                sBuff.append("\"" + data[9] + "\"");
                sBuff.append(",\"start_on\":");
                sBuff.append("\"" + data[10] + "\"");
                sBuff.append(",\"task_property_type_id\":");
                sBuff.append("\"").append(data[11]).append("\"");
                sBuff.append(",\"visibility\":");
                sBuff.append(getRequiredValue(data[12]));
                sBuff.append(",\"reviewers\":");
                sBuff.append(getReviewerRequestString(data[13]));
                sBuff.append(",\"project_id\":");
                sBuff.append("\"" + data[14] + "\"");
                sBuff.append(",\"from_feed_id\":");
                sBuff.append("\"" + data[15] + "\"");
                sBuff.append(",\"task_property_priority_id\":");
                sBuff.append("\"" + data[16] + "\"");
                sBuff.append(",\"milestone_id\":");
                sBuff.append("\"").append(data[17]).append("\"");
                sBuff.append(",\"attachments\":");
                sBuff.append(data[18]);
                if (data.length > 19 && !data[19].isEmpty()) {
                    sBuff.append(",\"ext_tags\":");
                    sBuff.append(data[19]);
                }
                if (!data[20].isEmpty()) {
                    sBuff.append(",\"task_type_stage_id\":").append("\"").append(data[20]).append("\"");
                }
                // Only a date_selection of "DD" sends the four formula and day fields, each when
                // not empty.
                if (data[21].equals("DD")) {
                    sBuff.append(",\"date_selection\":").append("\"").append(data[21]).append("\"");
                    if (!data[22].isEmpty()) {
                        sBuff.append(",\"start_date_formula\":").append("\"").append(data[22]).append("\"");
                    }
                    if (!data[23].isEmpty()) {
                        sBuff.append(",\"start_date_days\":").append("\"").append(data[23]).append("\"");
                    }
                    if (!data[24].isEmpty()) {
                        sBuff.append(",\"due_date_formula\":").append("\"").append(data[24]).append("\"");
                    }
                    if (!data[25].isEmpty()) {
                        sBuff.append(",\"due_date_days\":").append("\"").append(data[25]).append("\"");
                    }
                }
                if (!data[26].isEmpty()) {
                    sBuff.append(",\"can_be_started\":").append("\"").append(data[26]).append("\"");
                }
                if (!data[27].isEmpty()) {
                    // data[27] is raw, so it must be a JSON literal for require_completion_proof.
                    sBuff.append(",\"auto_completion_settings\":{\"require_completion_proof\":");
                    sBuff.append(data[27]);
                    sBuff.append("}");
                }
                if (!data[28].isEmpty()) {
                    sBuff.append(",\"auto_expire_on_overdue\":").append("\"").append(data[28]).append("\"");
                }
                // Closes the task object; data[29] is then appended raw at the ms_request level,
                // so to follow task it must begin with a comma and hold whole key-value pairs.
                sBuff.append("}");
                if (data.length > 29 && !data[29].isEmpty()) {
                    sBuff.append(data[29]);
                }
                sBuff.append("}}");
                break;
            case 751:
            case 752:
                // A single course_id directly inside ms_request.
                sBuff.append("{\"ms_request\":{\"course_id\":")
                        .append("\"").append(data[0]).append("\"")
                        .append("}}");
                break;
            case 782:
                sBuff.append(data[0]);
                break;
            case 783:
                sBuff.append(data[0]);
                break;
            case 794:
                // A single avatar_image value directly inside ms_request.
                sBuff.append("{\"ms_request\":{\"avatar_image\":")
                        .append("\"").append(data[0]).append("\"")
                        .append("}}");
                break;
            default:
                // Unknown ids leave sBuff empty, so encode returns an empty string rather than
                // throwing.
                break;
        }
        return sBuff.toString();
    }
}
