/*
 * Drives the onboarding screens in Robolectric: the home button, the privacy policy, the intro,
 * the terms, the user form and the ready screen. After each step it asserts the navigation
 * destination, the toasts, the text spans and the stored values. Every test starts from the fresh
 * MainActivity and blank MyApplication.user that ScreenTest.launch creates. Because goTo jumps
 * straight to a destination, each test sets up only the screens it needs.
 */
package com.quadalia.hometestkit

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.quadalia.hometestkit.ui.start.PrivacyPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OnboardingTest : ScreenTest() {

    /**
     * Reads the stored acceptance flag from the shared preferences file named by
     * accept_privacy_policy, and defaults to false when the key was never written.
     */
    private fun accepted() = activity.getSharedPreferences(activity.getString(R.string.accept_privacy_policy), Context.MODE_PRIVATE)
        .getBoolean(PrivacyPolicyFragment.ACCEPTED_PRIVACY_POLICY, false)

    /**
     * Setting the text fires the field's text watchers; idling the main looper then lets anything
     * they post run before the caller asserts.
     */
    private fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand icon;
     * the shadow reports which resource it was loaded from.
     */
    private fun rightIcon(id: Int) = shadowOf(view<TextView>(id).compoundDrawables[2]).createdFromResId

    @Test
    fun startNewTestGoesToThePrivacyPolicyUntilItIsAccepted() {
        click(R.id.button_start_new_test)
        assertEquals(R.id.privacyPolicyFragment, destination)

        // Ticking the box alone stores acceptance, so the second tap on Start skips the policy and
        // lands on the intro.
        view<CheckBox>(R.id.checkBoxTC).isChecked = true
        activity.onBackPressed()
        idle()
        click(R.id.button_start_new_test)
        assertEquals(R.id.introFragment, destination)
    }

    @Test
    fun privacyPolicyShowsItsTextStoresTheTickAndGatesContinue() {
        goTo(R.id.privacyPolicyFragment)
        val description = view<TextView>(R.id.privacy_policy_description).text
        // A Spanned text with StyleSpans and no literal <b> tag shows that the HTML markup was
        // parsed rather than displayed.
        assertTrue(description is Spanned && (description as Spanned).getSpans(0, description.length, StyleSpan::class.java).isNotEmpty())
        assertFalse(description.contains("<b>"))

        val box = view<CheckBox>(R.id.checkBoxTC)
        box.isChecked = true
        // The preference follows each change of the box immediately, in both directions.
        assertTrue(accepted())
        box.isChecked = false
        assertFalse(accepted())

        click(R.id.button_close)
        assertEquals(R.id.privacyPolicyFragment, destination)
        assertEquals(activity.getString(R.string.please_check_privacy_policy), toast())

        box.isChecked = true
        click(R.id.button_close)
        assertEquals(R.id.introFragment, destination)
    }

    @Test
    fun introStylesItsTermsLabelAndGatesContinue() {
        goTo(R.id.introFragment)
        val label = view<TextView>(R.id.text_view_agree_term_and_condition).text as Spanned
        // single() fails on zero or several spans, so the label must carry exactly one style span
        // and, below, exactly one colour span, both starting at index 15.
        val style = label.getSpans(0, label.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD_ITALIC, style.style)
        assertEquals(15, label.getSpanStart(style))
        assertEquals(label.length, label.getSpanEnd(style))
        val colour = label.getSpans(0, label.length, ForegroundColorSpan::class.java).single()
        assertEquals(activity.getColor(R.color.black), colour.foregroundColor)
        assertEquals(15, label.getSpanStart(colour))

        click(R.id.button_continue)
        assertEquals(R.id.introFragment, destination)
        assertEquals(activity.getString(R.string.please_check_term_condition), toast())

        click(R.id.text_view_agree_term_and_condition)
        assertEquals(R.id.fragmentTermAndCondition, destination)
        click(R.id.image_view_back)
        assertEquals(R.id.introFragment, destination)

        // Only ticking the box lets Continue pass; visiting the terms screen does not.
        view<CheckBox>(R.id.check_box_term_and_condition).isChecked = true
        click(R.id.button_continue)
        assertEquals(R.id.createUserFragment, destination)
    }

    @Test
    fun createUserChecksTheFieldsAsTypedPicksTheBirthDateAndSavesTheUser() {
        goTo(R.id.introFragment)
        goTo(R.id.createUserFragment)
        type(R.id.edit_text_full_name, "Ada Lovelace")
        assertEquals(R.mipmap.ic_check, rightIcon(R.id.edit_text_full_name))
        type(R.id.edit_text_email, "ada@")
        assertEquals(R.mipmap.ic_cross, rightIcon(R.id.edit_text_email))
        type(R.id.edit_text_email, "ada@example.com")
        assertEquals(R.mipmap.ic_check, rightIcon(R.id.edit_text_email))

        click(R.id.view_dob)
        val dialog = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // A maxDate at or before now keeps future birth dates out of the picker.
        assertTrue(dialog.datePicker.maxDate <= System.currentTimeMillis())
        // DatePicker months are zero-based, so month 2 is March: the field shows March 05, 1990
        // and the saved dob is 05031990, in day, month, year order.
        dialog.updateDate(1990, 2, 5)
        dialog.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("March 05, 1990", view<EditText>(R.id.edit_text_dob).text.toString())

        type(R.id.edit_text_phone_number, "5551234")
        type(R.id.edit_text_city, "London")
        type(R.id.edit_text_state, "Greater London")
        type(R.id.edit_text_zip, "12345")
        click(R.id.button_continue)
        assertEquals(R.id.readyToStartFragment, destination)
        with(MyApplication.user) {
            assertEquals(listOf("Ada Lovelace", "05031990", "5551234", "ada@example.com", "London", "Greater London", "12345"),
                listOf(fullName, dob, phone, email, city, state, zip))
        }
    }

    @Test
    fun createUserRefusesAnEmptyNameOrABadEmailAndStays() {
        goTo(R.id.createUserFragment)
        // The email is valid here, so the refusal and the cross icon come from the empty full name
        // alone.
        type(R.id.edit_text_email, "ada@example.com")
        click(R.id.button_continue)
        assertEquals(R.id.createUserFragment, destination)
        assertEquals("Please fill full name", toast())
        assertEquals(R.mipmap.ic_cross, rightIcon(R.id.edit_text_full_name))

        type(R.id.edit_text_full_name, "Ada Lovelace")
        // An empty email and one without @ are both refused with the same toast and no navigation.
        for (email in listOf("", "ada.example.com")) {
            type(R.id.edit_text_email, email)
            click(R.id.button_continue)
            assertEquals(R.id.createUserFragment, destination)
            assertEquals("Please fill valid email", toast())
        }
        // fullName still holds the empty value that launch put in, so none of the refused attempts
        // saved anything.
        assertEquals("", MyApplication.user.fullName)
    }

    @Test
    fun readyToStartGoesToStepOneOrTheVideo() {
        goTo(R.id.readyToStartFragment)
        click(R.id.button_watch_video_instructions)
        assertEquals(R.id.videoFragment, destination)
        click(R.id.image_view_back)
        assertEquals(R.id.readyToStartFragment, destination)
        click(R.id.button_start_test)
        assertEquals(R.id.stepOneFragment, destination)
    }

    @Test
    fun eachOnboardingScreenGoesBackOneScreenAndOpensTheMenu() {
        // Each round first opens the privacy policy, so for every screen the back icon has the
        // same known screen to return to.
        for (screen in listOf(R.id.introFragment, R.id.fragmentTermAndCondition, R.id.createUserFragment, R.id.readyToStartFragment)) {
            goTo(R.id.privacyPolicyFragment)
            goTo(screen)
            click(R.id.image_view_back)
            assertEquals(R.id.privacyPolicyFragment, destination)
            goTo(screen)
            click(R.id.image_view_menu)
            assertTrue(drawerIsOpen())
            activity.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout).closeDrawers()
        }
    }
}
