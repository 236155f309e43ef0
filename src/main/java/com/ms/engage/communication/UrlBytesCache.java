/*
 * An LRU cache from URL keys to byte arrays whose entries are sized by array length, so maxSize is
 * a byte budget.
 */
package com.ms.engage.communication;

import androidx.collection.LruCache;

import java.net.URL;

public final class UrlBytesCache extends LruCache {
   @Override
   public final int sizeOf(Object key, Object value) {
      URL url = (URL)key;
      return ((byte[])value).length;
   }

   public UrlBytesCache(int maxSize) {
      super(maxSize);
   }
}
