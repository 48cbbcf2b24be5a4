/*
 * Builds the JSON body for an API method that sends matching settings and turns its reply into a
 * Settings object. Callers fill the public fields, toJSON writes them beside the type number, and
 * _re parses the response for the listener set through setOnSuccessListener.
 */
package lv.zentabex.api.d.karsts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.karsts.struct.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettings extends ApiMethod<Settings> {
    public Integer age_from;
    public Integer age_to;
    @Nullable
    public String bio;
    public Boolean frfr;
    @Nullable
    public Integer fromGallery;
    public Integer sex;
    @Nullable
    public Integer tmpId;

    public SetSettings() {
        this._T = 4439;
        this._CL = "D\\Karsts__SetSettings";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new Settings(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Settings> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Any field left null is dropped from the body, not only those marked Nullable, because
        // org.json put removes a key whose value is null.
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        object.put("age_from", this.age_from);
        object.put("age_to", this.age_to);
        object.put("bio", this.bio);
        object.put("frfr", this.frfr);
        object.put("fromGallery", this.fromGallery);
        object.put("sex", this.sex);
        object.put("tmpId", this.tmpId);
        return object;
    }
}
