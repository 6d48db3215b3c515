package edu.ua.caps.tcsopublic.activities

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

/**
 * Turns off the shifting behaviour of the bottom navigation menu and unchecks every item.
 */
fun BottomNavigationView.disableShiftMode() {
    // Assumes the first child is the menu view; any other child type throws ClassCastException.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    // Labelled mode shows every item's label at the same width, so no item shifts.
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        item.setShifting(false)
        // Unchecking every item leaves none highlighted until one is selected.
        item.setChecked(false)
    }
}
