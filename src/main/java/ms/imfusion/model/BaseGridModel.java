package ms.imfusion.model;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * A menu or grid item of the app's navigation: what it shows (name, icons, font), where it sits
 * (type, level, index, sequence, parent), what it opens (action class with its intent data, or an
 * action id) and the items under it.
 */
public class BaseGridModel extends MSGridModel
{
  public String name;
  public String modelID = "-1";
  public String modelParentID = "-1";
  public String menuIcon;
  public Bundle intentData;
  public int displayNameResID;
  public int iconResourceId;
  public int updateIconResourceId;
  public boolean showUpdateIcon;
  public boolean isOldFont;
  public boolean hasChild;
  public ArrayList<BaseGridModel> childGridModels = new ArrayList<>();
  public int type;
  public int level;
  public int index;
  public int sequence;
  public int action;
  /** -1 marks an item reached through a shortcut. */
  public int isShortcut;

  public BaseGridModel(String id)
  {
    super(id);
  }

  @Override
  public String getName()
  {
    return displayName != null ? displayName : name;
  }
}
