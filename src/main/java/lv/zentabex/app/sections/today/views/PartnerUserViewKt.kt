/*
 * Anko builders that add a PartnerUserView to a ViewManager, optionally running an init block on
 * it.
 */
@file:JvmName("PartnerUserViewKt")

package lv.zentabex.app.sections.today.views

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.partnerUserView(theme: Int = 0): PartnerUserView {
    return ankoView({ PartnerUserView(it) }, theme) {
    }
}

inline fun ViewManager.partnerUserView(theme: Int = 0, init: PartnerUserView.() -> Unit): PartnerUserView {
    return ankoView({ PartnerUserView(it) }, theme, init)
}
