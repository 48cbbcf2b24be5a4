/*
 * Request that pins a topic to the top of its list: tid is serialized with the type code, and the
 * reply is read as a Status.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pin topic to the top of the list
 * 
 * <p><b>Type code:</b> 2687</p>
 * <hr/>
 */
public class PinTopic extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Topic id<br/>
     */
    public Integer tid;

    public PinTopic() {
        // toJSON emits this under "_t", overriding any base value.
        _T = 2687;
        _CL = "Groups__PinTopic";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Status built from the reply replaces whatever re held before.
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
        // Leaving tid null removes the key from the request.
        json.put("tid", tid);
        return json;
    }
}
