/*
 * Exercises result choice, confirmation, the result screens with their QR codes, and posting to a
 * local ResultServer. Each test starts the server on DEFAULT_PORT and saves a user through the
 * activity's ResultViewModel; JUnit runs the inherited launch first, so the activity exists by
 * then. Some failure tests stop the server early and put a plain ServerSocket on the same port.
 * That socket takes connections into its backlog but never answers, which holds a request open
 * until the socket is closed.
 */
package com.quadalia.hometestkit

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.quadalia.hometestkit.ui.network.ApiHelper
import com.quadalia.hometestkit.ui.network.RetrofitClient
import com.quadalia.hometestkit.ui.viewModel.ResultViewModel
import com.quadalia.hometestkit.ui.viewModel.ViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import resultserver.ResultServer
import java.net.InetAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date

class ResultsTest : ScreenTest() {
    /**
     * Nullable so that a test which stops the server itself can clear it and keep stopServer from
     * stopping it twice.
     */
    private var server: ResultServer? = ResultServer(ResultServer.DEFAULT_PORT)

    @Before
    fun startServerAndUser() {
        server!!.start()
        // Three of the seven fields are left empty; the posting test expects exactly the filled
        // ones to be sent.
        viewModel().saveUser("Ada Lovelace", "05031990", "", "ada@example.com", "", "", "12345")
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun stopServerNow() {
        server!!.stop()
        server = null
    }

    /**
     * ViewModelProviders caches view models per activity, so repeated calls return one instance
     * until the activity's store is cleared; the factory is used only when none exists yet.
     */
    private fun viewModel() = ViewModelProviders.of(activity, ViewModelFactory(ApiHelper(RetrofitClient.apiInterface)))
        .get(ResultViewModel::class.java)

    private fun icon(id: Int) = shadowOf(view<ImageView>(id).drawable).createdFromResId

    private val progressBar get() = activity.findViewById<View>(R.id.progress_bar)

    /** Chooses the result as the user does, which saves it, and confirms it. */
    private fun chooseAndConfirm(row: Int) {
        goTo(R.id.generateCertificateFragment)
        click(row)
        // The first Next saves the choice and opens its confirm screen, and the second goes on to
        // the result screen.
        click(R.id.button_next)
        click(R.id.button_next)
    }

    @Test
    fun choosingAResultMarksOneRowAndSavesItWithTheDateAndTime() {
        goTo(R.id.generateCertificateFragment)
        val next = view<Button>(R.id.button_next)
        val checks = listOf(R.id.check_positive, R.id.check_negative, R.id.check_invalid)
        assertEquals(List(3) { R.drawable.ic_uncheck }, checks.map(::icon))
        assertEquals(R.drawable.dr_button_background_with_blue_stroke, shadowOf(next.background).createdFromResId)
        assertEquals(activity.getColor(R.color.button_color), next.currentTextColor)

        click(R.id.linear_layout_positive)
        assertEquals(listOf(R.drawable.ic_check_red, R.drawable.ic_uncheck, R.drawable.ic_uncheck), checks.map(::icon))
        assertEquals(R.drawable.dr_button_background, shadowOf(next.background).createdFromResId)
        assertEquals(activity.getColor(R.color.white), next.currentTextColor)
        click(R.id.linear_layout_negative)
        assertEquals(listOf(R.drawable.ic_uncheck, R.drawable.ic_check_green, R.drawable.ic_uncheck), checks.map(::icon))
        click(R.id.linear_layout_negative)
        assertEquals(List(3) { R.drawable.ic_uncheck }, checks.map(::icon))
        assertEquals(R.drawable.dr_button_background_with_blue_stroke, shadowOf(next.background).createdFromResId)

        click(R.id.button_next)
        assertEquals(R.id.generateCertificateFragment, destination)
        assertEquals(activity.getString(R.string.require_checkbox), toast())

        click(R.id.linear_layout_invalid)
        assertEquals(listOf(R.drawable.ic_uncheck, R.drawable.ic_uncheck, R.drawable.ic_check_yellow), checks.map(::icon))
        click(R.id.button_next)
        assertEquals(R.id.validateCheckPointInvalidFragment, destination)
        assertEquals("Invalid", MyApplication.user.testResult)
        // The saved date uses yyyy-MM-dd, and the time starts with HH:mm:ss and a space; the rest
        // of the time string is not checked.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), MyApplication.user.dateTest)
        assertTrue(MyApplication.user.timeTest.matches(Regex("\\d\\d:\\d\\d:\\d\\d .+")))
    }

    @Test
    fun eachConfirmScreenGoesOnToItsResultScreen() {
        val kinds = mapOf(
            R.id.validateCheckPointPositiveFragment to R.id.covidPositiveFragment,
            R.id.validateCheckPointNegativeFragment to R.id.covidNegativeFragment,
            R.id.validateCheckPointInvalidFragment to R.id.covidInvalidFragment)
        for ((confirm, result) in kinds) {
            goTo(confirm)
            click(R.id.button_next)
            assertEquals(result, destination)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachResultScreenShowsTheDateTimeAndTheServersQrCodeOfTheResult() {
        for ((row, result) in listOf(R.id.linear_layout_positive to "Positive", R.id.linear_layout_negative to "Negative",
                R.id.linear_layout_invalid to "Invalid")) {
            chooseAndConfirm(row)
            assertEquals(MyApplication.user.dateTest, view<TextView>(R.id.text_view_date).text.toString())
            assertEquals(MyApplication.user.timeTest, view<TextView>(R.id.text_view_time).text.toString())
            val qr = view<ImageView>(R.id.image_view_qr)
            // The QR image arrives from the server on another thread, so the test polls until it
            // is set and then expects the bar to be hidden.
            waitUntil { qr.drawable != null }
            assertEquals(View.GONE, progressBar.visibility)

            // Decoding reads real pixels, which the NATIVE graphics mode on this test supplies.
            val bitmap = (qr.drawable as BitmapDrawable).bitmap
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // QRCodeReader.decode throws when it finds no code, so a blank or unreadable image
            // fails here.
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            val lines = text.lines()
            // Each expected line must appear somewhere in the decoded text; their order and any
            // other lines are not checked.
            for (line in listOf("testResult: $result", "fullName: Ada Lovelace", "dateTest: ${MyApplication.user.dateTest}", "OS: android")) {
                assertTrue(line, line in lines)
            }
        }
    }

    @Test
    fun resultScreensLeadToTheInterpretationAndToSharing() {
        for (row in listOf(R.id.linear_layout_positive, R.id.linear_layout_negative, R.id.linear_layout_invalid)) {
            chooseAndConfirm(row)
            click(R.id.button_understand_your_result)
            assertEquals(R.id.resultInterpretationFragment, destination)
            // Back from the interpretation screen must return to the result screen, or the share
            // button would not be found.
            click(R.id.image_view_back)
            click(R.id.button_email_and_share)
            assertEquals(R.id.shareAndEmailFragment, destination)
        }
    }

    @Test
    fun completePostsTheResultWithTheTypedEmailThenThanks() {
        chooseAndConfirm(R.id.linear_layout_positive)
        click(R.id.button_email_and_share)
        val email = view<EditText>(R.id.text_email)
        assertEquals("ada@example.com", email.text.toString())
        email.setText("ada.l@example.org")
        click(R.id.button_complete)
        // Complete is hidden as soon as the post starts.
        assertEquals(View.GONE, view<View>(R.id.button_complete).visibility)
        waitUntil { destination == R.id.thankYouFragment }
        assertEquals("ada.l@example.org", server!!.results().single()["email"])
    }

    @Test
    fun anEmailTypedWhenNoneWasGivenIsPosted() {
        // Replaces the setup's user with one that has an empty email, so the only address
        // available is the typed one.
        viewModel().saveUser("Ada Lovelace", "05031990", "", "", "", "", "12345")
        goTo(R.id.shareAndEmailFragment)
        view<EditText>(R.id.text_email).setText("ada@example.com")
        click(R.id.button_complete)
        waitUntil { destination == R.id.thankYouFragment }
        assertEquals("ada@example.com", server!!.results().single()["email"])
    }

    @Test
    fun thankYouCloseReturnsHomeWithFreshViewModels() {
        val before = viewModel()
        goTo(R.id.thankYouFragment)
        click(R.id.button_close)
        assertEquals(R.id.nav_home, destination)
        assertNotSame(before, viewModel())
        assertFalse(nav.popBackStack())
    }

    @Test
    fun theAppSendsFilledOptionalFieldsAndAlwaysTheResultTokenAndVersion() {
        chooseAndConfirm(R.id.linear_layout_negative)
        click(R.id.button_email_and_share)
        click(R.id.button_complete)
        waitUntil { server!!.results().isNotEmpty() }
        val sent = server!!.results().single()
        // The key sets must be equal, so the empty optional fields must be absent, while security,
        // OS and version go with every post.
        assertEquals(setOf("fullName", "dob", "email", "zip", "testResult", "dateTest", "timeTest", "security", "OS", "version"), sent.keys)
        assertEquals("05031990", sent["dob"])
        assertEquals("Negative", sent["testResult"])
        assertEquals(MyApplication.user.timeTest, sent["timeTest"])
        // The token must be exactly ten letters or digits.
        assertTrue(sent["security"]!!.matches(Regex("[A-Za-z0-9]{10}")))
        assertEquals("android", sent["OS"])
        // This is the same version and build that the home screen shows as Version 1.0.7 (build
        // 12).
        assertEquals("1.0.7 | 12", sent["version"])
    }

    @Test
    fun theImageShowsTheBarWhileLoadingAndAToastWhenTheServerFails() {
        stopServerNow()
        // The silent socket holds the image request open, so the progress bar can be seen while
        // loading; closing the socket at the end of use makes the request fail.
        ServerSocket(ResultServer.DEFAULT_PORT, 50, InetAddress.getLoopbackAddress()).use {
            goTo(R.id.covidPositiveFragment)
            waitUntil { progressBar.visibility == View.VISIBLE }
        }
        waitUntil { progressBar.visibility == View.GONE }
        assertTrue(toast()!!.isNotEmpty())
        assertEquals(null, view<ImageView>(R.id.image_view_qr).drawable)
    }

    @Test
    fun aScreenLeftWhileTheServerIsSlowIgnoresItsLateAnswer() {
        stopServerNow()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions that reach the default handler instead of losing them, so late
        // failures on background threads can be asserted at the end.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            for (screen in listOf(R.id.covidPositiveFragment, R.id.covidNegativeFragment, R.id.covidInvalidFragment,
                    R.id.shareAndEmailFragment)) {
                // Opening the choice screen first gives back a known screen to return to.
                goTo(R.id.generateCertificateFragment)
                ServerSocket(ResultServer.DEFAULT_PORT, 50, InetAddress.getLoopbackAddress()).use {
                    goTo(screen)
                    // The share screen makes its request only when Complete is tapped, while the
                    // result screens make theirs on opening.
                    if (screen == R.id.shareAndEmailFragment) click(R.id.button_complete)
                    waitUntil { progressBar.visibility == View.VISIBLE }
                    click(R.id.image_view_back)
                }
                // After the socket closes, 50 rounds of 20 ms sleep and an idle, about a second,
                // let the failed request's answer reach the app after its screen is gone.
                repeat(50) { Thread.sleep(20); idle() }
            }
        } finally {
            // Restored in finally so that a failing round does not leave the collector installed
            // for later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun postingToAnUnreachableServerShowsTheErrorAndCompleteAgain() {
        // With nothing listening on the port, the connection is refused at once and no silent
        // socket is needed.
        stopServerNow()
        goTo(R.id.shareAndEmailFragment)
        click(R.id.button_complete)
        waitUntil { view<View>(R.id.button_complete).visibility == View.VISIBLE }
        assertTrue(toast()!!.contains("Failed to connect"))
        assertEquals(R.id.shareAndEmailFragment, destination)
        assertEquals(View.GONE, progressBar.visibility)
    }
}
