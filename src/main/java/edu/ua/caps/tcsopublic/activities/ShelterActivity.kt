/*
 * Shows one shelter's details as a single-column list with pull-to-refresh. The data comes from
 * the launching intent, either as a whole Shelter serialized to JSON or as an id that is fetched
 * through TcsoProvider. onCreate sets up the list and the refresh gesture before calling process.
 * process reads the full object first and the id second, so when both extras are present the
 * passed shelter is drawn at once and then replaced by the fetched one. shelterId is shared by
 * both paths and by the refresh listener, which refetches by that id.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActivityShelterBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.Shelter
import edu.ua.caps.tcsopublic.viewHolders.ShelterHeaderItem

class ShelterActivity : AppCompatActivity() {

    private lateinit var binding :  ActivityShelterBinding

    var shelter     : Shelter? = null
    /**
     * Stays 0 when neither extra is present, and a pull-to-refresh then requests id 0.
     */
    var shelterId   : Int      = 0
    var adapter     : GenericListAdapter = GenericListAdapter(ArrayList())

    companion object {
        val OFFICE_FULL_OBJECT = "OFFICE_FULL_OBJECT"
        val OFFICE_OBJECT_ID = "OFFICE_OBJECT_ID"

        // Either argument may be null, and a null argument adds no extra. The shelter travels as a
        // Gson JSON string, which processFullObject parses back.
        fun newIntent(context: Context, shelter: Shelter?, shelterId: Int?): Intent {
            val intent = Intent(context, ShelterActivity::class.java)
            shelter?.   let { intent.putExtra(OFFICE_FULL_OBJECT, Gson().toJson(it))     }
            shelterId?. let { intent.putExtra(OFFICE_OBJECT_ID, it)                     }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShelterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f
        setupRecyclerView()
        setupRefreshLayout()

        process(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupRecyclerView(){
        val manager = GridLayoutManager(this, 1)
        binding.rvShelter.layoutManager = manager
        binding.rvShelter.adapter = adapter
    }

    private fun setupRefreshLayout() {
        // When the provider instance is null, the spinner is switched off and no refresh listener
        // is attached.
        TcsoProvider.instance(this) ?: run {
            binding.srlShelter.isRefreshing = false
            return
        }

        binding.srlShelter.setOnRefreshListener { getShelter(shelterId) }
    }

    /**
     * The order matters: a fetch started by the id runs after the passed object has already been
     * rendered.
     */
    fun process(intent: Intent) {
        processFullObject(intent)
        processObjectId(intent)
    }

    fun processFullObject(intent: Intent) {

        if (!intent.hasExtra(OFFICE_FULL_OBJECT)) return

        val jsonObj = intent.extras?.getString(OFFICE_FULL_OBJECT)

        shelter = Gson().fromJson(jsonObj, Shelter::class.java)
        // The id from the parsed object is kept so a later refresh fetches this same shelter; a
        // null id becomes 0.
        shelterId = shelter?.id ?: 0

        setContent(shelter!!)
    }

    fun processObjectId(intent: Intent) {

        if (!intent.hasExtra(OFFICE_OBJECT_ID)) return

        intent.extras?.let {
            shelterId = it.getInt(OFFICE_OBJECT_ID)
            getShelter(shelterId)
        }
    }

    fun setContent(shelter: Shelter) {
        val list = ArrayList<GenericListItem>()

        // The header gets an empty click action, so tapping it does nothing.
        list.add(ShelterHeaderItem(this, shelter) {})

        binding.rvShelter.adapter = GenericListAdapter(list)
    }

    /**
     * Turns the spinner on, then turns it off in both callbacks. Success renders the fetched
     * shelter, while failure keeps whatever content was shown before.
     */
    fun getShelter(id: Int) {
        binding.srlShelter.isRefreshing = true
        TcsoProvider.instance(this).getShelter(id, {
            binding.srlShelter.isRefreshing = false
            setContent(it)
        }, { binding.srlShelter.isRefreshing = false })
    }
}
