package lv.zentabex.app.fab

import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import lv.zentabex.app.fab.FabOptionsDialog.Companion.Position

/**
 * Contains an implementation of the bridge between Activity and its Fragments that allows to manage FloatingActionButton
 * states in that architecture.
 *
 * Activity holds a single FloatingActionButton, that interacts with this ViewModel using Reactive pattern,
 * while each Fragment can send commands to this ViewModel to activate, enable or to hide the FloatingActionButton.
 */
class FabViewModel : ViewModel() {
	companion object {
		@JvmStatic
		operator fun get(fragment: Fragment): FabViewModel {
			// Scoped to the host activity so that all of its fragments share one instance
			val activity = fragment.requireActivity()
			return ViewModelProvider(activity).get(FabViewModel::class.java)
		}

		@JvmStatic
		operator fun get(activity: FragmentActivity): FabViewModel {
			// Uses the same activity store as the fragment accessor, so both get one shared
			// instance.
			return ViewModelProvider(activity).get(FabViewModel::class.java)
		}
	}

	/**
	 * Return FloatingActionButton's holding state (eg: visibility, icon) or emits it whenever the state is changed
	 */
	val fabState: Observable<FabState>
		get() = subject.toFlowable(BackpressureStrategy.LATEST).toObservable()

	/**
	 * Replays the latest emission to each new subscriber, so a recreated activity receives the
	 * current FAB state.
	 */
	private val subject = BehaviorSubject.create<FabState>()

	/**
	 * The initializer bypasses the setter, so nothing is emitted until the first hide or show.
	 */
	private var state: FabState = FabState.none()
		set(state) {
			field = state
			subject.onNext(this.state)
		}

	fun hideFab() {
		state = FabState.none()
	}

	fun onCloseFabOptions() {
		// Options are never stored in state, so re-emitting it restores the FAB as it was before
		// the dialog.
		subject.onNext(state)
	}

	fun showFab(@DrawableRes iconRes: Int,
	            onClick: View.OnClickListener,
	            enabled: Boolean) {
		state = FabState.showFab(iconRes, onClick, enabled)
	}

	fun showFabOptions(fabOptions: ArrayList<FabOption>, position: Position) {
		// Emitted but not stored; a new subscriber still replays this until the next emission.
		subject.onNext(FabState.showFabOptions(fabOptions, position))
	}

	class Factory : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// Ignores modelClass and always builds a FabViewModel.
			return FabViewModel() as T
		}
	}
}
