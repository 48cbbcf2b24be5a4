/*
 * Sends a click request that carries only a type: toJSON adds the "_t" code and type to the
 * parent's JSON, and _re stores the reply as a Status in re.
 */
package lv.zentabex.api.pigsort;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pigsorta funkcija, pievieno klikšķi
 */
public class Click extends ApiMethod<Status> {

    /**
     * Tips kuram interesē pigsorts
     */
    public Integer type;

    {
        _T = 2813;
        _CL = "Pigsort__Click";
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        // A null type leaves the "type" key out of the request, since org.json's put drops keys
        // whose value is null.
        object.put("_t", _T);

        /**
         * Tips kuram interesē pigsorts
         * @see Click#type
         *
         */
        object.put("type", type);
        return object;
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        re = new Status(object);
    }

}
