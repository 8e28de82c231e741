package com.solrovex.maps

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrovex.maps.adapters.ModAdapter
import com.solrovex.maps.model.Mod
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = MockWebServer()

    @Before
    fun start() = server.start(8080)

    @After
    fun stop() {
        server.shutdown()
        Glide.tearDown()
    }

    private fun page(from: Int, count: Int) =
        MockResponse().setBody((from until from + count).joinToString(",", "[", "]") { "{\"title\":\"Mod $it\"}" })

    private fun open(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { activity.binding.progressBar.visibility == View.GONE }
        return activity
    }

    private fun row(activity: MainActivity, position: Int): ModAdapter.ViewHolder {
        activity.binding.recyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.binding.recyclerView.findViewHolderForAdapterPosition(position) as ModAdapter.ViewHolder
    }

    @Test
    fun listsFirstPageAndAppendsNextOnScroll() {
        server.enqueue(page(0, 10))
        server.enqueue(page(10, 2))
        val activity = open()
        val inserted = ArrayList<Pair<Int, Int>>()
        activity.binding.recyclerView.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        assertEquals("/mods?page=1", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals("Mod 0", row(activity, 0).title.text)
        assertEquals(View.VISIBLE, row(activity, 0).template.visibility)
        assertEquals(View.GONE, row(activity, 1).template.visibility)

        // Scrolling up and down to the end again while page 2 is pending asks for nothing more.
        activity.binding.recyclerView.scrollBy(0, 100_000)
        activity.binding.recyclerView.scrollBy(0, -50)
        activity.binding.recyclerView.scrollBy(0, 50)
        await { (activity.binding.recyclerView.adapter as ModAdapter).list.size == 12 }
        assertEquals("/mods?page=2", server.takeRequest(1, TimeUnit.SECONDS)!!.path)
        assertEquals(2, server.requestCount)
        assertEquals(listOf(10 to 2), inserted)
        assertEquals("Mod 11", row(activity, 11).title.text)
    }

    @Test
    fun failedAnswerHidesSpinner() {
        server.enqueue(MockResponse().setResponseCode(500))
        val activity = open()
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun destroyedListStopsObserving() {
        server.enqueue(page(0, 1))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { controller.get().binding.progressBar.visibility == View.GONE }
        controller.destroy()
        assertFalse(controller.get().viewModel.mods.hasObservers())
    }

    @Test
    fun tapOpensModWithOtherMods() {
        server.enqueue(page(0, 5))
        val activity = open()

        fun tap(position: Int, screen: MainActivity = activity): Pair<String, List<String>> {
            row(screen, position).itemView.performClick()
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(ModActivity::class.java.name, intent.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val list = intent.getSerializableExtra("list") as ArrayList<Mod>
            return (intent.getSerializableExtra("item") as Mod).title to list.map { it.title }
        }
        assertEquals("Mod 0" to listOf("Mod 1", "Mod 2"), tap(0))
        assertEquals("Mod 3" to listOf("Mod 0", "Mod 1", "Mod 2"), tap(3))
        server.enqueue(page(0, 2))
        assertEquals("Mod 0" to listOf("Mod 1"), tap(0, open()))
    }
}
