package app.database;

import android.database.sqlite.SQLiteStatement;

import app.sqlite.SqlStatement;

/**
 * Thin delegate. The statement is also handed to the superclass, so both refer to the same object.
 */
public final class SqliteStatementWrapper extends SqliteProgramWrapper implements SqlStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override // app.sqlite.SqlStatement
    public final long executeInsert() {
        // Returns the new row id, or -1 when the insert fails.
        return this.statement.executeInsert();
    }

    @Override // app.sqlite.SqlStatement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override // app.sqlite.SqlStatement
    public final void execute() {
        this.statement.execute();
    }
}
