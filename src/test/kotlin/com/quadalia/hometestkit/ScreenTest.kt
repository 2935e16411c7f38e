package com.quadalia.hometestkit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.quadalia.hometestkit.ui.model.User
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Launches MainActivity as the app starts, and drives its screens as a user would. */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTest {
    lateinit var activity: MainActivity

    @Before
    fun launch() {
        MyApplication.user = User("", "", "", "", "", "", "", "", "", "")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val destination: Int
        get() = nav.currentDestination!!.id

    val fragment: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById(id)

    fun click(id: Int) {
        check(view<View>(id).performClick())
        idle()
    }

    /** Sets up a test deep in the graph, as the screens before it would have left it. */
    fun goTo(destinationId: Int) {
        nav.navigate(destinationId)
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** For the calls that run on real threads: the results server's. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    /** The drawer slides only while it is drawn, so this draws frames until it has settled. */
    fun drawerIsOpen(): Boolean {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(60) {
            idleFor(Duration.ofMillis(17))
            root.draw(canvas)
        }
        return activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)
    }
}
