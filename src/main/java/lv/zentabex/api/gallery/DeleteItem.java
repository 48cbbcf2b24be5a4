package lv.zentabex.api.gallery;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one item from the system. User must be owner of the 
 * item or administrator to delete the item.
 */
public class DeleteItem extends ApiMethod<Status> {

    /**
     * The reply is parsed into a Status.
     */
    public DeleteItem() {
        this._T = 125;
        this._CL = "Gallery__DeleteItem";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    /**
     * Boolean: If true and if this is the last item in an album, then the album will not be deleted (created tmp album won't be deleted). Default: false
     */
    @Nullable
    public Boolean keepAlbum;

    /**
     * Integer (&gt;= 0): ID of the media item from Gallery__GetAlbumItems method.
     */
    public Integer pid;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // keepAlbum is omitted when null. Its doc treats that as false, so the album goes with its
        // last item.
        json.put("keepAlbum", keepAlbum);
        json.put("pid", pid);

        return json;
    }
}
