package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.CountersRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request with no parameters of its own; the body is the base fields plus "_t", and the reply is
 * parsed into CountersRe.
 */
public class Counters extends ApiMethod<CountersRe> {
    public Counters() {
        _T = 1318;
        _CL = "D\\Malaizija__Counters";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Any exception thrown while building CountersRe propagates out of _re.
        re = new CountersRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<CountersRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // _T is read here, so changing it in the constructor also changes the "_t" sent.
        json.put("_t", _T);

        return json;
    }
}
