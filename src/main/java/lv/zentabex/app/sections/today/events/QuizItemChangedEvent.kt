/*
 * Carries a quiz item id, a question position and the chosen answer.
 */
package lv.zentabex.app.sections.today.events

class QuizItemChangedEvent(val id: Int, val questionPosition: Int, val userAnswer: Int)
