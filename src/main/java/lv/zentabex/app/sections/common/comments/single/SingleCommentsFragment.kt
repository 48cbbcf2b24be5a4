/*
 * Comments fragment for the single-item screen. Beyond its base class, it only records its name
 * through CrashlyticsHelper.setNavLevel when constructed. Its builder takes no required arguments,
 * so isValid always returns true.
 */
package lv.zentabex.app.sections.common.comments.single

import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.utils.helpers.CrashlyticsHelper

class SingleCommentsFragment : CommentsFragment<SingleCommentsContract.Presenter>(), SingleCommentsContract.View { init { CrashlyticsHelper.setNavLevel("SingleCommentsFragment") }

	companion object {
		@JvmStatic
		fun Builder() = SingleCommentsFragmentBuilder()

		class SingleCommentsFragmentBuilder internal constructor() : CommentsFragmentBuilder<SingleCommentsFragment>(SingleCommentsFragment::class.java) {
			override fun isValid() = true
		}
	}

}
