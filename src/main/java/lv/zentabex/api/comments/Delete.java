/*
 * Builds a request with type code 58 that names a comment by cid and its item by id and type, and
 * parses the reply into DeleteRe. Each field reaches the JSON under its own name; a field left
 * null is omitted by put.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.DeleteRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Delete extends ApiMethod<DeleteRe> {
    public Delete() {
        _T = 58;
        _CL = "Comments__Delete";
    }

    public Integer cid;
    public Long id;
    public Integer type;

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new DeleteRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<DeleteRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", this.cid);
        json.put("id", this.id);
        json.put("type", this.type);
        return json;
    }
}
