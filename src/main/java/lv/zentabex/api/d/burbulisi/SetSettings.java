/*
 * Sends new settings under tag 5174 (age range, frfr flag, sex code and two optional ids) and
 * decodes the reply into the burbulisi Settings type.
 */
package lv.zentabex.api.d.burbulisi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.burbulisi.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Update settings
 */
public class SetSettings extends ApiMethod<Settings> {

    public Integer age_from;
    public Integer age_to;
    public Boolean frfr;
    /**
     * fromGallery and tmpId are nullable. A null value is dropped from the request by put, so
     * these keys appear only when set.
     */
    public @Nullable Integer fromGallery;
    public Integer sex;
    public @Nullable Integer tmpId;

    public SetSettings() {
        super();
        _T = 5174;
        _CL = "D\\Burbulisi__SetSettings";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new Settings(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> listener){
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Every field, not only the nullable ones, is omitted when null. So an unset age_from is
        // absent from the request rather than sent as 0.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("frfr", frfr);
        json.put("fromGallery", fromGallery);
        json.put("sex", sex);
        json.put("tmpId", tmpId);

        return json;
    }
}
