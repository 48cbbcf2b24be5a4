/*
 * Request object for one API call: the constructor fixes _T and _CL, toJSON sends _T as "_t" plus
 * the optional kw, and _re turns the response JSON into a Counters stored in re.
 */
package lv.zentabex.api.d.aktivielaime;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.aktivielaime.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {
    public @Nullable String kw;

    public GetCounters() {
        _T = 5867;
        _CL = "D\\Aktivielaime__GetCounters";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Counters(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null kw is left out, since JSONObject.put with a null value removes the key instead of
        // storing null.
        json.put("kw", kw);
        return json;
    }

}
