/*
 * Builds the request, type 3388, that extends Pg with GetMembersRe, sends mid, and lets _re turn
 * the reply into a GetMembersRe stored in re.
 */
package lv.zentabex.api.music;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.music.struct.GetMembersRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMembers extends Pg<GetMembersRe> {
    public Integer mid;

    public GetMembers(){
        _T = 3388;
        this._CL = "Music__GetMembers";
    }


    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMembersRe> listener) {
        successListener = listener;
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetMembersRe(json);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Written after super.toJSON(), so _t and mid override any same-named keys from the
        // superclass.
        data.put("mid", mid);
        return data;
    }
}
