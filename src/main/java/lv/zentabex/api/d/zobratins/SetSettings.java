/*
 * Request with type id 2748 that sends age_from, age_to, free, frfr, sex and the nullable
 * fromGallery, setFreeStatus and tmpId, and parses the reply into the same Settings struct that
 * GetSettings returns.
 */
package lv.zentabex.api.d.zobratins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zobratins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    public Integer age_from;
    public Integer age_to;
    public Boolean free;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    @Nullable
    public Boolean setFreeStatus;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        super._T = 2748;
        super._CL = "D\\Zobratins__SetSettings";
    }

    @Override
    public void _re(JSONObject obj) throws Exception {
        re = new Settings(obj);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        super.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Every field is written, but org.json removes a key put with null, so only the fields
        // that were set reach the request.
        data.put("_t", super._T);
        data.put("age_from", age_from);
        data.put("age_to", age_to);
        data.put("free", free);
        data.put("frfr", frfr);
        data.put("fromGallery", fromGallery);
        data.put("setFreeStatus", setFreeStatus);
        data.put("sex", sex);
        data.put("tmpId", tmpId);
        return data;
    }

}
