/*
 * Holds three executors, for disk, network and main-thread work, and hands them out through
 * getters; the no-argument constructor builds default ones.
 */
package com.minetra.faasos.library.threadexecutors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Utility class for multi-threading.
 */
 class AppExecutors(private val diskIO: Executor, private val networkIO: Executor, private val mainThread: Executor) {

    /**
     * By default disk work gets an unbounded cached pool, network work gets a pool fixed at
     * THREAD_COUNT (5) threads, and main-thread work is posted to the main looper.
     */
    constructor() : this(Executors.newCachedThreadPool(),
            Executors.newFixedThreadPool(THREAD_COUNT),
            MainThreadExecutor())

    fun diskIO(): Executor {
        return diskIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    fun networkIO(): Executor {
        return networkIO
    }

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    companion object {
        const val THREAD_COUNT = 5
    }
}
