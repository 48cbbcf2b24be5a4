/*
 * Request to join a public group: toJSON serializes gid with the type code, and _re turns the
 * reply into a shared Status result.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Join public group
 * 
 * <p><b>Type code:</b> 1521</p>
 * <hr/>
 */
public class Join extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Group id, that should be joined<br/>
     */
    public Integer gid;

    public Join() {
        // Sent as "_t" by toJSON, next to the fields set by the base class.
        _T = 1521;
        _CL = "Groups__Join";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Status is built from the reply and stored in re, replacing any earlier result.
        re = new lv.zentabex.api.base.struct.Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // If gid is left null, org.json drops the key, so the request carries no group id.
        json.put("gid", gid);
        return json;
    }
}
