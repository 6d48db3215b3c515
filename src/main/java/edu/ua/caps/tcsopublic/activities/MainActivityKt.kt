package edu.ua.caps.tcsopublic.activities

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Turns off the shifting behaviour of the bottom navigation menu through reflection
 * and unchecks every item.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun BottomNavigationView.disableShiftMode() {
    // Assumes the first child is the menu view; any other child type throws ClassCastException.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    // Reflective lookup of a private field; throws NoSuchFieldException when the library class has
    // no field by this name.
    val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
    shiftingMode.isAccessible = true
    shiftingMode.setBoolean(menuView, false)
    shiftingMode.isAccessible = false
    for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        item.setShifting(false)
        // Unchecking every item leaves none highlighted until one is selected.
        item.setChecked(false)
    }
}
