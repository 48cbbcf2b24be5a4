package lv.zentabex.api.d.kartis;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request type 5068. It sends the new settings and expects no parsed reply.
 */
public class SetSettings extends ApiMethod<ApiStruct> {

    /**
     * New setting for lowest age
     */
    public Integer age_from;
    /**
     * New setting for highest age
     */
    public Integer age_to;
    /**
     * New setting for show from your friends
     */
    public Boolean frfr;
    /**
     * ID of gallery to choose pictures from
     */
    @Nullable
    public Integer fromGallery;
    /**
     * New setting for showing gender
     */
    public Integer sex;
    /**
     * New picture to be set to user
     */
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        _T = 5068;
        _CL = "D\\Kartis__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply body is never parsed, so re is always null.
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        // Null values drop out, so fromGallery and tmpId are sent only when set. The same holds
        // for every other field.
        json.put("fromGallery", fromGallery);
        json.put("sex", sex);
        json.put("tmpId", tmpId);
        return json;
    }
}
