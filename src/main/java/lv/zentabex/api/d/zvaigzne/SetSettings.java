/*
 * Stores settings. toJSON sends the age range, sex, the frfr and hidden flags, and the optional
 * fromGallery and tmpId values. _re sets re to null, so success delivers no struct.
 */
package lv.zentabex.api.d.zvaigzne;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class SetSettings extends ApiMethod<ApiStruct> {
    //region Fields
    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    public Boolean hidden;
    public Integer sex;
    @Nullable
    public Integer tmpId;
    //endregion
    //region Constructors
    {
        _T = 5515;
        _CL = "D\\Zvaigzne__SetSettings";
    }

    /**
    * @api
    */
    public SetSettings() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply body is not parsed. Callers learn of success only through the listener call.
        re = null;
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // age_from and age_to mirror the pair in SendMega and are sent unchanged.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        // fromGallery and tmpId are Nullable. Leaving them null drops their keys, so the request
        // carries only the fields that were set.
        json.put("fromGallery", fromGallery);
        json.put("hidden", hidden);
        json.put("sex", sex);
        json.put("tmpId", tmpId);
        return json;
    }
}
