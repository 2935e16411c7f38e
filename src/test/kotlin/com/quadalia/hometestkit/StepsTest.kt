/*
 * Drives the test-kit screens with ScreenTest's goTo, click and idleFor and checks the destination
 * each action reaches. Step seven and the step timer count fifteen minutes down in m:ss text,
 * raising their progress bars each second and enabling next at the end; the timer also starts a
 * MediaPlayer, can be skipped, and stays put once left. The video screen must start the bundled
 * raw clip.
 */
package com.quadalia.hometestkit

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import com.quadalia.hometestkit.ui.start.StepTimerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVideoView
import java.time.Duration

class StepsTest : ScreenTest() {

    private fun countdown() = view<TextView>(R.id.text_view_count_down_timer).text.toString()

    /** Starts the countdown and reads its text after each number of seconds since the start; the
     *  first tick comes a moment after the start, so it shows 14:59. */
    private fun countdownAt(vararg seconds: Long): List<String> {
        click(R.id.start_timer)
        var elapsed = 0L
        // map calls the lambda once per argument in order, which the shared elapsed total depends
        // on.
        return seconds.map {
            // Each wait is the gap since the previous reading: for 0, 294, 329 it waits 0, 294 and
            // then 35 seconds.
            idleFor(Duration.ofSeconds(it - elapsed))
            elapsed = it
            countdown()
        }
    }

    @Test
    fun nextWalksEveryStepToChoosingTheResultAndBackReturnsOneStep() {
        goTo(R.id.readyToStartFragment)
        click(R.id.button_start_test)
        assertEquals(R.id.stepOneFragment, destination)
        // Back from step one must return to the ready screen; starting again restarts the walk at
        // step one.
        click(R.id.image_view_back)
        assertEquals(R.id.readyToStartFragment, destination)
        click(R.id.button_start_test)

        val steps = listOf(R.id.stepTwoFragment, R.id.stepThreeFragment, R.id.stepFourFragment, R.id.stepFiveFragment,
            R.id.stepSixFragment, R.id.stepSevenFragment)
        for (step in steps) {
            click(R.id.button_next)
            assertEquals(step, destination)
        }
        // Next on step seven stays disabled until the countdown ends, so all fifteen minutes are
        // run out.
        click(R.id.start_timer)
        idleFor(Duration.ofMinutes(15))
        click(R.id.next_button)
        assertEquals(R.id.stepEightFragment, destination)
        click(R.id.button_scan_now)
        assertEquals(R.id.stepTimerFragment, destination)
        click(R.id.button_skip_timer)
        // Each screen is checked before its Next is clicked, so the click on the certificate
        // screen goes unchecked; back must then give step ten.
        for (step in listOf(R.id.stepNineFragment, R.id.stepTenFragment, R.id.generateCertificateFragment)) {
            assertEquals(step, destination)
            click(R.id.button_next)
        }
        click(R.id.image_view_back)
        assertEquals(R.id.stepTenFragment, destination)
    }

    @Test
    fun stepSevenCountsDownFifteenMinutesThenLetsTheUserGoOn() {
        goTo(R.id.stepSevenFragment)
        assertEquals("15:00", countdown())
        click(R.id.start_timer)
        assertEquals(View.GONE, view<View>(R.id.start_timer).visibility)
        val next = view<Button>(R.id.next_button)
        assertEquals(View.VISIBLE, next.visibility)
        assertFalse(next.isEnabled)

        val bars = listOf(view<ProgressBar>(R.id.view_progress_bar), view<ProgressBar>(R.id.progress_bar_next))
        val before = bars.map { it.progress }
        // The first tick, a moment after the start, shows 14:59, so one second later the text
        // reads 14:58 and each bar has risen by one.
        idleFor(Duration.ofSeconds(1))
        assertEquals("14:58", countdown())
        assertEquals(before.map { it + 1 }, bars.map { it.progress })

        idleFor(Duration.ofSeconds(899))
        assertTrue(next.isEnabled)
        click(R.id.next_button)
        assertEquals(R.id.stepEightFragment, destination)
    }

    @Test
    fun stepSevenWritesMinutesAndZeroPaddedSeconds() {
        goTo(R.id.stepSevenFragment)
        // After t seconds 899 − t remain, as the first tick shows 14:59 at once: at 294, 605 s
        // gives 10:05, at 354, 545 s gives 9:05; seconds are padded to two digits, minutes are
        // not.
        assertEquals(listOf("14:59", "10:05", "9:30", "9:05", "0:30", "0:05"), countdownAt(0, 294, 329, 354, 869, 894))
    }

    @Test
    fun stepTimerCountsDownThenBeepsAndLetsTheUserGoOn() {
        // ShadowMediaPlayer needs media info for a data source; this gives every source a default
        // so the timer's player can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        goTo(R.id.stepTimerFragment)
        assertEquals("TIMER", view<TextView>(R.id.text_view_title).text.toString())
        assertEquals("15:00", countdown())
        click(R.id.start_timer)
        assertEquals(View.VISIBLE, view<View>(R.id.progress_bar_text_view).visibility)
        val bar = view<ProgressBar>(R.id.view_progress_bar)
        val before = bar.progress
        idleFor(Duration.ofSeconds(1))
        assertEquals("14:58", countdown())
        assertEquals(before + 1, bar.progress)

        idleFor(Duration.ofSeconds(899))
        assertTrue(view<Button>(R.id.next_button).isEnabled)
        // mPlayer is private to StepTimerFragment, so reflection reads it from the fragment on
        // screen.
        val player = StepTimerFragment::class.java.getDeclaredField("mPlayer").apply { isAccessible = true }.get(fragment) as MediaPlayer
        assertTrue(player.isPlaying)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        click(R.id.next_button)
        assertEquals(R.id.stepNineFragment, destination)
    }

    @Test
    fun stepTimerWritesMinutesAndZeroPaddedSeconds() {
        goTo(R.id.stepTimerFragment)
        assertEquals(listOf("14:59", "10:05", "9:30", "9:05", "0:30", "0:05"), countdownAt(0, 294, 329, 354, 869, 894))
    }

    @Test
    fun leavingTheStepTimerWhileItRunsStopsIt() {
        goTo(R.id.stepEightFragment)
        goTo(R.id.stepTimerFragment)
        click(R.id.start_timer)
        click(R.id.image_view_back)
        // Fifteen minutes is the whole countdown, so a timer still running would have ended by
        // now; the destination must still be step eight.
        idleFor(Duration.ofMinutes(15))
        assertEquals(R.id.stepEightFragment, destination)
    }

    @Test
    fun stepTimerSkipAndALongPressOnStartGoStraightToStepNine() {
        goTo(R.id.stepTimerFragment)
        click(R.id.button_skip_timer)
        assertEquals(R.id.stepNineFragment, destination)
        goTo(R.id.stepTimerFragment)
        // performLongClick returns true only if a long-click listener consumed it, so this also
        // proves start has one.
        assertTrue(view<View>(R.id.start_timer).performLongClick())
        idle()
        assertEquals(R.id.stepNineFragment, destination)
    }

    @Test
    fun watchVideoInstructionsPlaysTheBundledClip() {
        goTo(R.id.readyToStartFragment)
        click(R.id.button_watch_video_instructions)
        assertEquals(R.id.videoFragment, destination)
        val video = shadowOf(view<VideoView>(R.id.video_view))
        // The clip is addressed by package name and raw resource id in an android.resource URI.
        assertEquals(Uri.parse("android.resource://com.quadalia.hometestkit/${R.raw.instructions}").toString(), video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        assertTrue(activity.resources.openRawResource(R.raw.instructions).use { it.readBytes().size } > 0)
    }
}
