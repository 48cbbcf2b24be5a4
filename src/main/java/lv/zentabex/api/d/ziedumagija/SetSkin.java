/*
 * Sends a request with only its type tag and parses the reply into a Status held in re.
 */
package lv.zentabex.api.d.ziedumagija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

// ziedumagija
public class SetSkin extends ApiMethod<Status>
{

    {
        this._T = 1913;
        this._CL = "D\\Ziedumagija__SetSkin";
    }

    @Override
    public void _re(JSONObject json) throws Exception
    {
        // No parameters are sent, so the result is read only from the returned Status.
        this.re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener)
    {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        // Only the type tag is added to the base JSON.
        json.put("_t", this._T);
        return json;
    }
}
