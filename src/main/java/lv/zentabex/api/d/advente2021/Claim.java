/*
 * Builds a request that sends a day and an optional data number and parses the reply into ClaimRe.
 * toJSON adds "_t" 5633 and both parameters to the base object. _re builds the typed result from
 * the response JSON.
 */
package lv.zentabex.api.d.advente2021;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2021.struct.ClaimRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Claim extends ApiMethod<ClaimRe>
{
    /**
     * When left null, put removes the key, so the request carries no "data" entry.
     */
    @Nullable
    public Integer data;
    public Integer day;

    public Claim() {
        _T = 5633;
        _CL = "D\\Advente2021__Claim";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        re = new ClaimRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ClaimRe> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("data", data);
        jsonObject.put("day", day);

        return jsonObject;
    }
}
