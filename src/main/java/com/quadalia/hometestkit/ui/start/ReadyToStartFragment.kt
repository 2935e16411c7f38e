/*
 * Screen shown just before a test begins: it hides the soft keyboard and wires four controls.
 * Start goes to step one through a nav action, the video button navigates straight to the video
 * destination by id, and the back and menu icons hand off to MainActivity.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentReadyToStartBinding

class ReadyToStartFragment : Fragment() {

    private lateinit var mBinding: FragmentReadyToStartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ready_to_start, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mode is set on the activity's window, not on this fragment, so it stays in effect
        // for later screens until one of them changes it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        mBinding.buttonStartTest.setOnClickListener {
            findNavController().navigate(R.id.action_readyToStartFragment_to_stepOneFragment)
        }

        // Both icon handlers cast the host to MainActivity and throw if it is hosted anywhere
        // else.
        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }

        mBinding.buttonWatchVideoInstructions.setOnClickListener {
            findNavController().navigate(R.id.videoFragment)
        }
    }

}
