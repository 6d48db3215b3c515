package edu.ua.caps.tcsopublic.fragments.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.FragmentAboutBinding
import edu.ua.caps.tcsopublic.viewHolders.AboutHeaderItem

class AboutFragment : Fragment() {
    private var _binding: FragmentAboutBinding? = null
    /**
     * Only valid after onCreateView has inflated the layout. Any earlier access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerViews()
    }

    fun setupRecyclerViews() {
        binding.rvAboutBottomItems.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The header's own buttons (Settings, Directions, Call, Website) do the work, so the row
        // itself has no click listener.
        binding.rvAboutBottomItems.adapter = GenericListAdapter(mutableListOf(AboutHeaderItem(requireActivity(), null)))
    }
}
