/*
 * Accepts only an AboutFragment and returns a new Seed(3) as its injector; a null or
 * non-AboutFragment instance throws before the Seed is built.
 */
package app.di;

import app.account2.AboutFragment;
import app.base.Seed;
import app.injection.SubcomponentBuilder;
import app.injection.SubcomponentFactory;

import java.util.Objects;

public final class SharedFactory implements SubcomponentFactory {
    @Override
    public SubcomponentBuilder create(Object instance) {
        Objects.requireNonNull((AboutFragment) instance);
        return new Seed(3);
    }
}
