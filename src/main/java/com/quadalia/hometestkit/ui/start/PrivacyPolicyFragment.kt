/*
 * Shows the privacy policy text with a checkbox, and writes the box's state to a private shared
 * preferences file under the ACCEPTED_PRIVACY_POLICY key each time it changes. The close button
 * goes on to the intro only while the box is ticked, and otherwise shows a toast. StartFragment
 * reads the same file and key to choose between this screen and the intro, so both names must stay
 * the same in both places.
 */
package com.quadalia.hometestkit.ui.start

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {

    companion object {
        /**
         * Key shared with StartFragment; renaming it makes earlier acceptances read as false.
         */
        const val ACCEPTED_PRIVACY_POLICY: String = "ACCEPTED_PP"
    }

    /**
     * Set in onCreateView, so it cannot be touched before the view exists.
     */
    private lateinit var mBinding : FragmentPrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the HTML above the checkbox
        mBinding.privacyPolicyDescription.text = Html.fromHtml(getString(R.string.privacy_policy_description), Html.FROM_HTML_MODE_LEGACY)

        // Set up the checkbox listener
        mBinding.checkBoxTC.setOnCheckedChangeListener { buttonView, isChecked ->
            activity?.getSharedPreferences(getString(R.string.accept_privacy_policy), Context.MODE_PRIVATE)?.let {
                with(it.edit()) {
                    // Unticking stores false, so acceptance can be withdrawn; apply writes to disk
                    // in the background.
                    putBoolean(ACCEPTED_PRIVACY_POLICY, isChecked)
                    apply()
                }
            }
        }

        // Continue to the intro only once the privacy policy is accepted
        mBinding.buttonClose.setOnClickListener {

            if (mBinding.checkBoxTC.isChecked) {
                findNavController().navigate(R.id.action_privacyPolicyFragment_to_introFragment)
            } else {
                Toast.makeText(context, getString(R.string.please_check_privacy_policy), Toast.LENGTH_LONG).show()
            }
        }
    }
}
