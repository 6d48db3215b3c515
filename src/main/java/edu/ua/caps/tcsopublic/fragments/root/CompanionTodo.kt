package edu.ua.caps.tcsopublic.fragments.root

import android.os.Bundle
import kotlin.jvm.JvmStatic

object CompanionTodo {
    val title: String = "Alerts"

    @JvmStatic
    fun newInstance(): AlertsFragment {
        // The fragment starts with an empty arguments Bundle, and nothing is passed in.
        return AlertsFragment().apply {
            arguments = Bundle()
        }
    }
}
