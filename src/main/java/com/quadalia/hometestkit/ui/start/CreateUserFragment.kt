/*
 * Collects a user's details in a form and marks the name and email fields with a check or cross
 * icon as they are typed. A dialog capped at today picks the date of birth. On continue, it hides
 * the keyboard and checks the name and email. If they pass, it sends all fields to the
 * activity-scoped ResultViewModel's saveUser and only then navigates forward. The picked date is
 * kept in date between the dialog callback and the save in compact form, while the field shows a
 * readable form.
 */
package com.quadalia.hometestkit.ui.start

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentCreateUserBinding
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.network.RetrofitClient
import com.quadalia.hometestkit.ui.viewModel.ResultViewModel
import com.quadalia.hometestkit.ui.viewModel.ViewModelFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class CreateUserFragment : Fragment() {
    lateinit var mBinding: FragmentCreateUserBinding
    private lateinit var viewModel: ResultViewModel
    /**
     * Date of birth as ddMMyyyy, written by the date dialog; it stays empty if no date is picked,
     * and the empty string is then passed to saveUser.
     */
    var date=""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
             R.layout.fragment_create_user, container, false
        )
        return mBinding.root
    }

    private fun hideKeyboard() {


        try {
            val inputManager: InputMethodManager = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken, 0
            )
        } catch (e: Exception) {
            // No focused view or no input service: nothing to hide
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation happens only when isAllFieldFilled returns true, and by then that call has
        // already saved the user.
        mBinding.buttonContinue.setOnClickListener {
            hideKeyboard()
            if (isAllFieldFilled()) {
                this.findNavController()
                    .navigate(R.id.action_createUserFragment_to_readyToStartFragment)
            }
        }
        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }
        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        // Runs in onViewCreated, before any click can reach isAllFieldFilled, which uses the
        // lateinit viewModel.
        setupViewModel()

        // Re-checked after every edit, so the icon tracks the current text; only the right-hand
        // drawable is set, and the others are cleared with 0.
        mBinding.editTextEmail.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (Utils.isValidEmailId(s.toString()))
                    mBinding.editTextEmail.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_check,
                        0

                    )
                else
                    mBinding.editTextEmail.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_cross,
                        0

                    )
            }
        })
        mBinding.editTextFullName.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field rather than s; both hold the same text here. Any non-empty text,
                // even spaces, counts as filled.
                if (mBinding.editTextFullName.text.toString().isNotEmpty())
                    mBinding.editTextFullName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_check,
                        0

                    )
                else
                    mBinding.editTextFullName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_cross,
                        0

                    )
            }
        })

        mBinding.viewDob.setOnClickListener {
            dateChooser()
        }
    }

    private fun dateChooser() {

        // Holds the current date, so the dialog opens on today.
        val myCalendar = Calendar.getInstance()

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                // For example, 5 March 1990 gives date "05031990", and in an English locale the
                // field shows "March 05, 1990".
                val formatter = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

                date= formatter.format(myCalendar.time)
                mBinding.editTextDob.setText(sdf.format(myCalendar.time))
            }


         val datePickerDialog = DatePickerDialog(
            requireContext(), dateSetListener,
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Capping the picker at the current time rules out future birth dates.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    private fun pinValidation(pin: String): Boolean {
        val pattern = Pattern.compile("([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\\\s[0-9]{3})")
        return pattern.matcher(pin).matches()
    }

    /**
     * Checks run in order and stop at the first failure: an empty name, then an empty or invalid
     * email. Phone, city, state, zip and date of birth are not checked. A pass also saves the user
     * through the view model, so this is not a pure check.
     */
    private fun isAllFieldFilled(): Boolean {

        if (mBinding.editTextFullName.text.toString().isEmpty()) {
            mBinding.editTextFullName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.mipmap.ic_cross, 0
            )
            Toast.makeText(context, "Please fill full name", Toast.LENGTH_SHORT).show()
            return false
        } else if (mBinding.editTextEmail.text.toString().isEmpty() ||
            !Utils.isValidEmailId(mBinding.editTextEmail.text.toString())
        ) {
            mBinding.editTextEmail.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.mipmap.ic_cross, 0
            )
            Toast.makeText(context, "Please fill valid email", Toast.LENGTH_SHORT).show()
            return false
        }
        else {
            // Runs on every successful continue, so repeated taps call saveUser again with the
            // current values.
            viewModel.saveUser(
                mBinding.editTextFullName.text.toString(),
                date,
                mBinding.editTextPhoneNumber.text.toString(),
                mBinding.editTextEmail.text.toString(),
                mBinding.editTextCity.text.toString(),
                mBinding.editTextState.text.toString(),
                mBinding.editTextZip.text.toString()
            )


            return true
        }
    }

    private fun setupViewModel() {
        // The same activity-scoped ResultViewModel instance that CovidPositiveFragment obtains.
        viewModel = ViewModelProviders.of(
            requireActivity(), ViewModelFactory(
                ApiHelper(RetrofitClient.apiInterface)
            )
        ).get(ResultViewModel::class.java)
    }
}
