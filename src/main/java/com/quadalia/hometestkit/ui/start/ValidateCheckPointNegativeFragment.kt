/*
 * Confirms a negative choice before its result screen. Next navigates along the action to the
 * negative result screen, while back and menu go through the hosting MainActivity. The binding
 * field is set in onCreateView and read in onViewCreated, an order the fragment lifecycle
 * guarantees.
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
import com.quadalia.hometestkit.databinding.FragmentValidateNegativeBinding

/**
 * Confirms the chosen negative result and goes on to its result screen.
 */
class ValidateCheckPointNegativeFragment : Fragment() {

    private lateinit var mBinding: FragmentValidateNegativeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false since the fragment manager attaches the root to container itself;
        // attaching it here too would fail.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_validate_negative,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.buttonNext.setOnClickListener {
            findNavController().navigate(R.id.action_validateCheckPointNegativeFragment_to_covidNegativeFragment)
        }
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity?)!!.onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity?)!!.openSideMenu() }
    }
}
