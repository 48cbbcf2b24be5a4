/*
 * Holds the picker's selected users and picks one user data source from the arguments. Selection
 * toggles by id and is republished through liveSelectedUsers. User pages and the loading flag come
 * straight from the chosen UserPickerModel, which is cleared together with the view model. Factory
 * passes in a copy of the initial list, so the view model owns its own mutable selection.
 */
package lv.zentabex.app.sections.common.picker.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.sections.common.picker.user.data.UserPickerConversationModel
import lv.zentabex.app.sections.common.picker.user.data.UserPickerGalleryModel
import lv.zentabex.app.sections.common.picker.user.data.UserPickerGiftModel
import lv.zentabex.app.sections.common.picker.user.data.UserPickerModel
import lv.zentabex.app.sections.common.picker.user.data.UserPickerSimpleModel
import lv.zentabex.app.sections.common.picker.user.models.PageOfUsers
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

/**
 * selectedUsers is public and mutable, and the fragment reads it directly for the done action and
 * for row marking.
 */
class UserPickerViewModel(
    val selectedUsers: MutableList<User>,
    pictureId: Int?,
    giftUsers: Boolean,
    conversationId: Long?
) : ViewModel() {

    val loading: LiveData<Boolean>
        get() = dataModel.loading
    private val liveSelectedUsersData: MutableLiveData<List<User>> = MutableLiveData()
    val liveSelectedUsers: LiveData<List<User>>
        get() = liveSelectedUsersData
    private val dataModel: UserPickerModel

    init {
        // A copy is published, so the first value does not change when selectedUsers is later
        // mutated.
        liveSelectedUsersData.value = selectedUsers.toMutableList()

        // Order sets precedence: a picture id beats gift users, which beats a conversation id. For
        // example, picture 5 with conversation 9 picks the gallery model.
        dataModel = when {
            pictureId != null -> UserPickerGalleryModel(pictureId)
            giftUsers -> UserPickerGiftModel()
            conversationId != null -> UserPickerConversationModel(conversationId)
            else -> UserPickerSimpleModel()
        }
    }

    override fun onCleared() {
        super.onCleared()
        dataModel.onCleared()
    }

    fun getUsers(query: String = ""): SingleLiveEvent<PageOfUsers> {
        return dataModel.getUsers(query)
    }

    /**
     * Matching is by id, so a different User instance with the same id still removes the entry,
     * and removeAll drops every entry with that id.
     */
    fun selectUser(user: User): List<User> {
        // Toggle: remove the user if already selected, otherwise add it
        if (!selectedUsers.removeAll { it.id == user.id }) {
            selectedUsers.add(user)
        }
        // The same list instance is set each time, and setValue still notifies observers with it.
        liveSelectedUsersData.value = selectedUsers
        return selectedUsers
    }

    class Factory(
        private val selectedUsers: List<User>,
        private val pictureId: Int?,
        private val giftUsers: Boolean,
        private val conversationId: Long?
    ) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The list is copied so the view model can mutate it without touching the list the
            // factory holds.
            return UserPickerViewModel(
                selectedUsers.toMutableList(),
                pictureId, giftUsers, conversationId
            ) as T
        }
    }
}
