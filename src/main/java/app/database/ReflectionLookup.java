/*
 * Supplies reflective lookups and fixed values as a parameterless InvokableAction, with lookupType
 * choosing the branch in invoke. Type 0 returns the SQLiteDatabase.getThreadSession method with
 * access switched on. Type 1 finds a four-argument beginTransaction on that method's return type.
 * Type 2 returns Boolean.TRUE, and any other value returns UnitValue.INSTANCE. Lookup failures
 * come back as null rather than as exceptions, so callers must test the result.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import app.common.LazyValue;
import app.common.UnitValue;
import app.function.InvokableAction;

public final class ReflectionLookup implements InvokableAction {
    /**
     * Branch selector read on every invoke call; it is final, so one instance always gives the
     * same kind of result.
     */
    public final int lookupType;

    public ReflectionLookup(int lookupType) {
        this.lookupType = lookupType;
    }

    @Override // app.function.InvokableAction
    public Object invoke() {
        Class sessionClass;
        Method method;
        switch (this.lookupType) {
            case 0:
                // SQLiteDatabase.getThreadSession(), made accessible
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // Access is switched on so the returned Method can be invoked regardless of
                    // its declared access modifier.
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 1:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session's class
                try {
                    // Reads the cached thread-session Method held by SqliteDatabaseWrapper; its
                    // declared return type is the class searched for beginTransaction.
                    Method threadSessionMethod = (Method) ((LazyValue) SqliteDatabaseWrapper.getThreadSessionMethod).getValue();
                    // A null method or a null return type skips the lookup and falls through to
                    // the null result below.
                    if (threadSessionMethod != null && (sessionClass = threadSessionMethod.getReturnType()) != null) {
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Integer.TYPE;
                        parameterTypes[1] = SQLiteTransactionListener.class;
                        parameterTypes[2] = Integer.TYPE;
                        parameterTypes[3] = CancellationSignal.class;
                        method = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                        return method;
                    }
                } catch (Throwable ignored) {
                    return null;
                }
                method = null;
                return method;
            case 2:
                return Boolean.TRUE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
