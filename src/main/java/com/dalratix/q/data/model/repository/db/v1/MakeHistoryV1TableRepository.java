/*
 * Read-only access to create_history; the table name is kept both as an interface constant and on
 * Companion, and both must match the schema.
 */
package com.dalratix.q.data.model.repository.db.v1;

import com.dalratix.q.data.entity.history.v1.MakeQrHistoryV1;

import java.util.List;

public interface MakeHistoryV1TableRepository {
    String TABLE_NAME = "create_history";

    /**
     * Returns every row, or an empty list when the table is empty.
     */
    List<MakeQrHistoryV1> getAll();

    Companion COMPANION = Companion.$$INSTANCE;
    final class Companion {
        public static final String TABLE_NAME = "create_history";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
