/*
 * Writes settings: toJSON puts four required fields and two optional ones over the base payload,
 * and _re discards the reply by setting re to null. Nothing comes back to read, and GetSettings is
 * the method that parses Settings.
 */
package lv.zentabex.api.d.zemenite;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for `D\\Zemenite__SetSettings` API method.
 */
public class SetSettings extends ApiMethod<ApiStruct> {

    // required properties
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    public Integer sex;

    // optional properties
    @Nullable public Integer fromGallery;
    /**
     * Optional fields left null are removed by put, so the server sees them as absent instead of
     * zero.
     */
    @Nullable public Integer tmpId;

    public SetSettings() {
        this._T = 4615;
        this._CL = "D\\Zemenite__SetSettings";
    }

    @Override
    public void _re(final JSONObject response) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        //noinspection unchecked
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        // fromGallery and tmpId are the optional keys. The other keys are required but are not
        // checked before the request is sent.
        json.put("fromGallery", fromGallery);
        json.put("sex", sex);
        json.put("tmpId", tmpId);
        return json;
    }

}
