/*
 * Sends an age range, a sex value, the frfr flag and two optional ids, fromGallery and tmpId, then
 * discards the reply.
 */
package lv.zentabex.api.d.mur;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<ApiStruct> {

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    /**
     * Leaving this null omits the "fromGallery" key from the request, because JSONObject.put
     * removes keys with null values; tmpId behaves the same way.
     */
    @Nullable
    public Integer fromGallery;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        _T = 4931;
        _CL = "D\\Mur__SetSettings";
    }

    @Override
    public void _re(JSONObject j) throws Exception {
        // re is set to null here rather than parsed from j, so no result structure is built from
        // the settings reply.
        re = null;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("fromGallery", fromGallery);
        json.put("sex", sex);
        json.put("tmpId", tmpId);
        return json;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> l) {
        successListener = l;
    }
}
