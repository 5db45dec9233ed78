package app.math;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import io.reactivex.functions.Consumer;

/**
 * Routes errors that could not be delivered to a global handler, or to the
 * current thread's uncaught exception handler.
 */
public final class a {

    /**
     * True for error types passed on as they are; any other type is wrapped in
     * UndeliverableException before reporting.
     */
    public static boolean a(Throwable error)
    {
        if (error instanceof OnErrorNotImplementedException)
        {
            return true;
        }
        if (error instanceof MissingBackpressureException)
        {
            return true;
        }
        if (error instanceof IllegalStateException)
        {
            return true;
        }
        if (error instanceof NullPointerException)
        {
            return true;
        }
        if (error instanceof IllegalArgumentException)
        {
            return true;
        }
        if (error instanceof CompositeException)
        {
            return true;
        }
        return false;
    }

    /**
     * Optional global handler for reported errors.
     */
    public static volatile Consumer<? super Throwable> a;

    /**
     * Passes the error to the global handler; if none is set or it fails,
     * prints the error and hands it to the thread's uncaught exception handler.
     * @param error the error to report
     */
    public static void b(Throwable error) {
        // The volatile field is read once, so the null check and the call below use the same
        // handler even if it is replaced concurrently.
        Consumer<? super Throwable> handler = a;
        Throwable payload;
        if (error == null)
        {
            // A null error is replaced, so neither the handler nor the fallback ever receives
            // null.
            payload = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        else
        {
            if (!a(error)) error = new UndeliverableException(error);
            payload = error;
        }
        if (null != handler)
        {
            try
            {
                handler.accept(payload);
                // A handler that returns normally ends reporting here.
                return;
            }
            catch (Throwable handlerError)
            {
                // When the handler itself throws, its error is reported first, and then the
                // original payload is still reported below.
                handlerError.printStackTrace();
                c(handlerError);
            }
        }
        payload.printStackTrace();
        c(payload);
    }

    public static void c(Throwable throwable)
    {
        Thread currentThread = Thread.currentThread();
        // With no handler set on the thread, getUncaughtExceptionHandler returns the thread's
        // group.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
    }
}
