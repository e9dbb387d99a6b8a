/*
 * Declares the lookup, insert and update operations on the SCHEME table, and exposes the table
 * name both as an interface constant and through a Companion singleton holding the same value.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.SchemeInfo;

import java.util.List;

public interface SchemeTableRepository {
   String TABLE_NAME = "SCHEME";
   SchemeTableRepository.Companion COMPANION = SchemeTableRepository.Companion.$$INSTANCE;

   List<SchemeInfo> getSpecificSchemeInfo(String id);

   void insert(SchemeInfo info);

   void update(SchemeInfo info);

   public static final class Companion {
      public static final String TABLE_NAME = "SCHEME";
      static final SchemeTableRepository.Companion $$INSTANCE = new SchemeTableRepository.Companion();

      private Companion() {
      }
   }
}
