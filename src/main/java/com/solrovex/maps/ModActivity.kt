package com.solrovex.maps

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solrovex.maps.adapters.AppAdapter
import com.solrovex.maps.adapters.DownloadAdapter
import com.solrovex.maps.adapters.ModAdapter
import com.solrovex.maps.adapters.PhotoAdapter
import com.solrovex.maps.databinding.ActivityModBinding
import com.solrovex.maps.model.Apk
import com.solrovex.maps.model.Download
import com.solrovex.maps.model.Mod
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class ModActivity : AppCompatActivity() {

    lateinit var binding: ActivityModBinding
    var position = 0
    // The file downloaded last, which "Open in the game" opens.
    var file: File? = null
    val client = OkHttpClient()
    val pages by lazy {
        listOf(binding.position0, binding.position1, binding.position3, binding.position4, binding.position5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val item = intent.getSerializableExtra("item") as Mod
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("list") as ArrayList<Mod>

        Glide.with(this).load(item.image).into(binding.itemImage)
        binding.titleMod.text = item.title
        binding.supportsMod.text = item.support
        binding.descMod.text = item.text
        binding.recyclerPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerPhotos.adapter = PhotoAdapter(this, item.images ?: ArrayList(), resources.displayMetrics.widthPixels)

        binding.recyclerDownloads.layoutManager = LinearLayoutManager(this)
        binding.recyclerDownloads.adapter = DownloadAdapter(this, item.downloads ?: ArrayList(), object : DownloadAdapter.DownloadListener {
            override fun onDownload(item: Download, position: Int) {
                download(item, position)
            }

            override fun onDone(item: Download, position: Int) {
                open(FileUtil.getFile(this@ModActivity, item.fileName))
            }
        })

        binding.recyclerTop.layoutManager = LinearLayoutManager(this)
        binding.recyclerTop.adapter = ModAdapter(this, list, false, object : ModAdapter.OnShowDialog {
            override fun onShow(list: ArrayList<Mod>, item: Mod, position: Int) {
                val intent = Intent(this@ModActivity, ModActivity::class.java)
                intent.putExtra("item", item)
                intent.putExtra("list", list)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })

        val names = resources.getStringArray(R.array.app_names)
        val ids = resources.getStringArray(R.array.app_ids)
        val icons = resources.obtainTypedArray(R.array.app_icons)
        val apps = ArrayList<Apk>()
        for (i in names.indices) {
            apps.add(Apk().apply { name = names[i]; url = ids[i]; icon = icons.getResourceId(i, 0) })
        }
        icons.recycle()
        binding.recyclerApps2.layoutManager = LinearLayoutManager(this)
        binding.recyclerApps2.adapter = AppAdapter(this, apps)

        val nativeAd = App.native
        if (nativeAd != null) {
            for (template in listOf(binding.native0, binding.native1, binding.native3, binding.native4,
                    binding.native5, binding.dialogDone.myTemplate)) {
                template.setNativeAd(nativeAd)
            }
        }

        binding.itemNextPosition0.setOnClickListener { show(position + 1) }
        binding.itemNext.setOnClickListener { show(position + 1) }
        binding.itemBack.setOnClickListener { if (position == 0) finish() else show(position - 1) }
        binding.itemDone.setOnClickListener { finish() }
        binding.itemOpenGame.setOnClickListener { open(file) }
        binding.cardOpenGame.setOnClickListener { open(file) }
        binding.dialogDone.itemDownload.setOnClickListener {
            binding.dialogDone.root.visibility = View.GONE
            open(file)
        }
        binding.progress.max = pages.size
        show(0)
    }

    // Shows step p alone; page 0 has its own Next button, the last page Done instead of Next.
    fun show(p: Int) {
        position = p
        pages.forEachIndexed { i, page -> page.visibility = if (i == p) View.VISIBLE else View.GONE }
        binding.itemNext.visibility = if (p in 1 until pages.size - 1) View.VISIBLE else View.GONE
        binding.itemDone.visibility = if (p == pages.size - 1) View.VISIBLE else View.GONE
        binding.progress.progress = p + 1
        binding.textProgress.text = "${p + 1}/${pages.size}"
    }

    fun download(item: Download, position: Int) {
        val dialog = binding.dialogDone
        dialog.itemTitle.text = item.title
        dialog.progressBar.visibility = View.VISIBLE
        dialog.itemDownload.visibility = View.GONE
        dialog.root.visibility = View.VISIBLE
        val target = FileUtil.getFile(this, item.fileName)
        Thread {
            val done = try {
                client.newCall(Request.Builder().url(item.url).build()).execute().use {
                    it.isSuccessful && FileUtil.writeResponseBodyToDisk(it.body, target)
                }
            } catch (e: IOException) {
                false
            }
            runOnUiThread {
                if (done) {
                    item.download = true
                    file = target
                    binding.recyclerDownloads.adapter?.notifyItemChanged(position)
                    dialog.progressBar.visibility = View.GONE
                    dialog.itemDownload.visibility = View.VISIBLE
                } else {
                    dialog.root.visibility = View.GONE
                    Toast.makeText(this, R.string.download_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    // Hands the file to the game (or any app that views it) through the FileProvider.
    fun open(file: File?) {
        if (file == null) {
            Toast.makeText(this, R.string.no_file, Toast.LENGTH_SHORT).show()
            return
        }
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_app, Toast.LENGTH_SHORT).show()
        }
    }
}
