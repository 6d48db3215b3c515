package youtube.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import edu.ua.caps.tcsopublic.BuildConfig
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.databinding.FragmentYoutubeBinding

import youtube.models.YoutubeConfiguration
import youtube.models.YoutubeItem
import youtube.models.YoutubeOrder
import youtube.models.YoutubePart
import youtube.providers.YoutubeWebProvider
import youtube.viewHolders.YoutubeViewItem

/**
 * Lists the videos of the office's channel (the youtube_channel_id setting), newest first.
 */
class YoutubeFragment : Fragment() {

    private var _binding: FragmentYoutubeBinding? = null
    private val binding get() = _binding!!
    private var operation: DataProviderOperation? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentYoutubeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list starts empty and stays so if the call fails.
        binding.rvYoutubeChannel.layoutManager = LinearLayoutManager(activity)
        binding.rvYoutubeChannel.adapter = GenericListAdapter(mutableListOf())

        getVideos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A result arriving after the view is gone would find no binding.
        operation?.cancel()
        _binding = null
    }

    private fun getVideos() {
        val provider = YoutubeWebProvider(requireContext(), YoutubeConfiguration(BuildConfig.YOUTUBE_API_KEY))

        // Statistics are asked for as well, since each row shows the view count.
        operation = provider.getChannel(
            getString(R.string.youtube_channel_id),
            listOf(YoutubePart.SNIPPET, YoutubePart.ID, YoutubePart.STATISTICS),
            MAX_RESULTS,
            YoutubeOrder.DATE,
            completion = { response ->
                binding.rvYoutubeChannel.adapter = GenericListAdapter(
                    response.items.map { item -> YoutubeViewItem(item, null) { goTo(item) } }
                        .toMutableList()
                )
            }
        )
    }

    /**
     * Opens the video's watch address in whatever app handles ACTION_VIEW for it.
     */
    private fun goTo(item: YoutubeItem) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WATCH_URL + item.id?.videoId)))
    }

    /** Implemented by the host activity, as the Twitter page's listener is. */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    companion object {
        private const val MAX_RESULTS = 20
        private const val WATCH_URL = "https://www.youtube.com/watch?v="
    }
}
