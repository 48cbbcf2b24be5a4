/*
 * Wires the picture studio screen for Dagger at activity scope, starting from the activity passed
 * in. Its lifecycle and a Glide request manager are derived from that activity. The repository is
 * built on a fresh remote data source plus the shared user repository. The view model factory
 * receives the lifecycle and both repositories, so the view model can then be fetched through
 * ViewModelProvider.
 */
package lv.zentabex.app.sections.profile.picturestudio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.Module
import dagger.Provides
import lv.zentabex.app.data.user.UserRepository
import lv.zentabex.app.di.scopes.ActivityScope

@Module
@Suppress("UNUSED")
class PictureStudioModule(private val hostActivity: PictureStudioActivity) {

    @Provides
    @ActivityScope
    fun activity(): PictureStudioActivity = hostActivity

    @Provides
    @ActivityScope
    fun factory(lifecycle: Lifecycle,
                pictureRepository: PictureRepository,
                userRepository: UserRepository): PictureStudioViewModel.Factory {

        return PictureStudioViewModel.Factory(lifecycle, pictureRepository, userRepository)
    }

    @Provides
    @ActivityScope
    fun glideRequestManager(activity: PictureStudioActivity): RequestManager = Glide.with(activity)

    @Provides
    @ActivityScope
    fun lifecycle(activity: PictureStudioActivity): Lifecycle = activity.lifecycle

    @Provides
    @ActivityScope
    fun pictureRemote(): PictureRemoteDataSource = PictureRemoteDataSource()

    @Provides
    @ActivityScope
    fun pictureRepository(remote: PictureRemoteDataSource,
                          userRepository: UserRepository): PictureRepository {

        return PictureRepository(remote, userRepository)
    }

    @Provides
    @ActivityScope
    fun viewModel(activity: PictureStudioActivity,
                  factory: PictureStudioViewModel.Factory): PictureStudioViewModel {

        // Going through ViewModelProvider means a view model already held by the activity's store
        // is returned. The factory is only invoked when none exists yet, so the lifecycle it was
        // given comes from the first request.
        return ViewModelProvider(activity, factory).get(PictureStudioViewModel::class.java)
    }

}
