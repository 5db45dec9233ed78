package com.minetra.faasos.library.network.datahelper

import com.minetra.faasos.library.threadexecutors.AppExecutors

abstract class DbResource {

    private fun performOperation() {
        // Passed to the disk executor from the main looper: a subclass sets its constructor's
        // fields only after this init has run, and readOrWriteDb reads them.
        AppExecutors().let { executors -> executors.mainThread().execute { executors.diskIO().execute { readOrWriteDb() } } }
    }

    abstract fun readOrWriteDb()

    /**
     * Runs on construction, so creating an instance schedules readOrWriteDb on the disk executor
     * once the main looper has run.
     */
    init {
        performOperation()
    }
}
