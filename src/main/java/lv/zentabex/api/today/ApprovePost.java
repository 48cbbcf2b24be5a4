/*
 * Builds the request that names one post by id and stores the reply as a Status in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class ApprovePost extends ApiMethod<Status> {

    public Integer id;

    public ApprovePost() {
        super();
        this._T = 582;
        this._CL = "Today__ApprovePost";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Parsing is delegated to the Status constructor; an exception thrown there leaves _re
        // without assigning re.
        re = new Status(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // If id was never set it is null, and put removes the key, so the request goes out with no
        // id at all.
        data.put("id", id);
        return data;
    }
}
