package com.quadalia.hometestkit

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts the navigation graph (its NavHostFragment is the default host, so back pops the graph),
 * the side menu and the progress bar that the result screens show while they load.
 */
class MainActivity : FragmentActivity() {

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var progressBar: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        progressBar = findViewById(R.id.progress_bar)

        // Home leaves the test and returns to the home screen, dropping every screen above it.
        findViewById<View>(R.id.menu_home).setOnClickListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            navController.navigate(R.id.nav_home, null, NavOptions.Builder().setPopUpTo(R.id.nav_home, true).build())
        }
    }

    fun openSideMenu() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }
}
