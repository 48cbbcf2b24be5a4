/*
 * Builds the request that sends one page id and reads the reply into a Status stored in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowPage extends ApiMethod<Status> {

    public Integer id;

    public FollowPage() {
        super();
        this._T = 1868;
        this._CL = "Today__FollowPage";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // The Status constructor does all the parsing; an exception there leaves re unassigned and
        // passes out of _re.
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
        // A null id goes through put(String, Object) and is dropped from the object instead of
        // being written as null.
        data.put("id", id);
        return data;
    }
}
