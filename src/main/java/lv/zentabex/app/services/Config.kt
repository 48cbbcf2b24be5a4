/*
 * Holds service settings read from an InitRe; most come from its chatSettings.
 */
package lv.zentabex.app.services

import lv.zentabex.api.mobile.struct.InitRe

data class Config(
    val bluetoothInvitations: Boolean,
    val hash: String,
    val host: String,
    val invisibility: Int,
    val port: Int,
    val sayRefresh: Int,
    val saySwitch: Int,
    val timezone: String,
    val timestamp: Int
){
    /**
     * Flattens InitRe into the primary constructor. invisibility, port, sayRefresh, saySwitch and
     * timestamp are each converted with toInt().
     */
    constructor(initRe: InitRe): this(
        bluetoothInvitations = initRe.bleInvitations,
        hash = initRe.chatSettings.hash,
        host = initRe.chatSettings.host,
        invisibility = initRe.chatSettings.invisibility.toInt(),
        port = initRe.chatSettings.port.toInt(),
        sayRefresh = initRe.sayRefresh.toInt(),
        saySwitch = initRe.saySwitch.toInt(),
        timezone = initRe.tz,
        timestamp = initRe.chatSettings.ts.toInt(),
    )
}
