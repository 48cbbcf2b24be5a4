/*
 * Request for type code 1716 that sends only a skin id and parses the reply into a Status.
 */
package lv.zentabex.api.skins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class DestroySkin extends ApiMethod<Status> {

    /**
     * Skin id.
     */
    public Integer id;

    public DestroySkin() {
        super();
        _T = 1716;
        _CL = "Skins__DestroySkin";
    }

    @Override
    public void _re(JSONObject source) throws Exception {

        re = new Status(source);

    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        // Typed to Status so the stored listener matches what _re builds.
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject result = super.toJSON();

        result.put("_t", _T);
        // A null id leaves the key out entirely rather than sending a JSON null.
        result.put("id", id);

        return result;
    }

}
