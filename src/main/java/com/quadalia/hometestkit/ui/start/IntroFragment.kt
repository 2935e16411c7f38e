/*
 * Shows the intro screen and gates the next step on agreeing to the terms. The terms text gets
 * styled emphasis, and tapping it opens the terms screen. Continue leads to user creation only
 * while the terms checkbox is ticked; otherwise a long toast asks for it. The back and menu icons
 * hand off to MainActivity.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentIntroBinding

class IntroFragment : Fragment() {

    lateinit var mBinding: FragmentIntroBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.textViewAgreeTermAndCondition.text = getSpannableTermAndCondition()

        mBinding.buttonContinue.setOnClickListener {
            // The checkbox state is read at tap time; agreement is not stored anywhere else.
            if (mBinding.checkBoxTermAndCondition.isChecked) {
                findNavController().navigate(R.id.action_introFragment_to_createUserFragment)
            } else
                Toast.makeText(getContext(), getString(R.string.please_check_term_condition), Toast.LENGTH_LONG).show()
        }

        mBinding.textViewAgreeTermAndCondition.setOnClickListener {
            findNavController().navigate(R.id.action_introFragment_to_fragmentTermAndCondition)
        }

        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }
    }

    /**
     * Colours in black and makes bold italic everything from index 15 to the end of the
     * term_and_condition string. For example, a 40-character string gets indices 15 to 39 styled
     * and its first 15 characters left plain. The string must be at least 15 characters long,
     * because setSpan rejects a start past the end.
     */
    private fun getSpannableTermAndCondition(): Spannable {
        val mSpannable: Spannable = SpannableString(getString(R.string.term_and_condition))
        val termAndConditionLength = getString(R.string.term_and_condition).length
        // Null when the fragment has no context; otherwise built from that context's black colour.
        val mForegroundColor = getContext()?.let { ForegroundColorSpan(it.getColor(R.color.black)) }
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end would take the style,
        // while text inserted at index 15 would not.
        mSpannable.setSpan(
            mForegroundColor,
            15,
            termAndConditionLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mSpannable.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD_ITALIC),
            15,
            termAndConditionLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return mSpannable
    }
}
