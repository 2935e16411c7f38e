/*
 * Checks that launch lands on the home screen and its StartFragment with the version label. It
 * also checks that the menu's Home entry closes the drawer and returns home from deep in the flow.
 */
package com.quadalia.hometestkit

import android.widget.TextView
import com.quadalia.hometestkit.ui.start.StartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartAndMenuTest : ScreenTest() {

    @Test
    fun startsOnTheHomeScreenWithItsVersion() {
        assertEquals(R.id.nav_home, destination)
        assertTrue(fragment is StartFragment)
        assertEquals("Version 1.0.7 (build 12)", view<TextView>(R.id.text_view_version).text.toString())
    }

    @Test
    fun menuOpensTheDrawerAndHomeReturnsToTheHomeScreen() {
        goTo(R.id.introFragment)
        goTo(R.id.createUserFragment)
        click(R.id.image_view_menu)
        assertTrue(drawerIsOpen())

        // The Home entry lives in the drawer, outside the fragment view that click searches, so it
        // is clicked and idled by hand.
        activity.findViewById<TextView>(R.id.menu_home).performClick()
        idle()
        assertEquals(R.id.nav_home, destination)
        assertFalse(drawerIsOpen())
        // Nothing of the left test stays behind the home screen.
        assertFalse(nav.popBackStack())
    }
}
