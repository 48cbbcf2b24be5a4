/*
 * Builds the Users__CropCover request under type code 2827 and turns the reply into a Cover. It
 * sends a crop rectangle plus pid, tmpId and uid, with the rectangle serialized through its own
 * toJSON so it travels as a nested object.
 */
package lv.zentabex.api.users;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.pic.struct.CropRect;
import lv.zentabex.api.users.struct.Cover;

import org.json.JSONException;
import org.json.JSONObject;

public class CropCover extends ApiMethod<Cover> {
    public CropRect crop;

    /**
     * pid and tmpId are both nullable, and whichever is null is left out of the request.
     */
    @Nullable
    public Integer pid;

    @Nullable
    public Integer tmpId;
    public Integer uid;

    public CropCover() {
        this._T = 2827;
        this._CL = "Users__CropCover";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Cover(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Cover> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        CropRect cropRect = this.crop;
        // A null crop goes to put as null, which removes the "crop" key; calling toJSON on it here
        // would throw instead.
        if (cropRect == null) {
            json.put("crop", cropRect);
        } else {
            json.put("crop", cropRect.toJSON());
        }
        json.put("pid", this.pid);
        json.put("tmpId", this.tmpId);
        json.put("uid", this.uid);
        return json;
    }
}
