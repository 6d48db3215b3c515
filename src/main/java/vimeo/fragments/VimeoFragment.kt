package vimeo.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.databinding.FragmentVimeoBinding
import edu.ua.caps.tcsopublic.models.app.TcsoVideo
import edu.ua.caps.tcsopublic.viewHolders.VideoListItem

import vimeo.models.VimeoConfiguration
import vimeo.models.VimeoVideoCollection
import vimeo.providers.VimeoWebProvider

/**
 * Lists the videos of the office's Vimeo user (the vimeo_user setting) as one strip; a video opens
 * its link.
 */
class VimeoFragment : Fragment() {

    private var _binding: FragmentVimeoBinding? = null
    private val binding get() = _binding!!
    private var operation: DataProviderOperation? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVimeoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list starts empty and stays so if either call fails.
        binding.rvVimeo.layoutManager = LinearLayoutManager(activity)
        binding.rvVimeo.adapter = GenericListAdapter(mutableListOf())

        getVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A result arriving after the view is gone would find no binding.
        operation?.cancel()
        _binding = null
    }

    private fun getVideos() {
        val provider = VimeoWebProvider(requireContext(),
            VimeoConfiguration("YOUR_VIMEO_CLIENT_ID", "YOUR_VIMEO_CLIENT_SECRET", getString(R.string.vimeo_user)))

        // getVideos sends the token that authorize keeps, so it runs only once authorize succeeds.
        operation = provider.authorize({
            operation = provider.getVideos({ showVideos(it) }, { })
        }, { })
    }

    private fun showVideos(collection: VimeoVideoCollection) {
        // Gson leaves pictures null when a video has none, whatever its declared type.
        val videos = collection.data.map {
            TcsoVideo(it.name, it.link, it.pictures?.base_link, it.formattedDuration())
        }

        binding.rvVimeo.adapter = GenericListAdapter(mutableListOf(VideoListItem(videos, requireActivity())))
    }

    /** Implemented by the host activity, as the Twitter page's listener is. */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
