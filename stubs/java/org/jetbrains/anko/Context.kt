// Stand-in for Anko (anko-commons), which no registry here serves: Context.displayMetrics.
package org.jetbrains.anko

import android.content.Context
import android.util.DisplayMetrics

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics
