/*
 * Declares one callback that takes a nullable Uri for fragment interaction events.
 */
package edu.ua.caps.tcsopublic.fragments.root

import android.net.Uri

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(uri: Uri?)
}
