/*
 * Builds a request that sends a day number under "_t" 5649 and parses the reply into a Status.
 * toJSON produces the body, and _re turns the reply into the typed result.
 */
package lv.zentabex.api.d.advente2021;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Share extends ApiMethod<Status>
{
    public Integer day;

    public Share() {
        _T = 5649;
        _CL = "D\\Advente2021__Share";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception
    {
        // Each call replaces re with a Status built from the reply.
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener)
    {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        jsonObject.put("day", day);

        return jsonObject;
    }
}
