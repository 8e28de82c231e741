package com.solrovex.maps

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrovex.maps.adapters.ModAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start, not a test: on a device with Play services, against the server replacement
 * on this machine, it launches the manifest's launcher activity, goes past the splash, prints what
 * MainActivity lists, then walks through the first mod's steps, downloads its first file and
 * opens it.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        await { main.binding.progressBar.visibility == View.GONE }
        val mods = (main.binding.recyclerView.adapter as ModAdapter).list
        check(mods.isNotEmpty()) { "No mods came: is stubs/server/ModServer.java running?" }
        println("MainActivity lists ${mods.size} mods:")
        mods.forEach { println("  ${it.title}") }

        main.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val mod = Robolectric.buildActivity(ModActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val b = mod.binding
        for (step in mod.pages.indices) {
            shadowOf(Looper.getMainLooper()).idle()
            println("Step ${b.textProgress.text}: ${texts(mod.pages[step])}")
            if (step == 1) {
                b.recyclerDownloads.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_download).performClick()
                await { b.dialogDone.itemDownload.visibility == View.VISIBLE }
                val file = mod.file!!
                println("  Downloaded ${file.name}, ${file.length()} bytes; the row shows ${texts(b.recyclerDownloads)}")
                b.dialogDone.itemDownload.performClick()
                val open = shadowOf(mod).nextStartedActivity
                println("  Opens ${open.data} with ${open.action}")
            }
            (if (step == 0) b.itemNextPosition0 else b.itemNext).performClick()
        }
    }
}
