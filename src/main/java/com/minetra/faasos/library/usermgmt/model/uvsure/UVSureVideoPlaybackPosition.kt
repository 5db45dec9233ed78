/*
 * Holds a playback position and a window index, both starting at zero.
 */
package com.minetra.faasos.library.usermgmt.model.uvsure

class UVSureVideoPlaybackPosition {
    var playbackPosition: Long = 0
    var currentWindow: Int = 0
}
