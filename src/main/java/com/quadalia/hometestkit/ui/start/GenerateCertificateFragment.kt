/*
 * Lets the user pick one of three test outcomes (Positive, Negative or Invalid) and then moves on
 * to a screen for that outcome. The choice lives in selectedResult as -1 or one of the companion
 * constants. Each row tap updates it, repaints the three check icons and restyles the Next button
 * through setNextButtonBackGroundAndText. Next writes the outcome's label into a ResultViewModel
 * obtained from the activity, so later screens can read it, then follows the matching navigation
 * action. onResume repaints the icons from selectedResult so a rebuilt view matches the choice the
 * fragment kept.
 */
package com.quadalia.hometestkit.ui.start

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
import com.quadalia.hometestkit.databinding.FragmentGenerateCertificateBinding
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.network.RetrofitClient
import com.quadalia.hometestkit.ui.viewModel.ResultViewModel
import com.quadalia.hometestkit.ui.viewModel.ViewModelFactory

class GenerateCertificateFragment : Fragment() {

    private lateinit var mBinding: FragmentGenerateCertificateBinding
    /**
     * Created in setupViewModel from onViewCreated. The Next listener reads it, so it must be set
     * before any click can fire.
     */
    private lateinit var viewModel: ResultViewModel
    /**
     * Current choice: -1 means nothing chosen, otherwise POSITIVE, NEGATIVE or INVALID. As a plain
     * field it lives as long as the fragment instance, even if the view is destroyed and rebuilt,
     * which is why onResume and the early button styling read it.
     */
    var selectedResult = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_certificate, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }

        // Runs before the listeners are attached so viewModel is initialised by the time Next can
        // be pressed.
        setupViewModel()

        // Styles the button from the kept choice before any tap. For example, after returning with
        // selectedResult = 2, the button starts in the filled, white-text style.
        setNextButtonBackGroundAndText()

        mBinding.linearLayoutPositive.setOnClickListener {
            // Tapping the selected row again works as a toggle: the choice goes back to -1 and all
            // three icons are cleared. Tapping another row replaces the choice, so at most one
            // icon is checked.
            if (selectedResult == POSITIVE) {
                selectedResult = -1
                allUnSelectedCheckBox()
            } else {
                selectedResult = POSITIVE
                mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_check_red))
                mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
            }
            // Runs after either branch so the button style always follows the new selectedResult.
            setNextButtonBackGroundAndText()
        }

        mBinding.linearLayoutNegative.setOnClickListener {
            if (selectedResult == NEGATIVE) {
                selectedResult = -1
                allUnSelectedCheckBox()
            } else {
                selectedResult = NEGATIVE
                mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_check_green))
            }
            setNextButtonBackGroundAndText()
        }

        mBinding.linearLayoutInvalid.setOnClickListener {
            if (selectedResult == INVALID) {
                selectedResult = -1
                allUnSelectedCheckBox()
            } else {
                selectedResult = INVALID
                mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_check_yellow))
                mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
            }
            setNextButtonBackGroundAndText()
        }

        mBinding.buttonNext.setOnClickListener {
            // With nothing chosen, only a toast is shown and no navigation happens.
            if (selectedResult != -1) {
                when (selectedResult) {
                    POSITIVE -> {
                        // The label is saved before navigating so the next screen finds it already
                        // in the activity-scoped view model.
                        viewModel.resultValueSave("Positive")
                        findNavController().navigate(R.id.action_generateCertificateFragment_to_validateCheckPointPositiveFragment)
                    }
                    NEGATIVE -> {
                        viewModel.resultValueSave("Negative")
                        findNavController().navigate(R.id.action_generateCertificateFragment_to_validateCheckPointNegativeFragment)
                    }
                    INVALID -> {
                        viewModel.resultValueSave("Invalid")
                        findNavController().navigate(R.id.action_generateCertificateFragment_to_validateCheckPointInvalidFragment)
                    }
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.require_checkbox), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repaints the icons from selectedResult each time the fragment resumes, which covers a
        // view rebuilt while the field kept its value. With -1, every icon is cleared.
        selectedCheck()
    }

    private fun allUnSelectedCheckBox() {
        mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
        mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
        mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
    }

    private fun setupViewModel() {
        // Scoped to the activity rather than this fragment, so every fragment asking this activity
        // for ResultViewModel shares one instance. The factory gets an ApiHelper built on
        // RetrofitClient.apiInterface.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            ViewModelFactory(ApiHelper(RetrofitClient.apiInterface))
        ).get(ResultViewModel::class.java)
    }

    private fun selectedCheck() {
        if (selectedResult != -1) {
            // Uses the same icon sets as the row listeners: red check for POSITIVE, green for
            // NEGATIVE, yellow for INVALID, with the other two cleared.
            when (selectedResult) {
                POSITIVE -> {
                    mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                    mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_check_red))
                    mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                }
                NEGATIVE -> {
                    mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                    mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                    mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_check_green))
                }
                INVALID -> {
                    mBinding.checkInvalid.setImageDrawable(requireContext().getDrawable(R.drawable.ic_check_yellow))
                    mBinding.checkPositive.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                    mBinding.checkNegative.setImageDrawable(requireContext().getDrawable(R.drawable.ic_uncheck))
                }
            }
        } else {
            allUnSelectedCheckBox()
        }
    }

    private fun setNextButtonBackGroundAndText() {
        // Outlined style with button_color text while nothing is chosen; filled background with
        // white text once a choice exists.
        if (selectedResult == -1) {
            mBinding.buttonNext.background = requireContext().getDrawable(R.drawable.dr_button_background_with_blue_stroke)
            mBinding.buttonNext.setTextColor(resources.getColor(R.color.button_color))
        } else {
            mBinding.buttonNext.background = requireContext().getDrawable(R.drawable.dr_button_background)
            mBinding.buttonNext.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Values stored in selectedResult. -1 sits outside this set to mean no choice.
     */
    companion object {
        const val POSITIVE = 1
        const val NEGATIVE = 2
        const val INVALID = 3
    }
}
