/*
 * Request of type 3107 that sends age bounds, sex, two Boolean flags and three nullable extras,
 * and reads the reply as Settings, the same result type GetSettings returns.
 */
package lv.zentabex.api.d.papardes;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.papardes.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3107
 *
 */
public class SetSettings extends ApiMethod<Settings> {

    /**
     * Type: Integer
     */
    public Integer age_from;
    /**
     * Type: Integer
     */
    public Integer age_to;
    /**
     * Type: Boolean
     */
    public Boolean free;
    /**
     * Type: Boolean
     */
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    @Nullable
    public Boolean setFreeStatus;
    /**
     * Type: Integer
     */
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings(){
        _T = 3107;
        _CL = "D\\Papardes__SetSettings";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // re receives Settings parsed from the reply.
        this.re = new Settings(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // Both age bounds are sent as given, with no ordering check between them here.
        obj.put("age_from", this.age_from);

        obj.put("age_to", this.age_to);

        obj.put("free", this.free);

        obj.put("frfr", this.frfr);

        obj.put("fromGallery", this.fromGallery);

        obj.put("setFreeStatus", this.setFreeStatus);

        obj.put("sex", this.sex);

        obj.put("tmpId", this.tmpId);

        return obj;
    }

}
