/*
 * Builds the Explore screen: a vertical list holding a map header, section headers, and icon rows
 * for places, crime and resources, each row opening a list screen for its category. onViewCreated
 * first gives the RecyclerView a layout manager and an empty adapter, then setupExploreContent
 * builds the rows and swaps in a filled adapter. Row taps go through goExplore, which turns an
 * ExploreContentType into GenericExploreListActivity's matching type. goToMap instead starts
 * MapActivity with the type as an extra. The view binding is shared state that is set in
 * onCreateView, so every view access must come after it.
 */
package edu.ua.caps.tcsopublic.fragments.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.activities.GenericExploreListActivity
import edu.ua.caps.tcsopublic.activities.MapActivity
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.FragmentExploreBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.LeftImageItem
import edu.ua.caps.tcsopublic.viewHolders.MapHeaderItem

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ExploreFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ExploreFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mListener: OnFragmentInteractionListener? = null

    // Binding
     private var _binding: FragmentExploreBinding? = null
     /**
      * Throws NullPointerException if read while _binding is null, so setupRecyclerViews and
      * setupExploreContent are safe to call only from onViewCreated or later, after onCreateView
      * has assigned it.
      */
     private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString returns null for a key that was never put, so each param stays null
        // when the bundle lacks its key.
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Opting in makes the host call onCreateOptionsMenu, which is where the search_navigation
        // menu gets added to the toolbar.
        setHasOptionsMenu(true)
        _binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu (menu: Menu, inflater: MenuInflater){
        inflater.inflate(R.menu.search_navigation, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
        setupExploreContent()
    }

    fun setupRecyclerViews(){
        // Recycler View of all
        binding.rvExplore.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts empty so the RecyclerView has one from the first layout pass;
        // setupExploreContent later replaces it with a new adapter rather than filling this one.
        binding.rvExplore.adapter = GenericListAdapter(mutableListOf())
    }

    // TODO: Rename method, update argument and hook method into UI event
    fun onButtonPressed(uri: Uri) {
        // Forwards the press only while a listener is set; once onDetach clears it, presses do
        // nothing.
        if (mListener != null) {
            mListener!!.onFragmentInteraction(uri)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment stops holding the host after it detaches.
        mListener = null
    }

    /**
     * Allows an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        /**
         * Lives on the companion, so callers can read the title without creating a fragment.
         */
        val title: String = "Explore"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ExploreFragment.
         */
        @JvmStatic
        fun newInstance(): ExploreFragment {
            // The empty Bundle makes arguments non-null in onCreate, but with neither param key
            // present, so both fields end up null.
            return ExploreFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * The add order is the display order, 12 items in all: map header, "Places", Offices, Tornado
     * Shelters, "Crime", Arrests, Warrants, Most Wanted, Crime Reports, Sex Offenders,
     * "Resources", Directory. Inserting a row means placing its add call where it should appear.
     */
    fun setupExploreContent(){
        val list = mutableListOf<GenericListItem>()
        // The map header is the only item given the activity itself and the ALL content type; its
        // second argument is its click action.
        val mapHeaderItem = MapHeaderItem(
            requireActivity(),
            {

            },
            ExploreContentType.ALL
        )

        // Places
        list.add(mapHeaderItem)
        // Section headers are built with no click listener, unlike the image rows below.
        list.add(GenericSectionHeaderItem("Places", clickListener = null))
        // getDrawable can return null; the !! makes a missing or unloadable drawable crash here
        // instead of passing null into LeftImageItem. Each row below follows the same pattern.
        val aDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.sheriff_badge)!!
        // The trailing lambda is the row's tap action. For example, tapping "Offices" calls
        // goExplore(OFFICES), which opens the list screen with GenericExploreType.OFFICES.
        val leftImageItem1 = LeftImageItem(aDrawable, "Offices") { goExplore(ExploreContentType.OFFICES)}
        list.add(leftImageItem1)

        val tornado = AppCompatResources.getDrawable(requireActivity(), R.drawable.tornado)!!
        val leftImageItem2 = LeftImageItem(tornado, "Tornado Shelters") { goExplore(ExploreContentType.SHELTERS)}
        list.add(leftImageItem2)

        // Crime
        list.add(GenericSectionHeaderItem("Crime", clickListener = null))

        val arrests = AppCompatResources.getDrawable(requireActivity(), R.drawable.handcuffs)!!
        val leftImageItem5 = LeftImageItem(arrests, "Arrests") { goExplore(ExploreContentType.ARRESTS)}
        list.add(leftImageItem5)

        val warrants = AppCompatResources.getDrawable(requireActivity(), R.drawable.search_form)!!
        val leftImageItem6 = LeftImageItem(warrants, "Warrants") { goExplore(ExploreContentType.WARRANTS)}
        list.add(leftImageItem6)

        val mostWanted = AppCompatResources.getDrawable(requireActivity(), R.drawable.intruder)!!
        val leftImageItem7 = LeftImageItem(mostWanted, "Most Wanted") { goExplore(ExploreContentType.MOST_WANTED)}
        list.add(leftImageItem7)

        val crimeReports = AppCompatResources.getDrawable(requireActivity(), R.drawable.car_theft)!!
        val leftImageItem8 = LeftImageItem(crimeReports, "Crime Reports") { goExplore(ExploreContentType.CRIME_REPORTS)}
        list.add(leftImageItem8)

        val sexOffenders = AppCompatResources.getDrawable(requireActivity(), R.drawable.gender)!!
        val leftImageItem9 = LeftImageItem(sexOffenders, "Sex Offenders") { goExplore(ExploreContentType.SEX_OFFENDERS)}
        list.add(leftImageItem9)

        // Resources
        list.add(GenericSectionHeaderItem("Resources", clickListener = null))
        val contact = AppCompatResources.getDrawable(requireActivity(), R.drawable.contacts)!!
        val leftImageItem3 = LeftImageItem(contact, "Directory") { goExplore(ExploreContentType.DIRECTORY) }
        list.add(leftImageItem3)


        // Link to adapter
        binding.rvExplore.adapter = GenericListAdapter(list)
    }

    fun goToMap(type: ExploreContentType){
        // Every branch stores the same value it matched under "mapDisplayType", so the extra
        // equals type (SINGLE_OFFENDER falls to else and gets none). The enum goes in through the
        // Serializable overload, and MapActivity must read it with this exact key.
        var intent = MapActivity.newIntent(requireActivity())

        when(type){
            ExploreContentType.ALL -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.ALL)
            }
            ExploreContentType.OFFICES -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.OFFICES)
            }
            ExploreContentType.SHELTERS -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.SHELTERS)
            }
            ExploreContentType.ARRESTS -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.ARRESTS)
            }
            ExploreContentType.WARRANTS -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.WARRANTS)
            }
            ExploreContentType.MOST_WANTED -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.MOST_WANTED)
            }
            ExploreContentType.CRIME_REPORTS -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.CRIME_REPORTS)
            }
            ExploreContentType.SEX_OFFENDERS -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.SEX_OFFENDERS)
            }
            ExploreContentType.DIRECTORY -> {
                intent = intent.putExtra("mapDisplayType", ExploreContentType.DIRECTORY)
            }
            else -> {}
        }
        // Runs for every type, so a type that reaches else still opens the map, just without the
        // mapDisplayType extra.
        startActivity(intent)
    }

    /**
     * Maps each ExploreContentType to the GenericExploreListActivity.GenericExploreType of the
     * same name. ALL, SINGLE_OFFENDER and any other unlisted type fall to else and leave intent
     * null.
     */
    fun goExplore(type: ExploreContentType){
        var intent: Intent? = null

        when(type){
            ExploreContentType.OFFICES -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.OFFICES)
            }
            ExploreContentType.SHELTERS -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.SHELTERS)
            }
            ExploreContentType.ARRESTS -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.ARRESTS)
            }
            ExploreContentType.WARRANTS -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.WARRANTS)
            }
            ExploreContentType.MOST_WANTED -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.MOST_WANTED)
            }
            ExploreContentType.CRIME_REPORTS -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.CRIME_REPORTS)
            }
            ExploreContentType.SEX_OFFENDERS -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.SEX_OFFENDERS)
            }
            ExploreContentType.DIRECTORY -> {
                intent = GenericExploreListActivity.newIntent(requireActivity(), GenericExploreListActivity.GenericExploreType.DIRECTORY)

            }
            else -> {}
        }
        // The null check turns an unmapped type into a no-op, so no activity starts for it.
        if (intent != null){ startActivity(intent) }
    }
}
