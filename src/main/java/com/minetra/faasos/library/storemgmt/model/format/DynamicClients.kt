package com.minetra.faasos.library.storemgmt.model.format

/**
 * The client sources whose brands the app lists (a brand's client_source_id).
 */
enum class DynamicClients(val clientId: Int) {
    FAASOS(1),
    BEHROUZ(2),
    OVEN_STORY(3),
    OLIVE_TRAILS(4),
    MRP_BRAND(5)
}
