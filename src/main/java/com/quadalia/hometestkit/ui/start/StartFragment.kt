/*
 * Home screen: it clears the activity's ViewModelStore so a new test starts without state from the
 * last one, shows the version text and routes the start button. The button reads the acceptance
 * flag that PrivacyPolicyFragment writes. If the flag is true it goes to the intro, and otherwise
 * it goes to the privacy policy screen.
 */
package com.quadalia.hometestkit.ui.start

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.BuildConfig
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentStartBinding

class StartFragment : Fragment() {

    private lateinit var mBinding: FragmentStartBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_start, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clear the activity's ViewModels left over from earlier tests
        requireActivity().viewModelStore.clear()

        mBinding.menu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }

        mBinding.buttonStartNewTest.setOnClickListener {

            val sharedPreferences = activity?.getSharedPreferences(getString(R.string.accept_privacy_policy), Context.MODE_PRIVATE)

            // A missing activity or an unset key gives null or false, and both take the privacy
            // policy route.
            val acceptedPrivacyPolicy = sharedPreferences?.getBoolean(PrivacyPolicyFragment.ACCEPTED_PRIVACY_POLICY, false)

            if (acceptedPrivacyPolicy == true) {
                findNavController().navigate(R.id.action_nav_home_to_introFragment)
            } else {
                findNavController().navigate(R.id.action_nav_home_to_privacyPolicyFragment)
            }

        }

        // Fills the version string resource's two arguments with the build's version name and
        // code, for example 1.2 and 5.
        mBinding.textViewVersion.text = getString(R.string.version,
            BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString())
    }
}
