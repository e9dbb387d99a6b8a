/*
 * Declares two callbacks: one takes a DatabaseOpener and an object, the other two
 * ScrollableFragment values, an index and a list.
 */
package model;

import app.database.DatabaseOpener;

import java.util.ArrayList;

public interface ElementCallback {
  void onBind(DatabaseOpener owner, Object target);
  void onItemsChanged(ScrollableFragment owner, int index, ArrayList items, ScrollableFragment fragment);
}
