/*
 * Declares the operations on the WIFI_HISTORY table: delete one entry by id, clear all entries,
 * list all entries and insert one WifiInfo. The table name is exposed directly and through a
 * Companion singleton.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.wifi.WifiInfo;

import java.util.List;

public interface WifiHistoryTableRepository {
   String TABLE_NAME = "WIFI_HISTORY";
   WifiHistoryTableRepository.Companion COMPANION = WifiHistoryTableRepository.Companion.$$INSTANCE;

   void delete(String id);

   void deleteAll();

   List<WifiInfo> getAll();

   void insert(WifiInfo info);

   public static final class Companion {
      public static final String TABLE_NAME = "WIFI_HISTORY";
      static final WifiHistoryTableRepository.Companion $$INSTANCE = new WifiHistoryTableRepository.Companion();

      private Companion() {
      }
   }
}
