package com.ms.engage.communication;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.protocol.MXmlPullDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the server's XML answers into maps. The root element's attributes and children go into
 * the answer itself; a child with attributes or children of its own becomes a map (its text, if
 * any, under "text"), a child with text only becomes that text, and a name that repeats collects
 * its values in a list.
 */
public class ResponseDecoder extends MXmlPullDecoder {

    public static MXmlPullDecoder getInstance() {
        if (_instance == null) {
            _instance = new ResponseDecoder();
        }
        return _instance;
    }

    @Override
    public HashMap<String, Object> decode(InputStream is, int requestType) throws IOException {
        HashMap<String, Object> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, null);
            int event = parser.getEventType();
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
            }
            if (event == XmlPullParser.START_TAG) {
                map.put("root", parser.getName());
                readElement(parser, map);
            }
        } catch (XmlPullParserException e) {
            throw new IOException("Malformed response for request " + requestType, e);
        }
        return map;
    }

    /** Reads the element the parser stands at (its start tag) into map, up to its end tag. */
    public static void readElement(XmlPullParser parser, HashMap<String, Object> map) throws XmlPullParserException, IOException {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            map.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                HashMap<String, Object> child = new HashMap<>();
                readElement(parser, child);
                Object value = child;
                if (child.size() == 1 && child.containsKey("text")) {
                    value = child.get("text");
                } else if (child.isEmpty()) {
                    value = "";
                }
                addValue(map, name, value);
            }
        }
        String trimmed = text.toString().trim();
        if (trimmed.length() > 0) {
            map.put("text", trimmed);
        }
    }

    @SuppressWarnings("unchecked")
    public static void addValue(HashMap<String, Object> map, String name, Object value) {
        if (!map.containsKey(name)) {
            map.put(name, value);
            return;
        }
        Object existing = map.get(name);
        ArrayList<Object> list;
        if (existing instanceof RepeatedValues) {
            list = (ArrayList<Object>) existing;
        } else {
            list = new RepeatedValues();
            list.add(existing);
            map.put(name, list);
        }
        list.add(value);
    }

    /** The values of an element name that occurs more than once. */
    public static class RepeatedValues extends ArrayList<Object> {
    }
}
