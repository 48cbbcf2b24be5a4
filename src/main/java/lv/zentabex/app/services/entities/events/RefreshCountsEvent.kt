/*
 * Event that may carry a CountsRe, which defaults to null when none is given.
 */
package lv.zentabex.app.services.entities.events

import lv.zentabex.api.mobile.struct.CountsRe

class RefreshCountsEvent(val countsRe: CountsRe? = null)
