/*
 * Resolves a hostname through the system resolver, then reorders or filters the returned addresses
 * by IP family according to the mutable mode, for use as an OkHttp DNS hook.
 */
package com.minetra.faasos.library.network.configuration

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * This class provides configuration for prefer IPv4 or IPv6 connection
 */
class DnsSelector(var mode: Mode) : Dns {
    enum class Mode {
        SYSTEM,
        IPV4_ONLY,
        IPV6_ONLY,
        IPV4_FIRST,
        IPV6_FIRST
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        var result: MutableList<InetAddress> = Dns.SYSTEM.lookup(hostname) as MutableList<InetAddress>

        when (mode) {
            Mode.IPV6_FIRST -> if (result.size > 1) {
                // sortByDescending is stable, so matching addresses move to the front while each
                // family keeps the resolver's order; for example [v4a, v6a, v4b] becomes [v6a,
                // v4a, v4b].
                result.sortByDescending { it is Inet6Address }
            }
            Mode.IPV4_FIRST -> if (result.size > 1) {
                result.sortByDescending { it is Inet4Address }
            }
            // The result can be empty when the host has no address of the requested family.
            Mode.IPV6_ONLY -> result = result.filter { it is Inet6Address }.toMutableList()
            Mode.IPV4_ONLY -> result = result.filter { it is Inet4Address }.toMutableList()
            Mode.SYSTEM -> {}
            else -> {
                result = result.filter { it is Inet4Address }.toMutableList()
            }
        }

        return result
    }
}
