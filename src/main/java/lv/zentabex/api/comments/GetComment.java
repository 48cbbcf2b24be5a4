/*
 * Builds a request with type code 61 naming one comment by cid and its item by a Long id and a
 * type, and parses the reply into a GetCommentRe stored in re. toJSON adds "_t" and the three
 * fields to the base payload, omitting any that are null.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.GetCommentRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetComment extends ApiMethod<GetCommentRe> {
    public GetComment() {
        _T = 61;
        _CL = "Comments__GetComment";
    }

    public Integer cid;
    public Long id;
    public Integer type;

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetCommentRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetCommentRe> listener) {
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
