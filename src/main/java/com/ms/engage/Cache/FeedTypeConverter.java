/*
 * Converts the feed cache's list, map and object fields to JSON text for Room columns and back
 * again, using Gson. Each stored type has a pair of static methods. The writer calls Gson.toJson.
 * The reader rebuilds the value from a TypeToken that keeps its generic type. Readers check only
 * for a SQL NULL column, and return an empty collection, null, or a placeholder object depending
 * on the type. Every call makes its own Gson instance, so conversions share no state.
 */
package com.ms.engage.Cache;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ms.engage.model.CoreValue;
import com.ms.engage.model.FeedActions;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.model.MangoReferences;
import com.ms.engage.model.QuizSurveyModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import ms.imfusion.collection.MModelVector;

/**
 * Converters for a complex data types in Room Database
 */

public class FeedTypeConverter {
    //Used to convert list to Json data to insert in Room DB
    @TypeConverter
    public static String myObjectsToStoredString(ArrayList<String> myObjects) {
        // Gson writes a null list as the text "null". The matching reader turns that text back
        // into null, not an empty list, because its guard only catches a NULL column.
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    //Used to convert Json Data to string list when data will get fetched from Room DB
    @TypeConverter
    public static ArrayList<String> storedStringToMyObjects(String data) {
        Gson gson = new Gson();
        // A NULL column becomes an empty list, so callers can iterate without a null check.
        if (data == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the ArrayList<String> type argument at run time.
        // A plain class literal loses it through erasure, so Gson could not see it.
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    //Used to convert list to Json data to insert in Room DB
    @TypeConverter
    public static String myObjectsToListHashTag(ArrayList<HashtagModel> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    //Used to convert Json Data to list when data will get fetched from Room DB
    @TypeConverter
    public static ArrayList<HashtagModel> storedListHashTag(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<HashtagModel>>() {
        }.getType();

        // Gson fills each HashtagModel by matching field names and ignores JSON keys that have no
        // matching field.
        return gson.fromJson(data, listType);
    }

    //Used to convert list to Json data to insert in Room DB
    @TypeConverter
    public static String restoreAttachment(ArrayList<Attachment> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    //Used to convert Json Data to list when data will get fetched from Room DB
    @TypeConverter
    public static ArrayList<Attachment> storedAttachment(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<Attachment>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    //Used to convert object to Json data to insert in Room DB
    @TypeConverter
    public static String restoreFeedActions(FeedActions feedActions) {
        Gson gson = new Gson();
        return gson.toJson(feedActions);
    }

    //Used to convert Json Data to object when data will get fetched from Room DB
    @TypeConverter
    public static FeedActions storedFeedActions(String data) {
        Gson gson = new Gson();
        // Unlike the list readers, a NULL column yields null here, so callers must handle a
        // missing FeedActions.
        if (data == null) {
            return null;
        }
        Type listType = new TypeToken<FeedActions>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    //Used to convert object to Json data to insert in Room DB
    @TypeConverter
    public static String restoreEngageUser(EngageUser myObjects) {
        // Writes one user. For a column holding a single user, storedQuizEngageUser is the reader
        // that parses one object, while storedEngageUser parses an array.
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    //Used to convert Json Data to list when data will get fetched from Room DB
    @TypeConverter
    public static ArrayList<EngageUser> storedEngageUser(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<EngageUser>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    /**
     * This helper has no converter annotation, so callers call it directly. Gson builds each
     * KeyValue without running its constructors, so fields missing from the JSON stay null, false
     * or 0 instead of the empty lists the constructors set.
     */
    public static ArrayList<KeyValue> storedKeyValue(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<KeyValue>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    /**
     * Overload of the single-user writer. Room chooses a converter by parameter type, so
     * ArrayList<EngageUser> columns use this method, and storedEngageUser reads them back.
     */
    @TypeConverter
    public static String restoreEngageUser(ArrayList<EngageUser> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    /**
     * Writer paired with storedKeyValue, which reads the same JSON array back.
     */
    @TypeConverter
    public static String restoreKeyValue(ArrayList<KeyValue> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    @TypeConverter
    public static String restoreMangoReferences(ArrayList<MangoReferences> data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    @TypeConverter
    public static ArrayList<MangoReferences> storedMangoReferences(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        // The token asks for List<MangoReferences>. Gson's default List implementation is
        // ArrayList, which matches the declared return type.
        Type listType = new TypeToken<List<MangoReferences>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static MModelVector<Comment> storedComment(String data) {
        Gson gson = new Gson();
        if (data == null) {
            // A NULL column gives an empty MModelVector rather than null.
            return new MModelVector<>();
        }
        Type listType = new TypeToken<MModelVector<Comment>>() {
        }.getType();

        return gson.fromJson(data, listType);


    }

    @TypeConverter
    public static String restoreComment(MModelVector<Comment> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    /**
     * Reverse of restorePosts. It has no converter annotation, so Room does not call it and
     * callers invoke it directly.
     */
    public static ArrayList<Post> storedPosts(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<Post>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String restorePosts(ArrayList<Post> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    @TypeConverter
    public static QuizSurveyModel storedQuizSurveyModel(String data) {
        Gson gson = new Gson();
        if (data == null) {
            // A NULL column yields a QuizSurveyModel built with "-1" instead of null, so callers
            // can test for that value.
            return new QuizSurveyModel("-1");
        }
        Type listType = new TypeToken<QuizSurveyModel>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String restoreQuizSurveyModel(QuizSurveyModel myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    @TypeConverter
    public static EngageUser storedQuizEngageUser(String data) {
        Gson gson = new Gson();
        if (data == null) {
            // A NULL column yields a placeholder user built from "-1" and "Unknown" instead of
            // null.
            return new EngageUser("-1", "Unknown");
        }
        Type listType = new TypeToken<EngageUser>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static ArrayList<CoreValue> storedCoreValue(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new ArrayList<>();
        }
        Type listType = new TypeToken<ArrayList<CoreValue>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String restoreCoreValue(ArrayList<CoreValue> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    @TypeConverter
    public static Feed.ViewProperties storedViewProperties(String data) {
        Gson gson = new Gson();
        if (data == null) {
            // Follows the FeedActions rule: a NULL column gives null, not a placeholder.
            return null;
        }
        Type listType = new TypeToken<Feed.ViewProperties>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String restoreViewProperties(Feed.ViewProperties feedActions) {
        Gson gson = new Gson();
        return gson.toJson(feedActions);
    }

    @TypeConverter
    public static HashMap<Integer, Integer> storedStringToHashMap(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new HashMap<>();
        }
        // JSON object keys are always strings, so the writer stores the Integer keys as text. For
        // example, {1=5} is stored as {"1":5}, and this token lets Gson parse the keys back to
        // Integer.
        Type listType = new TypeToken<HashMap<Integer, Integer>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String myObjectsToStoredHashMap(HashMap<Integer, Integer> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    @TypeConverter
    public static HashMap<String, String> storedStringToHashMapString(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new HashMap<>();
        }
        Type listType = new TypeToken<HashMap<String, String>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }



    @TypeConverter
    public static String myObjectsToStoredHashMapString(HashMap<String,String> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }

    @TypeConverter
    public static LinkedHashMap<String, String> storedStringToLinkedHashMap(String data) {
        Gson gson = new Gson();
        if (data == null) {
            return new LinkedHashMap<>();
        }
        // Gson fills the LinkedHashMap in the order the keys appear in the JSON, so the order
        // written by myObjectsToStoredLinkedHashMap survives a round trip.
        Type listType = new TypeToken<LinkedHashMap<String, String>>() {
        }.getType();

        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String myObjectsToStoredLinkedHashMap(LinkedHashMap<String, String> myObjects) {
        Gson gson = new Gson();
        return gson.toJson(myObjects);
    }
}
