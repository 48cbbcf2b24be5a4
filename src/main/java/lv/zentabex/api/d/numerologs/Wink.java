/*
 * Sends a uid with the "_t" code and parses the reply into a Status object held in re.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Wink extends ApiMethod<Status> {

    /**
     * A null uid is not rejected; put simply leaves "uid" out of the request.
     */
    public Integer uid;

    public Wink() {
        _T = 2305;
        // The doubled backslash is a Java escape for one backslash.
        _CL = "D\\Numerologs__Wink";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Status(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("uid", uid);
        return json;
    }
}
