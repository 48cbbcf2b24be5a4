/*
 * Request for one discussion topic: toJSON sends the type code and tid, and the reply is parsed
 * into a Topic that becomes this call's result.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Get discussion topic content
 * 
 * <p><b>Type code:</b> 1587</p>
 * <hr/>
 */
public class GetTopic extends ApiMethod<lv.zentabex.api.groups.struct.Topic> {

    /**
     * Topic ID.<br/>
     */
    public Integer tid;

    public GetTopic() {
        // toJSON writes this code under "_t" to mark the request as a topic fetch.
        _T = 1587;
        _CL = "Groups__GetTopic";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new lv.zentabex.api.groups.struct.Topic(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.Topic> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This comes after super.toJSON(), so it replaces any "_t" the base wrote. A null tid
        // drops the key, because org.json's put removes a key whose value is null.
        json.put("_t", _T);
        json.put("tid", tid);
        return json;
    }
}
