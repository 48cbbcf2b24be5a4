/*
 * Sends a bare request tagged with its _T; the reply is not parsed and re is set to null.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
// Mainās abonēšana
public class ToggleSubscription extends ApiMethod<ApiStruct>
{

    {
        // toJSON writes the tag set here under "_t".
        this._T = 1888;
        this._CL = "D\\Ziedumagija__ToggleSubscription";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // Any content in the reply is ignored, so callers get no result object from re.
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
        return json;
    }
}
