/*
 * Starts the test with a follow flag under transaction type 3813 and parses the reply into a
 * Status for the success listener. StartTest, by contrast, discards its reply.
 */
package lv.zentabex.api.special.konkurss;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/*
  StartVilnisTest
 */
public class StartVilnisTest extends ApiMethod<Status>{
    public Boolean follow;

    public StartVilnisTest()
    {
        _T = 3813;
        _CL = "Special\\Konkurss__StartVilnisTest";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // A null follow drops the key in org.json, so the flag appears only once it is assigned.
        json.put("follow", follow);

        return json;
    }
}
