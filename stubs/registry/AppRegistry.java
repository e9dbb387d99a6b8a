// Plain stand-in for registry.AppRegistry, part of an unknown library that QApplication sets up
// (AppRegistry.getInstance(context).config.handlers.add(new DefaultHandler())). Only those members
// are here: one registry per process holding a list of handlers, which nothing else reads.
package registry;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppRegistry {

    public static final class Config {
        public final List<Object> handlers = new ArrayList<>();
    }

    private static AppRegistry instance;

    public final Config config = new Config();

    private AppRegistry() {
    }

    public static synchronized AppRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }
}
