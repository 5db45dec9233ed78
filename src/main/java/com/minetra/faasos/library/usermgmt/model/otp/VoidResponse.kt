/*
 * An empty class with no properties or methods of its own.
 */
package com.minetra.faasos.library.usermgmt.model.otp

class VoidResponse {
}
