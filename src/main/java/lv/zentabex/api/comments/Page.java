/*
 * Requests the Comments__Page call for one comment, identified by cid together with id and type,
 * and parses the reply into PageRe. The constructor fixes the call code and label. toJSON adds the
 * keys to the base body, and _re stores the result in re.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.PageRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Page extends ApiMethod<PageRe> {
    public Integer cid;
    public Long id;
    public Integer type;

    public Page() {
        this._T = 56;
        this._CL = "Comments__Page";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new PageRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PageRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // None of the three is marked nullable, yet put still drops any that is null, so the
        // server would get an incomplete body.
        res.put("cid", this.cid);
        res.put("id", this.id);
        res.put("type", this.type);
        return res;
    }
}
