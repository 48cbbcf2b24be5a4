/*
 * Sends the Comments__SetHidden call with a comment id and a hidden flag, and parses the answer
 * into SetHiddenRe. The constructor fixes the code and label. toJSON adds "_t", "cid" and "hidden"
 * to the base body, and _re stores the parsed result in re.
 */
package lv.zentabex.api.comments;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.SetHiddenRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SetHidden extends ApiMethod<SetHiddenRe> {
    public Integer cid;
    public Boolean hidden;

    public SetHidden() {
        this._T = 3689;
        this._CL = "Comments__SetHidden";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new SetHiddenRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SetHiddenRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        res.put("cid", this.cid);
        // hidden is a Boolean object, so the call resolves to put(String, Object) with no
        // unboxing. A null flag removes the key instead of throwing.
        res.put("hidden", this.hidden);
        return res;
    }
}
