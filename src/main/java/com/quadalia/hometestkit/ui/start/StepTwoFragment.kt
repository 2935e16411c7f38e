/*
 * Shows the second step of the flow. Its next button moves on to the third step, and its header
 * icons go back or open the side menu through the host activity. The binding is inflated in
 * onCreateView and the click handlers are set in onViewCreated, once the view exists.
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
import com.quadalia.hometestkit.databinding.FragmentStepTwoBinding

class StepTwoFragment : Fragment() {

    private lateinit var mBinding: FragmentStepTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_step_two,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.buttonNext.setOnClickListener {
           // Uses the action from this step to the third step, which the navigation graph must
           // define for the current destination or navigate throws.
           findNavController().navigate(R.id.action_stepTwoFragment_to_stepThreeFragment)
        }
        // Both handlers cast the host to MainActivity, and the cast throws if the fragment is no
        // longer attached.
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity).onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity).openSideMenu() }

    }

}
