/*
 * Event payloads carrying a gift id, posted on EventBus so GiftsBox can update its rows.
 */
package lv.zentabex.app.sections.gifts

object GiftEvent {
  class Deleted(val giftId: Int)

  class Seen(val giftId: Int)
}
