/*
 * LiveData whose value is itself, holding one gallery item's id, item, faces response, error and
 * showFaces flag. setValue and postValue copy the four data fields from the given model before
 * dispatching. Equality and hash use id alone.
 */
package lv.zentabex.app.sections.galleries.viewer

import androidx.lifecycle.MutableLiveData
import lv.zentabex.api.gallery.struct.GetFacesRe
import lv.zentabex.api.gallery.struct.Item

class GalleryItemModel : MutableLiveData<GalleryItemModel>() {
    var id: Int? = null
    var item: Item? = null
    var facesRe: GetFacesRe? = null
    var error: String? = null
    var showFaces = true


    override fun postValue(value: GalleryItemModel?) {
        copyStateFromPost(value, this)
        super.postValue(value)
    }

    override fun setValue(value: GalleryItemModel?) {
        // If the copy changes a field, update calls dispatchUpdate, which re-enters setValue with
        // this. That inner copy changes nothing, so the recursion ends after one extra
        // super.setValue.
        update { copyStateFromValue(value, this) }
        super.setValue(value)
    }

    private fun copyStateFromPost(model: GalleryItemModel?, self: GalleryItemModel) {
        self.id = model?.id
        self.item = model?.item
        self.facesRe = model?.facesRe
        self.error = model?.error
    }

    private fun copyStateFromValue(model: GalleryItemModel?, self: GalleryItemModel) {
        self.id = model?.id
        self.item = model?.item
        self.facesRe = model?.facesRe
        self.error = model?.error
    }

    /**
     * Tell observers to update themselves.
     */
    fun dispatchUpdate() {
        value = this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as GalleryItemModel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id ?: 0
    }


    /**
     * Run specified update block and dispatch update if any changes.
     */
    fun update(func: (GalleryItemModel) -> Unit) {
        val id = id
        val item = item
        val facesRe = facesRe
        val error = error

        func(this)

        // Uses equals of Item and GetFacesRe; showFaces is not compared, so a block that changes
        // only it dispatches nothing.
        if (this.id == id && this.item == item && this.facesRe == facesRe && this.error == error) return

        dispatchUpdate()
    }

}
