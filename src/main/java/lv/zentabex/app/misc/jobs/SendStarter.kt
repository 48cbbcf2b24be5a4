/*
 * Hands the Send request to the application's call method when the send pipeline is subscribed.
 */
package lv.zentabex.app.misc.jobs

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import lv.zentabex.api.msg.Send
import lv.zentabex.app.App

internal class SendStarter(val send: Send) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        App.getInstance().call(send)
    }
}
