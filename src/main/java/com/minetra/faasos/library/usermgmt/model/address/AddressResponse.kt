package com.minetra.faasos.library.usermgmt.model.address

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * The reply to an address delete; callers only need to know that it succeeded.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressResponse
