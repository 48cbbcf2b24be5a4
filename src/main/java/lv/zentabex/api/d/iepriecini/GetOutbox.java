/*
 * Request of type 5130 that sends the page value pg and turns the reply into a VoteList stored in
 * re. It matches GetInbox in shape and differs only in its type id and class name.
 */
package lv.zentabex.api.d.iepriecini;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.iepriecini.struct.VoteList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOutbox
        extends ApiMethod<VoteList> {
    public Integer pg;

    public GetOutbox() {
        this._T = 5130;
        this._CL = "D\\Iepriecini__GetOutbox";
    }

    @Override
    public void _re(JSONObject r) throws Exception {
        re = new VoteList(r);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VoteList> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject r = super.toJSON();
        r.put("_t", this._T);
        // A null pg goes through put's Object overload and drops the key, so no unboxing exception
        // occurs.
        r.put("pg", pg);

        return r;
    }
}
