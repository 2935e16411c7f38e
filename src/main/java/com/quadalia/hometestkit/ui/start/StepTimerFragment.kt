/*
 * Runs a fifteen-minute countdown step in the test flow. It shows the remaining time as text and
 * the elapsed seconds on two progress bars. When the countdown ends it beeps and enables the next
 * button. Tapping start creates a CountDownTimer: its onTick calls setProgress and formats the
 * time text, and its onFinish swaps the visible views and plays the sound. The timer and player
 * are kept in fields so that onDestroyView can cancel the timer and onDestroy can stop and release
 * the player. Skip, next and a long press on start all navigate to the same next destination.
 */
package com.quadalia.hometestkit.ui.start

import android.media.MediaPlayer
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
import com.quadalia.hometestkit.databinding.FragmentStepTimerBinding

class StepTimerFragment : Fragment() {

    private lateinit var mBinding: FragmentStepTimerBinding
    /**
     * Null until start is first tapped; each later tap cancels the previous timer and replaces it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Elapsed seconds passed to setProgress; it is reset to 1 on each start and increased after
     * every tick.
     */
    private var progress: Int = 0
    /**
     * Countdown length in seconds, 15 * 60 = 900, also used as the max of both progress bars.
     */
    private var endTime: Int = 15 * 60
    private var mPlayer: MediaPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_step_timer,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.buttonSkipTimer.setOnClickListener {
            continueNavigation()
        }

        mBinding.nextButton.setOnClickListener {
            continueNavigation()
        }
        // Back and menu forward to the host activity, cast to MainActivity.
        mBinding.imageViewBack.setOnClickListener { (activity as MainActivity).onBackPressed() }
        mBinding.imageViewMenu.setOnClickListener { (activity as MainActivity).openSideMenu() }

        // setup UI
        mBinding.textViewTitle.setText("TIMER")
        mBinding.textViewCountDownTimer.setText("15:00")
        // The countdown label stays hidden until the timer starts.
        mBinding.progressBarTextView.setVisibility(View.GONE)

        val rotate =
            RotateAnimation(
                0f,
                -90f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f
            )

        // fillAfter keeps the bar turned -90 degrees about its centre after the animation ends;
        // without it the view would return to its unrotated position.
        rotate.fillAfter = true
        mBinding.viewProgressBar.startAnimation(rotate)
        // Before any tick, the full length is drawn as secondary progress and nothing as elapsed
        // progress.
        mBinding.viewProgressBar.setSecondaryProgress(endTime)
        mBinding.viewProgressBar.setProgress(0)
        mBinding.progressBarNext.setVisibility(View.VISIBLE)
        mBinding.progressBarNext.setSecondaryProgress(endTime)
        mBinding.progressBarNext.setProgress(0)

        // Starting shows next but leaves it disabled, so until onFinish enables it the step can
        // only be left by skip or the long press.
        mBinding.startTimer.setOnClickListener {
            startCountDown()
            mBinding.startTimer.setVisibility(View.GONE)
            mBinding.progressBarTextView.setVisibility(View.VISIBLE)
            mBinding.nextButton.setEnabled(false)
            mBinding.nextButton.setVisibility(View.VISIBLE)
        }

        // Returning true consumes the long press, so no click follows it.
        mBinding.startTimer.setOnLongClickListener {
            continueNavigation()
            true
        }
    }

    private fun continueNavigation() {
        findNavController().navigate(R.id.action_stepTimerFragment_to_stepNineFragment)
    }

    private fun startCountDown() {
        if (endTime > 0) {
            try {
                // On the first start countDownTimer is null, so !! throws and the empty catch
                // swallows the exception; on later starts this cancels the running timer before it
                // is replaced.
                countDownTimer!!.cancel()
            } catch (e: Exception) {
            }
            progress = 1
            // 900 * 1000 = 900000 ms in total, with a tick every 1000 ms; the multiply is done in
            // Int before the conversion to Long.
            countDownTimer = object : CountDownTimer((endTime * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The bar is set before the increment, so the first tick shows 1 elapsed
                    // second.
                    setProgress(progress, endTime)
                    progress++
                    val totalSecond = (millisUntilFinished / 1000).toInt()
                    val second = totalSecond % 60
                    // Minutes and hours are computed from millisUntilFinished; hour is used only
                    // in the zero test below.
                    val minute = (millisUntilFinished / (1000 * 60) % 60).toInt()
                    val hour = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                    if ("$hour:$minute:$second" == "0:0:0")
                        mBinding.textViewCountDownTimer.setText("00:00")
                    else if (minute == 0 && second.toString().length == 1)
                        mBinding.textViewCountDownTimer.setText("0:0$second")
                    else if (minute == 0)
                        mBinding.textViewCountDownTimer.setText("0:$second")
                    else if (minute.toString().length == 1)
                        mBinding.textViewCountDownTimer.setText("$minute:${second.toString().padStart(2, '0')}")
                    else if (second.toString().length == 1)
                        mBinding.textViewCountDownTimer.setText("$minute:0$second")
                    else
                        mBinding.textViewCountDownTimer.setText("$minute:$second")
                }

                override fun onFinish() {
                    // Pushes the last progress count, then hides the countdown views and enables
                    // next.
                    setProgress(progress, endTime)
                    mBinding.progressBarNext.setVisibility(View.GONE)
                    mBinding.progressBarTextView.setVisibility(View.GONE)
                    mBinding.nextButton.setVisibility(View.VISIBLE)
                    mBinding.nextButton.setEnabled(true)
                    // The player is kept in mPlayer so onDestroy can stop the beep if it is still
                    // playing, and release it.
                    mPlayer = MediaPlayer.create(requireContext(), R.raw.beep)!!
                    mPlayer?.start()
                }
            }.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further onTick and onFinish calls, so they no longer update views that
        // have been destroyed.
        countDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the beep only if it is still playing; the player is then released whenever one was
        // created.
        mPlayer?.takeIf { it.isPlaying }?.apply {
            stop()
        }
        mPlayer?.release()
    }

    /**
     * Max is reset to totalSeconds on every call, so both bars always share the same 0..totalSeconds
     * scale.
     */
    private fun setProgress(elapsedSeconds: Int, totalSeconds: Int) {
        mBinding.viewProgressBar.setMax(totalSeconds)
        mBinding.viewProgressBar.setSecondaryProgress(totalSeconds)
        mBinding.viewProgressBar.setProgress(elapsedSeconds)
        mBinding.progressBarNext.setMax(totalSeconds)
        mBinding.progressBarNext.setProgress(elapsedSeconds)
        mBinding.progressBarNext.setSecondaryProgress(totalSeconds)
    }
}
