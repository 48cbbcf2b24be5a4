/*
 * Builds the request that asks for one post by id and stores the reply as the Base value that
 * Base.cast produces.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.posts.struct.Base;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPost extends ApiMethod<Base> {

    public Integer id;

    public GetPost() {
        super();
        this._T = 445;
        this._CL = "Today__GetPost";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // Base.cast is used in place of a constructor, so re holds whatever that factory returns
        // for this payload.
        re = Base.cast(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Base> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // A null id is removed from the object by put, so the request is then sent without an id.
        data.put("id", id);
        return data;
    }
}
