/*
 * Builds the entry list for one folder shown by the file picker. getCurrentList puts each
 * non-hidden entry in a folder list or a file list, sorts each list with MSFile's own ordering,
 * and joins them behind the parent entry. readableSize gives the size text for files; folders get
 * a child count instead.
 */
package ms.imfusion.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ms.imfusion.model.MSFile;

/**
 * Lists a folder for the file picker: a "Parent Directory" entry pointing one level up (when
 * there is one), then its folders, then its files, each group sorted by name. Hidden entries are
 * left out.
 */
public class FileChooser
{
  public static final String TYPE_PARENT = "Parent Directory";
  public static final String TYPE_FOLDER = "folder";
  public static final String TYPE_FILE = "file";

  public ArrayList<MSFile> getCurrentList(File directory)
  {
    ArrayList<MSFile> folders = new ArrayList<>();
    ArrayList<MSFile> files = new ArrayList<>();
    File[] entries = directory.listFiles();
    // listFiles returns null for a path that is not a readable directory; the result then holds
    // only the parent entry, if there is one.
    if (entries != null)
    {
      for (File entry : entries)
      {
        if (entry.isHidden())
          continue;
        MSFile item;
        if (entry.isDirectory())
        {
          String[] children = entry.list();
          // An unreadable folder counts as 0 children, shown as "0 items"; only exactly one child
          // gives the singular "1 item".
          int count = children == null ? 0 : children.length;
          item = new MSFile(entry.getName(), TYPE_FOLDER, entry.getAbsolutePath(), count + (count == 1 ? " item" : " items"), "0");
          folders.add(item);
        }
        else
        {
          item = new MSFile(entry.getName(), TYPE_FILE, entry.getAbsolutePath(), readableSize(entry.length()), String.valueOf(entry.length()));
          files.add(item);
        }
        // java.io.File gives no creation time, so both fields take the last-modified time.
        item.updatedAt = entry.lastModified();
        item.createdAt = entry.lastModified();
      }
    }
    Collections.sort(folders);
    Collections.sort(files);
    ArrayList<MSFile> list = new ArrayList<>();
    File parent = directory.getParentFile();
    // A root folder has no parent, so the list then starts straight with its folders.
    if (parent != null)
      list.add(new MSFile("..", TYPE_PARENT, parent.getAbsolutePath(), "", "0"));
    list.addAll(folders);
    list.addAll(files);
    return list;
  }

  public static String readableSize(long bytes)
  {
    // Below 1024 bytes the count is exact, for example 1023 gives "1023 B"; above that, one
    // decimal place, for example 1536 gives "1.5 KB".
    if (bytes < 1024)
      return bytes + " B";
    if (bytes < 1024 * 1024)
      return String.format(java.util.Locale.US, "%.1f KB", bytes / 1024f);
    if (bytes < 1024L * 1024 * 1024)
      return String.format(java.util.Locale.US, "%.1f MB", bytes / (1024f * 1024f));
    return String.format(java.util.Locale.US, "%.1f GB", bytes / (1024f * 1024f * 1024f));
  }
}
