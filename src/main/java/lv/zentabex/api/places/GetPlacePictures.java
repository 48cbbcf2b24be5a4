/*
 * Request for a place's pictures, built on Pg rather than directly on ApiMethod. toJSON starts
 * from whatever Pg's toJSON produces and adds "_t" and placeId, and the reply is parsed into
 * GetPlacePicturesRe.
 */
package lv.zentabex.api.places;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.places.struct.GetPlacePicturesRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlacePictures extends Pg<GetPlacePicturesRe> {
    public Integer placeId;

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new GetPlacePicturesRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPlacePicturesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);
        // placeId is not marked @Nullable, but a null value still just omits the key.
        json.put("placeId", placeId);

        return json;
    }

    public GetPlacePictures() {
        _T = 1249;
        _CL = "Places__GetPlacePictures";
    }
}
