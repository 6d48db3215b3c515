package edu.ua.caps.tcsopublic.interfaces.genericList

/**
 * A view holder that shows one item of type T; T need not be a GenericListItem.
 */
interface GenericListItemHolder<T> {
    fun bindView(item: T)
}
