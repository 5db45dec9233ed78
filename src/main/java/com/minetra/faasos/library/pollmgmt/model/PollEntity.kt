package com.minetra.faasos.library.pollmgmt.model

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.GenericContent

/**
 * A row of poll_generic_content: the generic content (with its poll questions) shown at one
 * position of the home (forScreen 0) or tracking (forScreen 1) screen.
 */
class PollEntity {

    var id: Int = 0

    var position: Int = 0

    var forScreen: Int = 0

    var genericContent: GenericContent = GenericContent()
}
