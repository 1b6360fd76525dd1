/*
 * Gives each name a distinct int, counting up from 0 in alphabetical order, so that each name can
 * be referred to by a small fixed id.
 */
package jp.soltara.tixpluslib;

public class BR {
  /**
   * _all takes 0, ahead of every named entry.
   */
  public static final int _all = 0;

  public static final int blur = 1;

  public static final int footer = 2;

  public static final int fullscreen = 3;

  public static final int gatePass = 4;

  public static final int headerCell = 5;

  public static final int mainCell = 6;

  /**
   * maincell and mainCell differ only in case, so they are two separate names with separate ids.
   */
  public static final int maincell = 7;

  public static final int navigationBar = 8;

  public static final int newCollectionCell = 9;

  public static final int qrCheck = 10;

  public static final int smartTicketList = 11;

  public static final int stampCheck = 12;

  public static final int subCell = 13;

  public static final int ticketCell = 14;

  public static final int ticketPage = 15;

  public static final int ticketSubCell = 16;

  public static final int vaccineUnlock = 17;

  public static final int viewModel = 18;
}
