/*
 * Adapts an RxJava Subscription to DataProviderOperation, so that cancelling means unsubscribing
 * from it.
 */
package edu.ua.caps.tcsopublic.data.core.interfaces

import rx.Subscription

class DataProviderSubscription(val subscription: Subscription) : DataProviderOperation {
    override fun cancel() {
        subscription.unsubscribe()
    }
}
