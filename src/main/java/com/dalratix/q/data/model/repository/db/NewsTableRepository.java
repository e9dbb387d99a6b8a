package com.dalratix.q.data.model.repository.db;

import androidx.paging.DataSource;

import com.dalratix.q.data.entity.News;

/**
 * Access contract for the NEWS table. The id is the server's news id, not a generated key.
 */
public interface NewsTableRepository {

    DataSource.Factory<Integer, News> getAll();

    /**
     * The row with the largest timestamp, or null when NEWS is empty.
     */
    News getNewest();

    /**
     * INSERT OR IGNORE: returns -1 when a row with the same id is already stored.
     */
    long insert(News news);

    void update(News news);

    void updateWithoutIsRead(int id, String title, String content, long timestamp);

    /**
     * Stores the news received from the server: new ids are inserted, and for an id already
     * stored every column but is_read is rewritten, so the user's read flag is kept.
     */
    default void insertAll(News... newsArray) {
        for (News news : newsArray) {
            if (insert(news) == -1L) {
                updateWithoutIsRead(news.getId(), news.getTitle(), news.getContent(), news.getTimestamp());
            }
        }
    }
}
