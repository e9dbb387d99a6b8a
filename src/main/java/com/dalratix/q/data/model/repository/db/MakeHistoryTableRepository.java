/*
 * Declares how MakeQrHistory rows in the HISTORY_MAKE table are read, inserted, paged and deleted,
 * with list reads that take a row limit. Its table name and insert limit constants are also
 * reachable through a Companion holder.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.history.MakeQrHistory;

import androidx.paging.DataSource;

import java.util.List;

public interface MakeHistoryTableRepository {
    String TABLE_NAME = "HISTORY_MAKE";

    // 이력 호출 제한 범위
    int HISTORY_INSERT_LIMIT = 1000;

    List<Long> getAllId();

    List<MakeQrHistory> getList(final int limit);

    List<MakeQrHistory> getBackUpList(final int limit);

    void insert(MakeQrHistory history);

    void insert(MakeQrHistory... list);

    DataSource.Factory<Integer, MakeQrHistory> getAll();

    void deleteConditional();

    void deleteAll();

    void deleteByIdList(List<Long> idList);

    /**
     * 상수 컴패니언 오브젝트
     */
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Holder that repeats the interface constants; its only instance is the COMPANION field.
     */
    final class Companion {
        private Companion() {
        }

        public static final String TABLE_NAME = MakeHistoryTableRepository.TABLE_NAME;
        public static final int HISTORY_INSERT_LIMIT = MakeHistoryTableRepository.HISTORY_INSERT_LIMIT;
        static final Companion $$INSTANCE = new Companion();
    }
}
