/*
 * Request that switches a topic between open and closed. This class adds only tid and the type
 * code, no target state, and the reply is parsed into a Status.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Change topic status between Open/Closed
 * 
 * <p><b>Type code:</b> 1690</p>
 * <hr/>
 */
public class LockTopic extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Topic id<br/>
     */
    public Integer tid;

    public LockTopic() {
        // toJSON puts this value under "_t" after the base fields.
        _T = 1690;
        _CL = "Groups__LockTopic";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // A new Status is built from each reply and assigned to re.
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
        // A null tid is dropped by org.json's put, so the topic id key is absent.
        json.put("tid", tid);
        return json;
    }
}
