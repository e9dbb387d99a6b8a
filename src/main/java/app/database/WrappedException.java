/*
 * Unchecked exception that carries the CallbackStep during which an error occurred; getCause
 * returns that same stored error.
 */
package app.database;

public final class WrappedException extends RuntimeException {

    public final CallbackStep callbackStep;

    public final Throwable error;

    public WrappedException(CallbackStep callbackStep, Throwable error) {
        super(error);
        this.error = error;
        this.callbackStep = callbackStep;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.error;
    }
}
