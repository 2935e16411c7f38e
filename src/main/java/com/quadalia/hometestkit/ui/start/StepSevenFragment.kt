/*
 * Runs a fifteen-minute countdown on one step of a guided flow. It draws the elapsed time on two
 * ring progress bars and shows the time left as a minutes:seconds label. Tapping the start control
 * calls startCountDown, which builds a CountDownTimer. Each tick passes the shared progress
 * counter to setProgress and formats the time left, and onFinish enables the next button, which
 * leads to step eight. Back and menu taps go to MainActivity, and onDestroyView cancels the timer
 * so no callback runs after the view is gone.
 */
package com.quadalia.hometestkit.ui.start

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.quadalia.hometestkit.MainActivity
import com.quadalia.hometestkit.R
import com.quadalia.hometestkit.databinding.FragmentStepSevenBinding

class StepSevenFragment : Fragment() {
    /**
     * Set in onCreateView; every other method reaches its views through this binding, so none of
     * them may run before onCreateView.
     */
    private lateinit var mBinding: FragmentStepSevenBinding
    /**
     * Assigned only in startCountDown, so onDestroyView checks isInitialized before cancelling it.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Count of elapsed seconds passed to setProgress; it is reset to 1 at each start and raised by
     * one on each tick.
     */
    private var progress: Int = 0
    /**
     * Total length in seconds (900). The bars use it as max and secondaryProgress, and times 1000
     * it sets the timer length.
     */
    private var endTime: Int = 15*60//seconds

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?

    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_step_seven, container, false)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.nextButton.setOnClickListener {
            findNavController().navigate(R.id.action_stepSevenFragment_to_stepEightFragment)
        }

        mBinding.imageViewBack.setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
        mBinding.imageViewMenu.setOnClickListener {
            (activity as MainActivity).openSideMenu()
        }

        // Turns the ring -90 degrees about its centre, so the fill starts from the top rather than
        // the right; fillAfter keeps that angle after the animation ends.
        val rotate = RotateAnimation(
            0f,
            -90f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.fillAfter = true
        mBinding.viewProgressBar.startAnimation(rotate)

        mBinding.viewProgressBar.secondaryProgress = endTime
        mBinding.viewProgressBar.progress = 0

        mBinding.progressBarNext.visibility = View.VISIBLE
        mBinding.progressBarNext.secondaryProgress = endTime
        mBinding.progressBarNext.progress = 0

        // Start hides itself and shows the next button disabled; only onFinish enables it.
        mBinding.startTimer.setOnClickListener {
            startCountDown()
            mBinding.startTimer.visibility = View.GONE
            mBinding.nextButton.isEnabled = false
            mBinding.nextButton.visibility = View.VISIBLE

        }

    }

    private fun startCountDown() {
        // If endTime is zero or less, no timer is scheduled and the next button stays disabled.
        if (endTime > 0) {

            // On the first call the lateinit timer is not yet set, so reading it throws and the
            // empty catch absorbs that; on later calls this stops the previous timer.
            try {
                countDownTimer.cancel()
            } catch (e: Exception) {

            }
            progress = 1

            // Runs for endTime*1000 ms and ticks every second, so 900 seconds gives 900000 ms.
            countDownTimer = object : CountDownTimer((endTime.toLong()) * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The bars get the count before it is raised, so the first tick shows 1 of
                    // 900.
                    setProgress(progress, endTime)
                    progress++
                    val seconds = (millisUntilFinished / 1000).toInt() % 60
                    val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                    val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                    var timeLeftText = "$hours:$minutes:$seconds"
                    if (timeLeftText == "0:0:0") {
                        timeLeftText = "00:00"
                        mBinding.textViewCountDownTimer.setText(timeLeftText)
                    } else {
                        // With one-digit minutes, seconds are padded to two digits, so 2 min 5 s
                        // shows "2:05"; with 12 min 5 s the zero is added by hand for "12:05", and
                        // 12 min 30 s shows "12:30".
                        if (minutes.toString().length == 1) {
                            timeLeftText = "$minutes:${seconds.toString().padStart(2, '0')}"
                            mBinding.textViewCountDownTimer.setText(timeLeftText)
                        } else if (seconds.toString().length == 1) {
                            timeLeftText = "$minutes:0$seconds"
                            mBinding.textViewCountDownTimer.setText(timeLeftText)
                        } else {
                            timeLeftText = "$minutes:$seconds"
                            mBinding.textViewCountDownTimer.setText(timeLeftText)
                        }
                    }
                }

                // Draws the final count, hides the second bar and lets the user continue.
                override fun onFinish() {

                    setProgress(progress, endTime)
                    mBinding.progressBarNext.visibility = View.GONE
                    mBinding.nextButton.visibility = View.VISIBLE
                    mBinding.nextButton.isEnabled = true

                }
            }
            countDownTimer.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so they never write to the binding of a destroyed view; the guard
        // covers a timer that was never started.
        if (this::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    /**
     * Both bars use totalSeconds as max, so elapsedSeconds fills its share of the ring. For
     * example, 450 of 900 fills half the ring.
     */
    private fun setProgress(elapsedSeconds: Int, totalSeconds: Int) {

        mBinding.viewProgressBar.max = totalSeconds
        mBinding.viewProgressBar.secondaryProgress = totalSeconds
        mBinding.viewProgressBar.progress = elapsedSeconds

        mBinding.progressBarNext.max = totalSeconds
        mBinding.progressBarNext.progress = elapsedSeconds
        mBinding.progressBarNext.secondaryProgress = totalSeconds

    }
}
