/*
 * Shows a result screen: the test date and time, an image loaded through ResultViewModel into the
 * QR view, and buttons leading to two further screens. onCreateView inflates the data-binding
 * layout. onViewCreated wires the click listeners, fills the date and time, then obtains the view
 * model and starts observing its image request. The observer maps each LOADING, SUCCESS and ERROR
 * state to the host activity's progress bar, the decoded image or an error toast.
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
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentResultPositiveBinding
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.network.RetrofitClient
import com.quadalia.hometestkit.ui.network.Status
import com.quadalia.hometestkit.ui.viewModel.ResultViewModel
import com.quadalia.hometestkit.ui.viewModel.ViewModelFactory

class CovidPositiveFragment : Fragment() {

    private lateinit var mBinding: FragmentResultPositiveBinding
    private lateinit var viewModel: ResultViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_result_positive,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupObservers, which reads the lateinit viewModel.
        setupViewModel()
        mBinding.buttonUnderstandYourResult.setOnClickListener {
            findNavController().navigate(R.id.action_covidPositiveFragment_to_resultInterpretationFragment)
        }
        mBinding.buttonEmailAndShare.setOnClickListener {
            findNavController().navigate(R.id.action_covidPositiveFragment_to_shareAndEmailFragment)
        }

        // Back and menu clicks cast the host to MainActivity, so any other host activity throws
        // ClassCastException when they are tapped.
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
        // Scoped to the activity, so this fragment and CreateUserFragment receive the same
        // ResultViewModel instance; the factory is used only when the activity holds none yet.
        viewModel = ViewModelProviders.of(
            requireActivity(), ViewModelFactory(
                ApiHelper(RetrofitClient.apiInterface)
            )
        ).get(ResultViewModel::class.java)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the callback never touches a binding whose view is gone.
        viewModel.getImage().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it?.let { resource ->
                // LOADING shows the activity's progress bar. SUCCESS and ERROR both hide it,
                // so the bar is hidden after each request that finishes while it is shown.
                when (resource.status) {
                    Status.SUCCESS -> {
                        (activity as MainActivity).hideProgressBar()
                        // The returned bytes are decoded as an image and shown in the QR view.
                        val image = resource.data?.byteStream()

                        val bitmap = BitmapFactory.decodeStream(image)
                        mBinding.imageViewQr.setImageBitmap(bitmap)

                    }
                    Status.ERROR -> {
                        (activity as MainActivity).hideProgressBar()
                        Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    }
                    Status.LOADING -> {
                        (activity as MainActivity).showProgressBar()
                    }
                }
            }
        })
    }
}
