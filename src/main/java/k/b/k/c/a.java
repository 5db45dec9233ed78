package k.b.k.c;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Sum is capped at Long.MAX_VALUE; once the counter reaches it, the counter stays there and no
 * further compare-and-set is tried.
 */
public final class a
{

    /**
     * Atomically adds to the counter, capping the result at Long.MAX_VALUE,
     * and returns the value it held before.
     */
    public static long a(AtomicLong counter, long increment)
    {
        long current;
        do
        {
            current = counter.get();
            if (current == Long.MAX_VALUE)
            {
                return Long.MAX_VALUE;
            }
        }
        while (!counter.compareAndSet(current, b(current, increment)));
        return current;
    }

    /**
     * Adds two values, returning Long.MAX_VALUE on overflow.
     */
    public static long b(long current, long increment)
    {
        long sum = current + increment;
        // A negative result is treated as overflow, e.g. Long.MAX_VALUE + 1 wraps negative and is
        // returned as Long.MAX_VALUE.
        if (sum < 0L)
        {
            return Long.MAX_VALUE;
        }
        return sum;
    }

}
