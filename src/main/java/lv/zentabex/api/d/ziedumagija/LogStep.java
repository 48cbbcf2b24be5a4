/*
 * Reports a step number to the server: toJSON sends step with the type tag, and no data from the
 * reply is kept.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class LogStep extends ApiMethod<ApiStruct>
{

    public Integer step;

    {
        this._T = 1928;
        this._CL = "D\\Ziedumagija__LogStep";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // The reply is ignored and re stays null, so there is no parsed result to read from re.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("step", this.step);
        return json;
    }
}
