/*
 * Captures a SchemeInfo and its repository so the record can be inserted or updated on the
 * SQLiteConnection later passed to invoke.
 */
package com.dalratix.q.data.model.repository.db;

import com.dalratix.q.data.entity.SchemeInfo;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class SchemeTask implements Function1 {

    public final int type;
    public final SchemeTableRepository_Impl repository;
    public final SchemeInfo schemeInfo;

    public SchemeTask(SchemeTableRepository_Impl schemeTableRepository_Impl, SchemeInfo schemeInfo, int type) {
        this.type = type;
        this.repository = schemeTableRepository_Impl;
        this.schemeInfo = schemeInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 inserts; any other value updates, and the result of the chosen static call is
        // returned unchanged.
        switch (this.type) {
            case 0:
                return SchemeTableRepository_Impl.insertScheme(this.repository, this.schemeInfo, (SQLiteConnection) obj);
            default:
                return SchemeTableRepository_Impl.updateScheme(this.repository, this.schemeInfo, (SQLiteConnection) obj);
        }
    }
}
