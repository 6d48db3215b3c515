/*
 * Shows the tweets of one account in a vertical list. newInstance puts the handle into the
 * arguments and onCreate reads it back. onCreateView inflates the binding, and onViewCreated
 * builds the timeline adapter in the background, then attaches it on the UI thread. The binding
 * exists only between onCreateView and onDestroyView, so the background callback goes through the
 * nullable field. The host activity must implement OnFragmentInteractionListener, or attaching
 * throws.
 */
package twitter.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter
import com.twitter.sdk.android.tweetui.UserTimeline

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.databinding.FragmentTwitterBinding

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TwitterUserTimelineFragment : Fragment() {

    /**
     * Stays null when the fragment was created without arguments, e.g. not through newInstance.
     */
    private var handle:String? = null
    private var _binding: FragmentTwitterBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var mListener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            handle = requireArguments().getString(TWITTER_HANDLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTwitterBinding.inflate(inflater, container, false)
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTwitter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references, because the fragment can outlive its view.
        _binding = null
    }

    fun onButtonPressed(uri: Uri) {
        mListener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every host context must implement the listener; any other context fails here at attach
        // time rather than later at a button press.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    fun setupTwitter(){
        // Setting the layout manager here leaves the list empty until the adapter arrives from the
        // background block.
        binding.rvTwitter.layoutManager = LinearLayoutManager(activity)

        doAsync {
            val userTimeline = UserTimeline.Builder()
                .screenName(handle)
                .build()

            val adapter =
                TweetTimelineRecyclerViewAdapter.Builder(activity)
                    .setTimeline(userTimeline)
                    .setViewStyle(R.style.tw__TweetLightWithActionsStyle)
                    .build()

            // The view may be gone by then; the adapter is dropped with it.
            uiThread {
                _binding?.rvTwitter?.adapter = adapter
            }
        }
    }

    companion object {
        /**
         * Shared by newInstance and onCreate, so the handle round-trips only while both use this
         * same key.
         */
        private val TWITTER_HANDLE = "TWITTER_HANDLE"

        fun newInstance(handle: String): TwitterUserTimelineFragment {
            return TwitterUserTimelineFragment().apply{
                arguments = Bundle().apply {
                    putString(TWITTER_HANDLE, handle)
                }
            }
        }
    }
}
