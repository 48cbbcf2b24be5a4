/*
 * Builds a request that carries one topic id and expects a Status in reply. The constructor sets
 * the type code and class label. toJSON adds the type code and the id on top of the base encoding,
 * and _re turns the reply object into a Status kept in re.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlockTopic extends ApiMethod<Status> {
    //Request
    public Integer topicId;

    //Init
    public UnlockTopic() {
        // Set initial values
        _T = 1469;
        _CL = "Groupsold__UnlockTopic";
    }

    //================================================================
    //  Response parsing
    //================================================================
    @Override
    public void _re(JSONObject _obj) throws Exception {
        re = new Status(_obj);
    }

    //================================================================
    //  Chain
    //================================================================
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    //================================================================
    //  Encoding
    //================================================================
    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();

        //Define type
        json.put("_t", this._T);

        json.put("topicId", this.topicId);

        return json;
    }
}
