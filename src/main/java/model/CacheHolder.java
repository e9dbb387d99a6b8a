/*
 * Shares one LruCache of up to 20 entries through the DEFAULT instance.
 */
package model;

import androidx.collection.LruCache;

public final class CacheHolder {
  public static final CacheHolder DEFAULT = new CacheHolder();

  public final LruCache cache = new LruCache(20);
}
