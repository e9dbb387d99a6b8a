/*
 * Returns a new SharedFactory on every get call.
 */
package app.di;

import app.provider.Provider2;

public final class SharedFactoryProvider implements Provider2 {
    @Override
    public Object get() {
        return new SharedFactory();
    }
}
