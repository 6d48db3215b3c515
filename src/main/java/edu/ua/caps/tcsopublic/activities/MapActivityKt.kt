package edu.ua.caps.tcsopublic.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/** Sets a listener on the view for handling when animation ends. */
private inline fun ViewPropertyAnimator.onAnimationEnd(crossinline continuation: (Animator) -> Unit) {
    // Replaces any listener already on this animator, and only the end event is forwarded.
    setListener(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                continuation(animation)
            }
        })
}
