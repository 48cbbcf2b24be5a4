/*
 * Sends a topic id, tid, under type code 1685 and wraps the reply in a Status. The constructor
 * sets the code and the label before any method runs, and toJSON copies _t and tid onto the base
 * object. An unset tid means no tid key is sent.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteTopic extends lv.zentabex.api.ApiMethod<lv.zentabex.api.base.struct.Status> {
    /**
     * Topic unique identifier
     **/
    public Integer tid;

    public DeleteTopic() {
        this._T = 1685;
        this._CL = "Groups__DeleteTopic";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("tid", this.tid);
        return data;
    }

}
