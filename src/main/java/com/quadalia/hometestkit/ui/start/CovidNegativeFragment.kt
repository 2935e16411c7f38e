/*
 * Shows the invalid-result screen through the same flow as its sibling, using its own layout and
 * navigation actions. onCreateView inflates the binding and onViewCreated attaches click handlers
 * and the date and time text. The shared ResultViewModel's image LiveData then drives the progress
 * bar, the QR image or an error toast. Call order matters: the view model must be obtained before
 * observers are attached.
 */
package com.quadalia.hometestkit.ui.start

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentResultNegativeBinding
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.network.RetrofitClient
import com.quadalia.hometestkit.ui.network.Status
import com.quadalia.hometestkit.ui.viewModel.ResultViewModel
import com.quadalia.hometestkit.ui.viewModel.ViewModelFactory

class CovidNegativeFragment : Fragment() {


    private lateinit var viewModel: ResultViewModel
    private lateinit var mBinding: FragmentResultNegativeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Binding inflation happens here rather than in onViewCreated because the root view must
        // be returned to the fragment manager. attachToRoot stays false so the view is not added
        // twice.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_result_negative,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupObservers, which reads the lateinit viewModel; the other order
        // throws UninitializedPropertyAccessException.
        setupViewModel()
        mBinding.buttonUnderstandYourResult.setOnClickListener {
            findNavController().navigate(R.id.action_covidNegativeFragment_to_resultInterpretationFragment)
        }
        mBinding.buttonEmailAndShare.setOnClickListener {
            findNavController().navigate(R.id.action_covidNegativeFragment_to_shareAndEmailFragment)
        }
        // Both image buttons require the host activity to be MainActivity for their casts to
        // succeed.
        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }
        mBinding.textViewDate.text = Utils.dateOfTest()
        mBinding.textViewTime.text = Utils.dateOfTime()
        setupObservers()
    }
    private fun setupViewModel() {
        // Because the owner is the activity, a ResultViewModel already created by another fragment
        // is reused and this factory instance is discarded.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            ViewModelFactory(ApiHelper(RetrofitClient.apiInterface))
        ).get(ResultViewModel::class.java)
    }

    private fun setupObservers() {
        // Each status change drives the host's shared progress bar. LOADING shows it, while
        // SUCCESS and ERROR both hide it before updating the view.
        viewModel.getImage().observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        (activity as MainActivity).showProgressBar()
                    }
                    Status.SUCCESS -> {
                        (activity as MainActivity).hideProgressBar()
                        // A null body gives a null stream and then a null bitmap, which leaves
                        // imageViewQr without an image instead of failing.
                        val stream = resource.data?.byteStream()
                        val bmp = BitmapFactory.decodeStream(stream)
                        mBinding.imageViewQr.setImageBitmap(bmp)
                    }
                    Status.ERROR -> {
                        (activity as MainActivity).hideProgressBar()
                        Toast.makeText(context, resource.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }
}
