/*
 * Shows the video screen and starts the instructions clip from the app's raw resources as soon as
 * the view exists, so it plays from the start whenever the view is recreated. Back and menu go to
 * the hosting MainActivity.
 */
package com.quadalia.hometestkit.ui.start

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentVideoBinding

/**
 * Plays the bundled instructions clip.
 */
class VideoFragment : Fragment() {

    private lateinit var mBinding: FragmentVideoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://${requireContext().packageName}/${R.raw.instructions}"))
        // Calling start before preparation ends is allowed; VideoView begins playing once the clip
        // is prepared.
        mBinding.videoView.start()
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity?)!!.onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity?)!!.openSideMenu() }
    }
}
