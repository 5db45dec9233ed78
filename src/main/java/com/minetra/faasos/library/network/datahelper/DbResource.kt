package com.minetra.faasos.library.network.datahelper

import com.minetra.faasos.library.threadexecutors.AppExecutors

abstract class DbResource {

    private fun performOperation() {
        AppExecutors().diskIO().execute { readOrWriteDb() }
    }

    abstract fun readOrWriteDb()

    /**
     * Runs on construction, so creating an instance schedules readOrWriteDb on the disk executor.
     */
    init {
        performOperation()
    }
}
