/*
 * Carries one thumbnail request or result on ThumbnailBus. Only the key is fixed, in the
 * constructor; id, url, type and the target ImageView stay null or 0 until their setters are
 * called, so readers must allow for unset values.
 */
package ms.imfusion.ImageCache.thumbnail;

import android.widget.ImageView;

public class ThumbnailMessage
{
  public String id;
  public ImageView imageView;
  public final String key;
  public int type;
  public String url;
  
  public ThumbnailMessage(String key)
  {
    this.key = key;
  }
  
  public String getId()
  {
    return this.id;
  }
  
  public ImageView getImageView()
  {
    return this.imageView;
  }
  
  public String getKey()
  {
    return this.key;
  }
  
  public int getType()
  {
    return this.type;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setImageView(ImageView imageView)
  {
    this.imageView = imageView;
  }
  
  public void setType(int type)
  {
    this.type = type;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
}
