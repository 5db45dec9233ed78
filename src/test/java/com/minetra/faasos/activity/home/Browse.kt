/*
 * Test support for the catalogue screen tests (not part of the app): reaches the home screen from the
 * launcher with a saved address, follows the Intents the app starts, finds and clicks views by text.
 */
package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import host.Launcher
import host.Screens
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

object Browse {

    /** The screens opened since the last [settle]. */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Saves Koramangala as the delivery address, starts the launcher and opens the screen it routes to (home). */
    fun home(): Activity {
        Screens.server()
        PreferenceManager.getAppPreference().saveOnBoardingShownFlag(1)
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply {
            latitude = 12.9352; longitude = 77.6245; localityName = "Koramangala"; cityName = "Bengaluru"
        })
        opened += Robolectric.buildActivity(SplashActivity::class.java).setup()
        return open(Launcher.settle(RuntimeEnvironment.getApplication()))
    }

    /** Starts the activity of an Intent the app started, as the host does. */
    fun open(intent: Intent?): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /**
     * Closes the screens a test opened, and lets the work it leaves behind (database writes of late answers) end
     * before the next test starts. A menu left open would fetch its brand again when the next launch clears the
     * catalogue, and the store that launch saves would clear the menu that it stores halfway.
     */
    fun settle() {
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        opened.clear()
        val end = System.currentTimeMillis() + 2000
        Screens.waitFor { System.currentTimeMillis() > end }
    }

    /** The next Intent the app starts (null when it starts none). */
    fun next(): Intent? = Launcher.settle(RuntimeEnvironment.getApplication())

    /**
     * Runs the main looper until [done] holds. The placeholder layouts leave lists no room, so each
     * list is given a fixed height to lay its items out in.
     */
    fun until(activity: Activity, done: (String) -> Boolean): String {
        var texts = ""
        Screens.waitFor {
            Screens.roots(activity).forEach(::roomForLists)
            texts = Screens.texts(activity)
            done(texts)
        }
        return texts
    }

    /** Clicks the view showing [text] (or the nearest ancestor that takes clicks) in the window or its dialog. */
    fun click(activity: Activity, text: String) {
        var view = Screens.roots(activity).firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString().trim() == text } }
            ?: throw AssertionError("no view shows \"$text\" in\n" + Screens.texts(activity))
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Clicks the view showing [text] in the same list item as the one showing [anchor]. */
    fun clickNear(activity: Activity, anchor: String, text: String) =
        clickNear(activity, anchor, "\"$text\"") { v -> v is TextView && v.text.toString().trim() == text }

    /** Clicks the view with the id [id] in the same list item as the one showing [anchor]. */
    fun clickNear(activity: Activity, anchor: String, id: Int) = clickNear(activity, anchor, "#$id") { v -> v.id == id }

    private fun clickNear(activity: Activity, anchor: String, what: String, match: (View) -> Boolean) {
        var item: View? = Screens.roots(activity).firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString().trim() == anchor } }
        var target: View? = null
        while (item != null && target == null) {
            target = find(item, match)
            item = item.parent as? View
        }
        if (target == null) throw AssertionError("no $what near \"$anchor\" in\n" + Screens.texts(activity))
        while (!target!!.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }

    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun roomForLists(view: View) {
        if (view is RecyclerView) {
            // Lists inside a list's items measure themselves.
            if (view.layoutParams != null && view.layoutParams.height != 3000) view.layoutParams = view.layoutParams.apply { height = 3000 }
        } else if (view is ViewGroup) for (i in 0 until view.childCount) roomForLists(view.getChildAt(i))
    }
}
