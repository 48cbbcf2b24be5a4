/*
 * Request whose JSON carries the type code 4319 and an optional "kw" string. Its reply is parsed
 * by _re into a zentabex15 Counters held in re. That constructor throws when the reply's "_t" is
 * present but is not 4323.
 */
package lv.zentabex.api.d.zentabex15;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zentabex15.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    @Nullable
    public String kw;

    public GetCounters() {
        this._T = 4319;
        this._CL = "D\\Zentabex15__GetCounters";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new Counters(jsonObject);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jSONObject = super.toJSON();
        // This is written after the base fields, so any "_t" the base put there is replaced by
        // 4319.
        jSONObject.put("_t", this._T);
        // A null kw leaves the key out, because org.json's put removes a key when the value is
        // null.
        jSONObject.put("kw", this.kw);
        return jSONObject;
    }
}
