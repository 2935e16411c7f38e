/*
 * Confirms a positive choice and forwards to the positive result screen on Next, while back and
 * menu taps are passed to the hosting MainActivity. The only state it keeps is its binding. The
 * lifecycle creates the binding in onCreateView before onViewCreated wires the listeners.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentValidatePositiveBinding

/**
 * Confirms the chosen positive result and goes on to its result screen.
 */
class ValidateCheckPointPositiveFragment : Fragment() {

    private lateinit var mBinding: FragmentValidatePositiveBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_validate_positive,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.buttonNext.setOnClickListener {
            // This action id is valid only from this destination; navigating with it while another
            // screen is current throws IllegalArgumentException.
            findNavController().navigate(R.id.action_validateCheckPointPositiveFragment_to_covidPositiveFragment)
        }
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity?)!!.onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity?)!!.openSideMenu() }
    }
}
