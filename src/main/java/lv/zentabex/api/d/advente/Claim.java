/*
 * Request carrying a day number and a nullable data value. _re parses the server reply into a
 * ClaimRe, and toJSON writes _T, data and day on top of the superclass output.
 */
package lv.zentabex.api.d.advente;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Claim extends ApiMethod<ClaimRe> {
    @Nullable
    public Integer data;

    public Integer day;

    public Claim() {
        this._T = 3611;
        this._CL = "D\\Advente__Claim";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new ClaimRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ClaimRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // A null data or day makes org.json's put remove the key, so the request then carries no
        // such entry at all.
        json.put("data", this.data);
        json.put("day", this.day);
        return json;
    }
}
