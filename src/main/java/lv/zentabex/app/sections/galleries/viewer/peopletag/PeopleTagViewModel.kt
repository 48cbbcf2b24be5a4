/*
 * Backs the people-tagging screen for one gallery item, exposing the detected faces, the chosen
 * face region and the tagged users as LiveData seeded from the constructor. Tag adds and removals
 * are sent through App's call and kept in a RequestReference, so onCleared cancels any that are
 * still pending. On a successful reply, the companion handlers update the item's own selectedUsers
 * map and the faces list and push them into the LiveData. They also post GalleryItemEvent updates
 * on the default EventBus so other gallery views stay in step.
 */
package lv.zentabex.app.sections.galleries.viewer.peopletag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.gallery.AddUserTag
import lv.zentabex.api.gallery.RemoveUserTag
import lv.zentabex.api.gallery.struct.FaceRegion
import lv.zentabex.api.gallery.struct.GetFacesRe
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.gallery.struct.SelectedUser
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.galleries.viewer.GalleryItemEvent
import org.greenrobot.eventbus.EventBus

class PeopleTagViewModel(
    val item: Item, private val facesResult: GetFacesRe?, selectedRegion: FaceRegion?
) : ViewModel() {
    private val faces = MutableLiveData<List<FaceRegion>?>()
    private val selectedRegion = MutableLiveData<FaceRegion?>()
    private val selectedUsers = MutableLiveData<Map<Int, SelectedUser>>()

    private val requests = RequestReference()

    init {
        faces.value = facesResult?.faces
        this.selectedRegion.value = selectedRegion
        selectedUsers.value = item.selectedUsers
    }

    fun getFaces(): LiveData<List<FaceRegion>?> = faces

    fun getSelectedRegion(): LiveData<FaceRegion?> = selectedRegion

    fun getSelectedUsers(): LiveData<Map<Int, SelectedUser>> = selectedUsers

    override fun onCleared() {
        super.onCleared()
        requests.cancel()
    }

    fun setSelectedRegion(faceRegion: FaceRegion?) {
        selectedRegion.value = faceRegion
    }

    /**
     * Tags the user on the given face region, copying the region's id and its hp, wp, xp and yp
     * values into the request. Local state changes only when the success listener receives an ok
     * status, so a rejected call leaves the item, faces and LiveData as they were.
     */
    fun userMoved(user: User, faceRegion: FaceRegion) {
        val addUserTag = AddUserTag()
        addUserTag.pid = item.id
        addUserTag.faceId = faceRegion.id
        addUserTag.fid = user.id

        addUserTag.hp = faceRegion.hp
        addUserTag.wp = faceRegion.wp
        addUserTag.xp = faceRegion.xp
        addUserTag.yp = faceRegion.yp

        addUserTag.setOnSuccessListener { status ->
            onUserTagAdded(user, faceRegion, this, status)
        }

        requests.add(App.getInstance().call(addUserTag))
    }

    fun userPicked(user: User) {
        // Does nothing while no face region is selected.
        val faceRegion = selectedRegion.value ?: return
        userMoved(user, faceRegion)
    }

    /**
     * Only the item id and the tagged user's id are sent, so the face region is not part of the
     * removal.
     */
    fun userRemove(selectedUser: SelectedUser) {
        val removeUserTag = RemoveUserTag()
        removeUserTag.pid = item.id
        removeUserTag.fid = selectedUser.user.id
        removeUserTag.setOnSuccessListener { status -> onUserTagRemoved(this, selectedUser, status) }
        requests.add(App.getInstance().call(removeUserTag))
    }

    companion object {
        private fun onUserTagAdded(
            user: User, region: FaceRegion, self: PeopleTagViewModel, status: Status
        ) {
            if (status.ok) {
                val selectedUser = SelectedUser()
                selectedUser.user = user
                selectedUser.hp = region.hp
                selectedUser.wp = region.wp
                selectedUser.xp = region.xp
                selectedUser.yp = region.yp
                selectedUser.canDel = true

                // The map is keyed by user id, so tagging a user who is already tagged replaces
                // the earlier entry. The LiveData is given the same map again so that its
                // observers are notified.
                self.item.selectedUsers[user.id] = selectedUser
                self.selectedUsers.value = self.item.selectedUsers
                EventBus.getDefault()
                    .post(
                        GalleryItemEvent.SelectedUsersChanged(
                            self.item.id.toInt(), self.item.selectedUsers
                        )
                    )

                // The tagged face region is no longer offered as an untagged face
                val facesRe = self.facesResult
                if (facesRe != null) {
                    // Faces are matched by id only, and FacesChanged is posted only when at least
                    // one face was actually removed.
                    val listRemoved = facesRe.faces?.removeAll { isSameFaceRegion(region, it) }

                    if (listRemoved != null && listRemoved) {
                        self.faces.value = self.facesResult?.faces
                        EventBus.getDefault()
                            .post(
                                GalleryItemEvent.FacesChanged(
                                    self.item.id.toInt(), facesRe.faces
                                )
                            )
                    }
                }
            }
        }

        private fun isSameFaceRegion(region: FaceRegion, region1: FaceRegion): Boolean {
            return region1.id == region.id
        }

        private fun onUserTagRemoved(
            self: PeopleTagViewModel, user: SelectedUser, status: Status
        ) {
            if (status.ok) {
                // Removing through the values view drops the matching entries from the map itself.
                // Every entry whose user id matches is removed, and nothing is posted when none
                // matched.
                val removed = self.item.selectedUsers.values.removeAll { isSameUser(user, it) }
                if (removed) {
                    self.selectedUsers.value = self.item.selectedUsers
                    EventBus.getDefault()
                        .post(
                            GalleryItemEvent.SelectedUsersChanged(
                                self.item.id.toInt(), self.item.selectedUsers
                            )
                        )
                }
            }
        }

        private fun isSameUser(user: SelectedUser, user1: SelectedUser): Boolean {
            return user1.user.id == user.user.id
        }
    }

    class Factory(
        private val item: Item, private val facesResult: GetFacesRe?, private val selectedFace: FaceRegion?
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The unchecked cast holds only when the requested class is PeopleTagViewModel.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST") return PeopleTagViewModel(item, facesResult, selectedFace) as T
        }
    }
}
