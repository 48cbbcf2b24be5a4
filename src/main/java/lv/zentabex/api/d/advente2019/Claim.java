/*
 * Request carrying a day number and an optional data value. toJSON adds both beside the "_t" tag
 * 4676, and _re parses the response into a ClaimRe held in re.
 */
package lv.zentabex.api.d.advente2019;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2019.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Claim extends ApiMethod<ClaimRe> {
    @Nullable public Integer data;
    public Integer day;

    public Claim() {
        this._T = 4676;
        this._CL = "D\\Advente2019__Claim";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new ClaimRe(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<ClaimRe> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // When data is null, put removes the key, so the request simply omits it.
        target.put("data", this.data);
        target.put("day", this.day);
        return target;
    }

}
