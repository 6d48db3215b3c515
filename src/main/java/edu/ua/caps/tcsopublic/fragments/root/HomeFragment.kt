/*
 * Home screen fragment that inflates its layout through view binding, wires the floating and "see
 * all" buttons to open other activities, and fills two horizontal lists with recent bookings and
 * most-wanted entries. In onViewCreated it gets the provider singleton and installs empty
 * adapters. It then requests a token, and only a successful token request starts the two fetches.
 * Each fetch's completion replaces its list's adapter with one built from BioListItem rows, and
 * tapping a row opens a detail activity. Pull-to-refresh reruns both fetches without requesting a
 * token again. The provider callbacks read the binding, so they assume the view still exists when
 * they run.
 */
package edu.ua.caps.tcsopublic.fragments.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import edu.ua.caps.tcsopublic.activities.BioActivity
import edu.ua.caps.tcsopublic.activities.GenericExploreListActivity
import edu.ua.caps.tcsopublic.activities.GenericExploreListActivity.GenericExploreType
import edu.ua.caps.tcsopublic.activities.MostWantedActivity
import edu.ua.caps.tcsopublic.activities.SubmitTipActivity
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.tcso.interfaces.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.FragmentHomeBinding
import edu.ua.caps.tcsopublic.models.dtos.Bio
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import edu.ua.caps.tcsopublic.viewHolders.BioListItem

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HomeFragment : Fragment() {

    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view onto _binding; reading it before onCreateView has assigned _binding throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated; the null checks below skip all fetching when it is absent.
     */
    private var provider: TcsoProvider? = null
    private var submitTipButton: Button? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requesting focus and scrolling to (0, 0) puts the page at its top when the view appears.
        binding.svHome.requestFocus()
        binding.svHome.scrollTo(0, 0)

        // Fully qualified because the imported TcsoProvider is the interface. It is given the
        // application context, which outlives the hosting activity.
        provider = edu.ua.caps.tcsopublic.data.tcso.TcsoProvider.instance(requireActivity().applicationContext)

        // Recycler setup runs before getToken, so each list already has a layout manager and an
        // empty adapter before any completion swaps in data.
        setupActionHandlers()
        setupRecyclerViews()
        setupRefreshLayout()
        setupScrollView()
        getToken()

    }

    private fun setupActionHandlers() {
        binding.fabHomeSubmitTip.setOnClickListener { didClickSubmitTip() }
        binding.fabHomeCallOffice.setOnClickListener { didClickCallOffice() }
        binding.fabHomeCall911.setOnClickListener { didClickCall911() }
        binding.btnHomeSeeAllArrests.setOnClickListener { didClickSeeAllRecentArrests() }
        binding.btnHomeSeeAllMostWanted.setOnClickListener { didClickSeeAllMostWanted() }
    }

    private fun setupRecyclerViews() {
        // Horizontal and not reversed, so cards scroll sideways from left to right.
        binding.rvHomeRecentArrests.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeRecentArrests.adapter = GenericListAdapter(mutableListOf())

        binding.rvHomeRecentMostWanted.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeRecentMostWanted.adapter = GenericListAdapter(mutableListOf())
    }

    private fun setupRefreshLayout() {
        // With no provider the spinner is stopped and no refresh listener is attached.
        if (provider == null) {
            binding.srlHome.isRefreshing = false
        }
        else {
            // A pull reruns only the two list fetches and does not request a new token.
            binding.srlHome.setOnRefreshListener {
                getArrests(this.provider!!)
                getMostWanted(this.provider!!)
            }
        }

    }

    private fun setupScrollView() {
        binding.svHome.isFocusableInTouchMode = true
        binding.svHome.fullScroll(ScrollView.FOCUS_UP)
    }

    /**
     * When there is no provider, only the refresh spinner is stopped and both progress bars keep
     * their layout visibility.
     */
    private fun getToken(){
        if (provider == null)
            binding.srlHome.isRefreshing = false
        else {
            // The lists load only after a token is obtained. On error nothing is fetched, the
            // empty adapters stay and the progress bars are hidden.
            provider!!.getToken(completion = {
                System.out.print("success")
                getArrests(this.provider!!)
                getMostWanted(this.provider!!)
                getWelcomeCard(this.provider!!)
            }, error = {
                System.out.print("error")
                binding.pbHomeRa.visibility = View.GONE
                binding.pbHomeMw.visibility = View.GONE
            })
        }

    }

    private fun getArrests(provider: TcsoProvider) {
        // Requests the first page, with an empty query and 20 items from offset 0. On success each
        // booking becomes a card showing totalBond(), and tapping it goes through didTap. On error
        // the list becomes INVISIBLE, so it keeps its space. Both paths stop the refresh spinner.
        provider.getBookings(
            query = "",
            limit = 20,
            offset = 0,
            completion = { bookings ->
                binding.srlHome?.isRefreshing = false
                binding.rvHomeRecentArrests.visibility = View.VISIBLE
                binding.rvHomeRecentArrests.adapter = GenericListAdapter(
                        bookings.map { BioListItem(it.imageUrl, it.firstName, it.lastName, it.totalBond()) { didTap(it) } }
                            .toMutableList()
                    )
                binding.pbHomeRa?.visibility = View.GONE
                },
            error = {
                binding.srlHome.isRefreshing = false
                binding.rvHomeRecentArrests?.visibility = View.INVISIBLE
                binding.pbHomeRa.visibility = View.GONE
            }
        )
    }

    private fun getMostWanted(provider: TcsoProvider) {
        // Requests the same first page of 20 as getArrests, but neither the success path nor the
        // error path stops the refresh spinner.
        provider.getMostWanted(
            query = "",
            limit = 20,
            offset = 0,
            completion = { bookings ->
                binding.rvHomeRecentMostWanted?.visibility = View.VISIBLE
                binding.rvHomeRecentMostWanted.adapter = GenericListAdapter(bookings.map {
                    // Safe calls tolerate a null entry or bio. A missing name shows as "Unknown",
                    // the image URL may pass as null, and no bond is given.
                    BioListItem(it?.bio?.imageUrl, it?.bio?.firstName ?:"Unknown", it?.bio?.lastName ?:"Unknown", null) { goTo(it) }
                }.toMutableList())

                binding.pbHomeMw?.visibility = View.GONE
            },
            error = {
                binding.rvHomeRecentMostWanted?.visibility = View.INVISIBLE
                binding.pbHomeMw.visibility = View.GONE
            }
        )
    }

    /**
     * Forwards the uri only when a listener is set; otherwise the call does nothing.
     */
    fun onButtonPressed(uri: Uri) {
        if (mListener != null) {
            mListener!!.onFragmentInteraction(uri)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops the fragment from holding the host after it detaches.
        mListener = null
    }

    fun didClickSubmitTip() {
        startActivity(SubmitTipActivity.newIntent(requireActivity(), null))
    }

    fun didClickCallOffice() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:5555550100")))
    }

    fun didClickCall911() {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:911")))
    }

    fun didClickSeeAllRecentArrests() {
        startActivity(GenericExploreListActivity.newIntent(requireActivity(), GenericExploreType.ARRESTS))
    }

    fun didTap(bio: Bio) {
        startActivity(BioActivity.newIntent(requireActivity(), bio))
    }

    fun didClickSeeAllMostWanted() {
        startActivity(GenericExploreListActivity.newIntent(requireActivity(), GenericExploreType.MOST_WANTED))
    }
    internal fun goTo(mostWanted: MostWanted) {
        startActivity(MostWantedActivity.newIntent(requireActivity(), mostWanted))
    }
    private fun getWelcomeCard(provider: TcsoProvider){
    }

    /**
     * This nested type is distinct from the top-level OnFragmentInteractionListener, so
     * implementing one does not satisfy the other.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    companion object {
        val title = "Home"

        @JvmStatic
        fun newInstance(): HomeFragment {
            val frag = HomeFragment()
            frag.arguments = Bundle()
            return frag
        }
    }
}
