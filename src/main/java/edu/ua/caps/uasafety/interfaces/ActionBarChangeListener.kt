package edu.ua.caps.uasafety.interfaces

/**
 * Lets a screen change its action bar: the up arrow, the title and the logo. A logo id of 0 means
 * no logo.
 */
interface ActionBarChangeListener {
    fun setUpIndicatorEnabled(enabled: Boolean)
    fun setTitle(title: String)
    fun setUpLogo(drawable: Int)
}
