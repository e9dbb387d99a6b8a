package app.db;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Any invalidation of the watched tables triggers the owner, whichever tables are in the set.
 */
public final class TableObserver extends InvalidationTracker.Observer {
    public final TableInvalidator owner;

    public TableObserver(TableInvalidator tableInvalidator, String[] tables) {
        super(tables);
        this.owner = tableInvalidator;
    }

    @Override
    public final void onInvalidated(Set set) {
        this.owner.invalidate();
    }
}
