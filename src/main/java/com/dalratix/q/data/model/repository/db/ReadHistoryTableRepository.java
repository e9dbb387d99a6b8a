/*
 * Declares the operations on the HISTORY_READ table for ReadQrHistory records: paged and limited
 * reads, id lists, inserts, deletes and a title update.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.history.ReadQrHistory;

import androidx.paging.DataSource;

import java.util.List;

public interface ReadHistoryTableRepository {
    String TABLE_NAME = "HISTORY_READ";
    /**
     * Exposes the Companion singleton, whose TABLE_NAME repeats the interface constant.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    void deleteAll();

    void deleteByIdList(List<Long> idList);

    void deleteConditional();

    DataSource.Factory<Integer, ReadQrHistory> getAll();

    List<Long> getAllId();

    List<ReadQrHistory> getBackUpList(int limit);

    List<ReadQrHistory> getList(int limit);

    long insert(ReadQrHistory history);

    void insert(ReadQrHistory... histories);

    void updateTitle(String title, String qrCodeData);

    final class Companion {
        public static final String TABLE_NAME = "HISTORY_READ";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
