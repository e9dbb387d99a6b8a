/*
 * Room invalidation observer that invalidates its paging DataSource whenever Room reports a change
 * to any of the watched tables; which tables changed is ignored.
 */
package app.db;

import androidx.paging.DataSource;
import androidx.room.InvalidationTracker;

import java.util.Set;

public final class TableObserver extends InvalidationTracker.Observer {
    public final DataSource owner;

    public TableObserver(DataSource tableInvalidator, String[] tables) {
        super(tables);
        this.owner = tableInvalidator;
    }

    @Override
    public final void onInvalidated(Set set) {
        this.owner.invalidate();
    }
}
