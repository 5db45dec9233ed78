/*
 * Returns the constant 59 as an animation duration and ignores the context.
 */
@file:JvmName("AnimationDurationKt")

package app.media

import android.content.Context

fun getAnimationDuration (context: Context): Long{
    return 59L
}
