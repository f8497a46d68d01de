/*
 * Fixed int ids for data-binding variables and properties, one constant per name, numbered without
 * gaps from 0 to 26; code that looks up a name by id relies on every value staying unique.
 */
package com.mitefen.oa;

public class BR {
  /**
   * Id 0 stands for every property at once rather than for a single name.
   */
  public static final int _all = 0;
  public static final int brand = 1;
  public static final int canShare = 2;
  public static final int city = 3;
  public static final int client = 4;
  public static final int forceUpdate = 5;
  public static final int hasData = 6;
  public static final int hasShareContent = 7;
  public static final int history = 8;
  public static final int index = 9;
  public static final int isExpanded = 10;
  public static final int isSearching = 11;
  public static final int isSelected = 12;
  public static final int media = 13;
  public static final int merchant = 14;
  public static final int name = 15;
  public static final int customer = 16;
  public static final int question = 17;
  public static final int reminder = 18;
  public static final int salon = 19;
  public static final int selected = 20;
  public static final int shop = 21;
  public static final int store = 22;
  public static final int text = 23;
  public static final int time = 24;
  public static final int title = 25;
  public static final int url = 26;
}
