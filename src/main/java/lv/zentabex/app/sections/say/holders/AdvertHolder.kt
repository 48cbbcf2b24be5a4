/*
 * Common FlexibleHolder supertype for the feed's advert row holders.
 */
package lv.zentabex.app.sections.say.holders

import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

abstract class AdvertHolder : FlexibleHolder
