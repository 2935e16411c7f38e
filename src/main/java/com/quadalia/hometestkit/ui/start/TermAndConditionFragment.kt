/*
 * Inflates the terms and conditions screen through data binding and gives it only navigation
 * controls: the back icon and the menu icon both defer to the hosting MainActivity, so nothing is
 * read or stored here.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentTermAndConditionBinding

/**
 * Shows the terms and conditions that the intro asks to accept.
 */
class TermAndConditionFragment : Fragment() {

    private lateinit var mBinding: FragmentTermAndConditionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_term_and_condition,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both handlers need the fragment to be attached to a MainActivity when tapped; the cast
        // and !! throw otherwise.
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity?)!!.onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity?)!!.openSideMenu() }
    }
}
