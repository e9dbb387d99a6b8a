package model;

import widget.n0_2;

/**
 * DEFAULT is one shared instance; each new holder gets its own cache.
 */
public final class CacheHolder {
  public static final CacheHolder DEFAULT = new CacheHolder();

  public final n0_2 cache = new n0_2(20);
}
