/*
 * Implements the news repository against the NEWS table. Each public method runs a private worker
 * through DBUtil.performBlocking: writes use a writable connection inside a transaction, and reads
 * use a read-only one without a transaction. An insert adapter and an update adapter, both built
 * in the constructor, bind a News entity's fields, and reads map rows back into News objects by
 * column name. Static call methods forward to the workers so other code can run them on a given
 * connection.
 */
package com.dalratix.q.data.model.repository.db;

import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dalratix.q.data.entity.News;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



public final class NewsTableRepository_Impl implements NewsTableRepository {
    private final RoomDatabase __db;
    private final EntityInsertAdapter<News> __insertAdapterOfNews;
    /**
     * Issues the full-row UPDATE keyed by id; handle binds each entity and steps the statement.
     */
    private final EntityDeleteOrUpdateAdapter<News> __updateAdapterOfNews;

    public NewsTableRepository_Impl(RoomDatabase database) {
        __db = database;
        __insertAdapterOfNews = new EntityInsertAdapter<News>() {
            @Override
            public void bind(SQLiteStatement statement, News news) {
                // Unlike the history insert, the id is bound as given, so an id of 0 is written as
                // 0. With INSERT OR IGNORE, a row that violates a constraint is skipped rather
                // than failing.
                statement.bindLong(1, news.getId());
                if (news.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, news.getTitle());
                }
                if (news.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, news.getContent());
                }
                // is_read is stored as 1 or 0; the readers treat any nonzero value as read, so a
                // stored 5 also reads as true.
                statement.bindLong(4, (long) (news.isRead() ? 1 : 0));
                statement.bindLong(5, news.getTimestamp());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `NEWS` (`id`,`title`,`content`,`is_read`,`timestamp`) VALUES (?,?,?,?,?)";
            }
        };
        __updateAdapterOfNews = new EntityDeleteOrUpdateAdapter<News>() {
            @Override
            public void bind(SQLiteStatement statement, News news) {
                // Positions 1 to 5 fill the SET list and position 6 fills the WHERE clause. Both
                // get the same id, so the row keeps its id.
                statement.bindLong(1, news.getId());
                if (news.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, news.getTitle());
                }
                if (news.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, news.getContent());
                }
                statement.bindLong(4, (long) (news.isRead() ? 1 : 0));
                statement.bindLong(5, news.getTimestamp());
                statement.bindLong(6, news.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and throw out of
                // update.
                return "UPDATE OR ABORT `NEWS` SET `id` = ?,`title` = ?,`content` = ?,`is_read` = ?,`timestamp` = ? WHERE `id` = ?";
            }
        };
    }

    // Entry points used by the shared callback classes.
    public static Object callUpdate(NewsTableRepository_Impl impl, News news, SQLiteConnection connection) {
        return impl.executeUpdate(news, connection);
    }

    public static News callGetNewest(SQLiteConnection connection) {
        return queryNewest(connection);
    }

    public static Unit callInsertAll(NewsTableRepository_Impl impl, News[] newsArray, SQLiteConnection connection) {
        return impl.executeInsertAll(newsArray, connection);
    }

    public static Long callInsert(NewsTableRepository_Impl impl, News news, SQLiteConnection connection) {
        return impl.executeInsert(news, connection);
    }

    public static Object callUpdateWithoutIsRead(int id, String title, String content, long timestamp, SQLiteConnection connection) {
        return executeUpdateWithoutIsRead(id, title, content, timestamp, connection);
    }

    public static RoomDatabase getDatabase(NewsTableRepository_Impl impl) {
        return impl.__db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    private static News queryNewest(SQLiteConnection connection) {
        try {
            SQLiteStatement statement = connection.prepare("SELECT * FROM NEWS ORDER BY timestamp DESC LIMIT 1");
            News news;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                int isReadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_read");
                int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                // Only one step is taken, so at most one row is read. An empty table leaves news
                // null, and getNewest returns that null as is.
                boolean hasRow = statement.step();
                String noContent = null;
                news = null;
                if (hasRow) {
                    news = new News();
                    // The long column value is narrowed to int to fit News's int id.
                    news.setId((int) statement.getLong(idIndex));
                    news.setTitle(statement.isNull(titleIndex) ? null : statement.getText(titleIndex));
                    news.setContent(!statement.isNull(contentIndex) ? statement.getText(contentIndex) : noContent);
                    news.setRead((int) statement.getLong(isReadIndex) != 0);
                    news.setTimestamp(statement.getLong(timestampIndex));
                }
            } finally {
                statement.close();
            }
            return news;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private Long executeInsert(News news, SQLiteConnection connection) {
        // Returns the value insertAndReturnId gives, boxed so performBlocking can hand it back to
        // insert.
        return __insertAdapterOfNews.insertAndReturnId(connection, news);
    }

    private Unit executeInsertAll(News[] newsArray, SQLiteConnection connection) {
        // Runs the interface's default insertAll inside the transaction opened by performBlocking,
        // then returns Unit.INSTANCE to satisfy the Kotlin function type.
        NewsTableRepository.super.insertAll(newsArray);
        return Unit.INSTANCE;
    }

    private Object executeUpdate(News news, SQLiteConnection connection) {
        // The count of updated rows is dropped, so an id with no matching row updates nothing
        // without raising an error.
        __updateAdapterOfNews.handle(connection, news);
        return null;
    }

    private static Object executeUpdateWithoutIsRead(int id, String title, String content, long timestamp, SQLiteConnection connection) {
        try {
            // Leaves is_read as stored, so updating title, content and timestamp keeps the current
            // read flag. The int id is widened to long and bound both as the new id and in the
            // WHERE clause.
            SQLiteStatement statement = connection.prepare("UPDATE NEWS SET id = ?, title = ?, content = ?, timestamp = ? WHERE id = ?");
            long idValue = id;
            try {
                statement.bindLong(1, idValue);
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, title);
                }
                if (content == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, content);
                }
                statement.bindLong(4, timestamp);
                statement.bindLong(5, idValue);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public DataSource.Factory<Integer, News> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM NEWS ORDER BY timestamp DESC", 0);
        return new DataSource.Factory<Integer, News>() {
            @Override
            public DataSource<Integer, News> create() {
                // Pages the query by LIMIT and OFFSET. Writes to NEWS invalidate the source, and
                // the pager then builds a new one from this factory.
                return new LimitOffsetDataSource<News>(NewsTableRepository_Impl.getDatabase(NewsTableRepository_Impl.this), _statement, false, true,
                        "NEWS") {
                    @Override
                    public List<News> convertRows(SQLiteStatement statement) {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        int isReadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_read");
                        int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                        ArrayList<News> list = new ArrayList<>();
                        while (statement.step()) {
                            News news = new News();
                            news.setId((int) statement.getLong(idIndex));
                            boolean titleNull = statement.isNull(titleIndex);
                            // content starts null and is read only when the column is not NULL.
                            String content = null;
                            news.setTitle(titleNull ? null : statement.getText(titleIndex));
                            if (!statement.isNull(contentIndex)) {
                                content = statement.getText(contentIndex);
                            }
                            news.setContent(content);
                            news.setRead((int) statement.getLong(isReadIndex) != 0);
                            news.setTimestamp(statement.getLong(timestampIndex));
                            list.add(news);
                        }
                        return list;
                    }
                };
            }
        };
    }

    @Override
    public News getNewest() {
        return (News) DBUtil.performBlocking(__db, true, false, _connection -> queryNewest(_connection));
    }

    @Override
    public long insert(News news) {
        // The worker's boxed Long is cast and unboxed to the long return value.
        return (Long) DBUtil.performBlocking(__db, false, true, _connection -> executeInsert(news, _connection));
    }

    @Override
    public void insertAll(News... newsArray) {
        DBUtil.performBlocking(__db, false, true, _connection -> executeInsertAll(newsArray, _connection));
    }

    @Override
    public void update(News news) {
        DBUtil.performBlocking(__db, false, true, _connection -> executeUpdate(news, _connection));
    }

    @Override
    public void updateWithoutIsRead(int id, String title, String content, long timestamp) {
        // Goes through the static forwarder, which needs no instance because the UPDATE uses only
        // the arguments.
        DBUtil.performBlocking(__db, false, true, connection -> callUpdateWithoutIsRead(id, title, content, timestamp, connection));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
