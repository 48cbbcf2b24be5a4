/*
 * Builds a request with no fields of its own and reads the reply as a Status; the only thing
 * toJSON adds to the parent object is the tag fixed in the constructor, under "_t".
 */
package lv.zentabex.api.d.hokejs2022;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareQuizResult extends ApiMethod<Status> {
    public ShareQuizResult() {
        _T = 5768;
        _CL = "D\\Hokejs2022__ShareQuizResult";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        re = new Status(resp);
    }

    /**
     * Stores the callback in the inherited successListener field; nothing in this class invokes
     * it.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
        successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
