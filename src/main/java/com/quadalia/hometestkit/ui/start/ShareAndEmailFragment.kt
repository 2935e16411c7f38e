/*
 * Final step of a test: it takes or confirms the user's email and submits the result through
 * ResultViewModel. onViewCreated builds the view model, fills the email field from it and shows
 * the complete button. Tapping the button hides it, copies the typed email onto
 * MyApplication.user, then observes the status stream from postResult. Loading shows the
 * activity's progress bar. Success hides the bar and moves to the thank-you screen. An error hides
 * the bar, shows the message and brings the button back for another try.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.MyApplication
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentShareResultBinding
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.network.RetrofitClient
import com.quadalia.hometestkit.ui.network.Status
import com.quadalia.hometestkit.ui.viewModel.ResultViewModel
import com.quadalia.hometestkit.ui.viewModel.ViewModelFactory

class ShareAndEmailFragment : Fragment() {

    private lateinit var mBinding: FragmentShareResultBinding
    /**
     * Nullable and filled by setupViewModel; every use goes through a null check or safe call.
     */
    private var viewModel: ResultViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_share_result, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Must run before the email prefill below, which reads the view model.
        setupViewModel()

        // Set visible here so the button can be used each time the view is created, whatever state
        // it was left in.
        mBinding.buttonComplete.visibility = View.VISIBLE

        mBinding.buttonComplete.setOnClickListener {
            // Hide to make sure it can't be double tapped
            mBinding.buttonComplete.visibility = View.GONE

            // Send the result
            sendDataForCertificate()
        }

        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }

        // Fills the field only when the view model already holds an email; a null view model or an
        // empty email leaves the field as laid out.
        if (viewModel?.let { it.email.isNotEmpty() } == true) {
            mBinding.textEmail.setText(viewModel?.email)
        }

    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the provider returns the same ResultViewModel across
        // configuration changes; the factory supplies an ApiHelper built on
        // RetrofitClient.apiInterface.
        viewModel = ViewModelProvider(this, ViewModelFactory(ApiHelper(RetrofitClient.apiInterface))).get(
            ResultViewModel::class.java)
    }

    private fun sendDataForCertificate() {
        if (viewModel != null) {

            // The typed email replaces MyApplication.user.email when one is typed, or when the
            // view model's email is non-empty (so clearing the field clears it).
            if (mBinding.textEmail.text.isNotEmpty() || viewModel?.let { it.email.isNotEmpty() } == true) {
                val email = mBinding.textEmail.text.toString()
                Log.d("share", "user email set to: $email")

                // Set the email of the user.
                MyApplication.user.email = email
            }

            // The observer is tied to the view's lifecycle, so no update reaches a screen that has
            // been left.
            viewModel?.postResult()?.observe(viewLifecycleOwner) {
                // A null emission is ignored, which leaves the progress bar and the button as they
                // were.
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            (activity as MainActivity).hideProgressBar()
                            findNavController().navigate(R.id.action_shareAndEmailFragment_to_thankYouFragment)
                        }
                        Status.ERROR -> {
                            (activity as MainActivity).hideProgressBar()
                            Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()

                            // Make this button appear again
                            mBinding.buttonComplete.visibility = View.VISIBLE
                        }
                        Status.LOADING -> {
                            (activity as MainActivity).showProgressBar()
                        }
                    }
                }
            }
        }
    }

}
