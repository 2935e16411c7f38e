/*
 * Inflates its layout through data binding, then wires three clicks. The scan-now button follows a
 * fixed navigation action, back hands off to the activity's back handling, and menu opens the side
 * menu. The listeners are set in onViewCreated, after onCreateView has assigned the binding they
 * read.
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
import com.quadalia.hometestkit.databinding.FragmentStepEightBinding

/**
 * Instruction step with no state. Next moves to the step timer.
 */
class StepEightFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var mBinding: FragmentStepEightBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false; the fragment system attaches the returned root.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_step_eight,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.buttonScanNow.setOnClickListener {
            // navigate throws if the current destination lacks this action, for example on a
            // second tap after the screen has already moved on.
            findNavController().navigate(R.id.action_stepEightFragment_to_stepTimerFragment)
        }
        // Requires a MainActivity host; with no activity attached, the !! throws.
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity?)!!.onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity?)!!.openSideMenu() }
    }
}
