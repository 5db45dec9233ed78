/*
 * Address tags, each pairing an integer code with a display name, plus a mutable id on each
 * constant.
 */
package com.minetra.faasos.enums

enum class AddressTag(var typeInt : Int, var typeString : String?) {

    HOME(0, "Home"),
    WORK(1, "Work"),
    OTHER(2, "Other");

    var id = 0

    companion object {

        private val map = HashMap<String, AddressTag>()

        init {
            values().forEach { map[it.typeString!!.lowercase()] = it }
        }

    }
}
