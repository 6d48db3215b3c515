package edu.ua.caps.tcsopublic.fragments.social

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.databinding.FragmentWebBinding

/**
 * Shows the office's web page (the web_page_url setting) inside the app.
 */
class WebFragment : Fragment() {

    private var _binding: FragmentWebBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a client set, followed links open in this view instead of a browser. Scripts are
        // on, as most sites need them.
        binding.wvWeb.webViewClient = WebViewClient()
        binding.wvWeb.settings.javaScriptEnabled = true
        binding.wvWeb.loadUrl(getString(R.string.web_page_url))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Implemented by the host activity, as the Twitter page's listener is. */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }
}
