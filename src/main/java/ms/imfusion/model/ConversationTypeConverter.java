package ms.imfusion.model;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stores a conversation's last message in one Room column as JSON, with the message's class so
 * that a subclass (the app's chat message) is read back as itself.
 */
public class ConversationTypeConverter
{
  private static final String TYPE = "type";
  private static final String VALUE = "value";

  @TypeConverter
  public static String myObjectsToStoredString(MMessage message)
  {
    if (message == null)
      return null;
    Gson gson = new Gson();
    JsonObject stored = new JsonObject();
    stored.addProperty(TYPE, message.getClass().getName());
    stored.add(VALUE, gson.toJsonTree(message));
    return gson.toJson(stored);
  }

  @TypeConverter
  public static MMessage storedStringToMyObjects(String data)
  {
    if (data == null || data.trim().length() == 0 || data.equals("null"))
      return null;
    JsonObject stored = JsonParser.parseString(data).getAsJsonObject();
    Class<? extends MMessage> type = MMessage.class;
    if (stored.has(TYPE))
    {
      try
      {
        Class<?> named = Class.forName(stored.get(TYPE).getAsString());
        if (MMessage.class.isAssignableFrom(named))
          type = named.asSubclass(MMessage.class);
      }
      catch (ClassNotFoundException e)
      {
        e.printStackTrace();
      }
    }
    return new Gson().fromJson(stored.get(VALUE), type);
  }
}
