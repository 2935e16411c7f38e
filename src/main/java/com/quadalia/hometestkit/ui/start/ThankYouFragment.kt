/*
 * Shows the closing thank-you screen. It inflates its data-binding layout in onCreateView and
 * wires a single close button in onViewCreated, and that button returns the user to the home
 * destination.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentThankYouBinding

class ThankYouFragment : Fragment() {

    private lateinit var mBinding: FragmentThankYouBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_thank_you,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close navigates by the action from this screen to home, so the navigation graph must
        // define that action for the thank-you destination.
        mBinding.buttonClose.setOnClickListener {
            findNavController().navigate(R.id.action_thankYouFragment_to_nav_home)
        }
    }
}
