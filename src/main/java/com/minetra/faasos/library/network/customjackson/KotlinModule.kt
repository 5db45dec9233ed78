package com.minetra.faasos.library.network.customjackson

import com.fasterxml.jackson.databind.module.SimpleModule

/**
 * The Kotlin support ParsingUtils registers below API 24: the same settings, set up through
 * jackson-module-kotlin's module.
 */
class KotlinModule(reflectionCacheSize: Int, nullToEmptyCollection: Boolean, nullToEmptyMap: Boolean) : SimpleModule() {

    private val kotlinModule = com.fasterxml.jackson.module.kotlin.KotlinModule(reflectionCacheSize, nullToEmptyCollection, nullToEmptyMap)

    override fun setupModule(context: SetupContext) {
        kotlinModule.setupModule(context)
    }
}
