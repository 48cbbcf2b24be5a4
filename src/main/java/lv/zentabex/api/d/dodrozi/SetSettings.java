/*
 * Request tagged 5387 that sends age_from, age_to, frfr, hidden and sex, plus optional fromGallery
 * and tmpId. It keeps no result: _re leaves re null whatever the reply holds.
 */
package lv.zentabex.api.d.dodrozi;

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
    @Nullable
    public Integer fromGallery;
    public Boolean hidden;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    {
        _T = 5387;
        _CL = "D\\Dodrozi__SetSettings";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        // The reply data is ignored, so no settings are read back after saving.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", _T);
        object.put("age_from", age_from);
        object.put("age_to", age_to);
        object.put("frfr", frfr);
        // A null fromGallery is removed by put rather than sent, and the same holds for tmpId
        // below.
        object.put("fromGallery", fromGallery);
        object.put("hidden", hidden);
        object.put("sex", sex);
        object.put("tmpId", tmpId);
        return object;
    }
}
