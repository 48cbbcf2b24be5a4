/*
 * Builds a claim request carrying data and day, and turns the reply into a ClaimRe. toJSON adds
 * the type code under "_t" to whatever super.toJSON returns.
 */
package lv.zentabex.api.d.advente2020;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2020.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Claim extends ApiMethod<ClaimRe> {

    /**
     * May stay null. org.json's put removes a key whose value is null, so the request then has no
     * "data" key at all.
     */
    @Nullable
    public Integer data;
    public Integer day;

    public Claim(){
        _T = 5333;
        _CL = "D\\Advente2020__Claim";
    }

    @Override
    public void _re(JSONObject json) throws Exception {

        re = new ClaimRe(json);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ClaimRe> listener) {

        successListener = listener;

    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject json = super.toJSON();

        json.put("_t", _T);
        json.put("data", data);
        json.put("day", day);

        return json;

    }
}
