/*
 * Keeps an item list, separator, weight, title and summary in final fields. Only the separator,
 * summary and title feed its hash.
 */
package model;

import app.constraint.ConstraintHelper;

import java.util.ArrayList;

public final class ItemRecord {
  public final ArrayList items;
  public final char separator;
  public final double weight;
  public final String title;
  public final String summary;

  public ItemRecord(ArrayList items, char separator, double weight, String title, String summary) {
    this.items = items;
    this.separator = separator;
    this.weight = weight;
    this.title = title;
    this.summary = summary;
  }

  @Override
  public int hashCode() {
    return computeHash(this.separator, this.summary, this.title);
  }

  /**
   * Seeds with separator * 31 as an int; for example, ',' gives 44 * 31 = 1364. It then mixes in
   * summary through ConstraintHelper and adds title.hashCode(), so title must not be null.
   */
  public static int computeHash(char separator, String summary, String title) {
    int result = ConstraintHelper.hashWithSeed(separator * 31, 31, summary);
    return result + title.hashCode();
  }
}
