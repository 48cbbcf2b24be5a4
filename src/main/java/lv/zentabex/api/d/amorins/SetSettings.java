/*
 * Constructor sets _T and _CL; callers fill the eight public fields, toJSON writes each under its
 * own name with _T under "_t", and _re parses the given JSON into a Settings in re, the type
 * GetSettings also yields.
 */
package lv.zentabex.api.d.amorins;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.amorins.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

//Nosūta profila iestatījumus serverim
public class SetSettings extends ApiMethod<Settings> {
    public Integer age_from;
    public Integer age_to;
    public Boolean free;
    public Boolean frfr;
    /**
     * The four fields marked nullable may be left unset; the JSON then simply lacks their keys.
     */
    @Nullable
    public Integer fromGallery;
    @Nullable
    public Boolean setFreeStatus;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        this._T = 3710;
        this._CL = "D\\Amorins__SetSettings";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Settings(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        // Keys match the field names one to one; a null Integer or Boolean removes its key rather
        // than throwing, since put(String, Object) is chosen for boxed values.
        obj.put("_t", _T);
        obj.put("age_from", age_from);
        obj.put("age_to", age_to);
        obj.put("free", free);
        obj.put("frfr", frfr);
        obj.put("fromGallery", fromGallery);
        obj.put("setFreeStatus", setFreeStatus);
        obj.put("sex", sex);
        obj.put("tmpId", tmpId);
        return obj;
    }
}
