package edu.ua.caps.tcsopublic.fragments.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.databinding.FragmentSocialBinding
import edu.ua.caps.tcsopublic.fragments.social.WebFragment

import twitter.fragments.TwitterUserTimelineFragment
import vimeo.fragments.VimeoFragment
import youtube.fragments.YoutubeFragment

/**
 * The Social Media tab: Twitter, YouTube, Vimeo and Web pages under one tab bar.
 */
class SocialFragment : Fragment() {

    private var _binding: FragmentSocialBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pages live in the child fragment manager, so they go away with this tab.
        binding.vpSocial.adapter = SocialPagerAdapter(childFragmentManager)
        binding.tlSocial.setupWithViewPager(binding.vpSocial)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * One page per network, in the order of the tabs.
     */
    inner class SocialPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val titles = listOf("Twitter", "YouTube", "Vimeo", "Web")

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> TwitterUserTimelineFragment.newInstance(getString(R.string.twitter_handle))
                1 -> YoutubeFragment()
                2 -> VimeoFragment()
                else -> WebFragment()
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
