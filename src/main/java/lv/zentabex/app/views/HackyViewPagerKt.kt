/*
 * Anko builders that create a HackyViewPager, add it to the receiving parent and run a setup
 * block, which is empty in the short form.
 */
@file:JvmName("HackyViewPagerKt")

package lv.zentabex.app.views

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.hackyViewPager(theme: Int = 0): HackyViewPager = hackyViewPager(theme) {}
inline fun ViewManager.hackyViewPager(theme: Int = 0, init: HackyViewPager.() -> Unit): HackyViewPager = ankoView({ HackyViewPager(it) }, theme, init)
