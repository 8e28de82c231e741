package com.solrovex.maps

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.solrovex.maps.adapters.DownloadAdapter
import com.solrovex.maps.model.Mod
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ModActivityTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun forgetFileProviderRoots() {
        // FileProvider keeps the first test's cache folder, and each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun stop() {
        server.shutdown()
        Glide.tearDown()
    }

    private fun mod(title: String, file: String = "castle.zip", done: Boolean = false) = Gson().fromJson(
        "{\"title\":\"$title\",\"text\":\"About $title\",\"images\":[{\"url\":\"a.png\"},{\"url\":\"b.png\"}],\"downloads\":[{\"title\":\"$title map\"," +
            "\"fileName\":\"$file\",\"url\":\"${server.url("/files/$file")}\",\"download\":$done}]}", Mod::class.java)

    private fun open(item: Mod = mod("Castle")): ModActivity {
        val intent = Intent(context, ModActivity::class.java).putExtra("item", item)
            .putExtra("list", arrayListOf(mod("Forest"), mod("Mine")))
        return Robolectric.buildActivity(ModActivity::class.java, intent).setup().get()
    }

    private fun row(recycler: RecyclerView, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun visiblePage(activity: ModActivity) = activity.pages.single { it.visibility == View.VISIBLE }

    @Test
    fun walksThroughStepsAndBack() {
        val activity = open()
        val b = activity.binding
        assertEquals(b.position0, visiblePage(activity))
        assertEquals("Castle", b.titleMod.text)
        assertEquals("About Castle", b.descMod.text)
        assertEquals("1/5", b.textProgress.text)
        assertEquals(2, b.recyclerPhotos.adapter!!.itemCount)
        for (template in listOf(b.native0, b.native1, b.native3, b.native4, b.native5, b.dialogDone.myTemplate)) {
            assertEquals(1, template.childCount)
        }

        b.itemNextPosition0.performClick()
        assertEquals(b.position1, visiblePage(activity))
        assertEquals("2/5", b.textProgress.text)
        assertEquals(2, b.progress.progress)
        repeat(3) { b.itemNext.performClick() }
        assertEquals(b.position5, visiblePage(activity))
        assertEquals(View.VISIBLE, b.itemDone.visibility)
        open().apply { show(4); binding.itemDone.performClick(); assertTrue(isFinishing) }
        b.itemBack.performClick()
        assertEquals(b.position4, visiblePage(activity))
        repeat(3) { b.itemBack.performClick() }
        assertEquals(b.position0, visiblePage(activity))
        assertFalse(activity.isFinishing)
        b.itemBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun downloadWritesFileMarksDoneAndOpensIt() {
        server.enqueue(MockResponse().setBody("zip bytes"))
        val activity = open()
        activity.binding.itemNextPosition0.performClick()
        row(activity.binding.recyclerDownloads, 0).findViewById<View>(R.id.item_download).performClick()
        val dialog = activity.binding.dialogDone
        assertEquals(View.VISIBLE, dialog.root.visibility)
        assertEquals("Castle map", dialog.itemTitle.text)

        await { dialog.itemDownload.visibility == View.VISIBLE }
        assertEquals("zip bytes", FileUtil.getFile(activity, "castle.zip").readText())
        // Clearing a game's temp files keeps the downloaded ones.
        FileUtil.getTempFile(activity, "castle", "part", 1).writeText("partial")
        FileUtil.deleteTempFiles(activity, 1)
        assertFalse(FileUtil.getTempFile(activity, "castle", "part", 1).exists())
        assertTrue(FileUtil.getFile(activity, "castle.zip").exists())
        val holder = activity.binding.recyclerDownloads.findViewHolderForAdapterPosition(0) as DownloadAdapter.ViewHolder
        assertEquals("Done", holder.textDownload.text)

        dialog.itemDownload.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.solrovex.maps.provider/app/castle.zip", intent.data.toString())
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun failedDownloadSaysSo() {
        server.enqueue(MockResponse().setResponseCode(404))
        val activity = open()
        activity.binding.itemNextPosition0.performClick()
        row(activity.binding.recyclerDownloads, 0).findViewById<View>(R.id.item_download).performClick()
        await { activity.binding.dialogDone.root.visibility == View.GONE }
        assertEquals(context.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        val holder = activity.binding.recyclerDownloads.findViewHolderForAdapterPosition(0) as DownloadAdapter.ViewHolder
        assertEquals(" Download", holder.textDownload.text)
    }

    @Test
    fun openingWithoutFileOrAppSaysSo() {
        val activity = open(mod("Castle", "old.zip", done = true))
        activity.binding.itemOpenGame.performClick()
        assertEquals(context.getString(R.string.no_file), ShadowToast.getTextOfLatestToast())

        FileUtil.getFile(activity, "old.zip").writeText("saved")
        shadowOf(context).checkActivities(true)
        activity.binding.itemNextPosition0.performClick()
        row(activity.binding.recyclerDownloads, 0).findViewById<View>(R.id.item_download).performClick()
        assertEquals(context.getString(R.string.no_app), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun moreModsAndOtherAppsOpen() {
        val activity = open()
        activity.show(4)
        row(activity.binding.recyclerTop, 1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ModActivity::class.java.name, next.component!!.className)
        assertEquals("Mine", (next.getSerializableExtra("item") as Mod).title)

        row(activity.binding.recyclerApps2, 0).performClick()
        assertEquals("market://details?id=com.example.one", shadowOf(activity).nextStartedActivity.data.toString())

        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.one"))
        shadowOf(context.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(context).checkActivities(true)
        row(activity.binding.recyclerApps2, 0).performClick()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }
}
