/*
 * Shows a scrolling list of mods and opens a detail screen for the one tapped. The list starts
 * empty: the view model's mods LiveData fills it once, and getNext appends further pages when the
 * scroll listener asks for more. The refresh flag is shared by both paths. It is true from the
 * time a request is made until its data arrives, and the scroll listener reads it as its loading
 * state. A tap starts ModActivity with the chosen mod and up to three neighbouring mods as intent
 * extras.
 */
package com.solrovex.maps

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.line.viewmodel.BaseViewModelFactory
import com.line.viewmodel.MainViewModel
import com.solrovex.maps.adapters.ModAdapter
import com.solrovex.maps.databinding.ActivityMainBinding
import com.solrovex.maps.model.Mod
import com.solrovex.maps.viewmodels.LinearScrollListener

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    var preferences: SharedPreferences? = null
    /**
     * Created on first access through the factory with the application context, and
     * ViewModelProviders hands back the same instance across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            MainViewModel(applicationContext)
        }).get(MainViewModel::class.java)
    }
    var refresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list. The observers below replace or extend it.
        binding.recyclerView.adapter = ModAdapter(this, ArrayList(), true, object : ModAdapter.OnShowDialog {
            override fun onShow(mods: ArrayList<Mod>, item: Mod, position: Int) {
                val list = ArrayList<Mod>()
                val intent = Intent(this@MainActivity, ModActivity::class.java)
                intent.putExtra("item", item)
                // Pass the first three mods other than the selected one
                if(position>2){
                    list.add(mods[0])
                    list.add(mods[1])
                    list.add(mods[2])
                }
                else {
                    if (position == 0) {
                        // getOrNull keeps a short list from throwing, so a one-item list sends an
                        // empty "list" extra.
                        mods.getOrNull(1)?.let { list.add(it) }
                        mods.getOrNull(2)?.let { list.add(it) }
                    }
                    if (position == 1) {
                        list.add(mods[0])
                        mods.getOrNull(2)?.let { list.add(it) }
                    }
                    if (position == 2) {
                        list.add(mods[1])
                        list.add(mods[0])
                    }
                }

                intent.putExtra("list", list)
                // With CLEAR_TOP, any activities above an existing ModActivity in the task are
                // removed instead of stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        })

        // Asks for the next page through getNext, and reports refresh as whether a load is already
        // running.
        binding.recyclerView.setOnScrollListener(object : LinearScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager){
            override fun loadMoreItems() {
                getNext()
            }

            override fun isLoading(): Boolean {
                return refresh
            }

        })

        // Set before the first data arrives, so isLoading reports true until then.
        refresh = true
        // Observing with the activity as owner removes the observer when it is destroyed.
        viewModel.mods.observe(this) { list ->
            refresh = false
            val adapter = binding.recyclerView.adapter as ModAdapter?
            binding.progressBar.visibility = View.GONE
            if(adapter!=null){
                // Replaces the whole backing list with the delivered one, which is why a full
                // data-set refresh follows.
                adapter.list = list
                adapter.notifyDataSetChanged()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    fun getNext() {
        refresh = true
        // Each call observes the LiveData it gets back until the activity is destroyed.
        viewModel.getNextMods().observe(this) { mods ->
            refresh = false
            val adapter = binding.recyclerView.adapter as ModAdapter?
            if (adapter!=null) {
                // The old size is where the new rows start. With 20 rows and 10 new mods,
                // positions 20 to 29 are announced.
                val items = adapter.list.size
                adapter.list.addAll(mods)
                adapter.notifyItemRangeInserted(items, mods.size)

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }
}
