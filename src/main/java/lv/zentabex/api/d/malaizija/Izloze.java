package lv.zentabex.api.d.malaizija;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.malaizija.struct.IzlozeRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterless request; only the base fields and "_t" are sent, and the reply is parsed into
 * IzlozeRe.
 */
public class Izloze extends ApiMethod<IzlozeRe> {
    public Izloze() {
        _T = 1714;
        _CL = "D\\Malaizija__Izloze";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        // Errors thrown while building IzlozeRe propagate out of _re.
        re = new IzlozeRe(object);
    }

    /**
     * @param successListener Listener for request results
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<IzlozeRe> successListener) {
        this.successListener = successListener;
    }

    /**
     * @return An object that can be serialized into JSON object and sent as API request
     * @throws JSONException Exception while creating JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        return json;
    }
}
