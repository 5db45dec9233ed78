package com.minetra.faasos.library.usermgmt.manager

import com.cloudinary.Cloudinary

/**
 * Holds the one Cloudinary client that profile images are uploaded through. It is configured from
 * the CLOUDINARY_URL environment setting; without it uploads fail and the caller posts an error.
 */
class CloudinaryManager private constructor() {

    val cloudinary: Cloudinary = Cloudinary()

    companion object {
        @Volatile
        private var instance: CloudinaryManager? = null

        @JvmStatic
        fun getInstance(): CloudinaryManager {
            return instance ?: synchronized(this) {
                instance ?: CloudinaryManager().also { instance = it }
            }
        }
    }
}
