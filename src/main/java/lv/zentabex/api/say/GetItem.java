/*
 * Request for one post by pid under Say__GetItem, with the reply parsed into GetItemRe. toJSON
 * writes "_t" and "pid" over the parent's JSON, and _re stores the result in re for the callback
 * typed through setOnSuccessListener.
 */
package lv.zentabex.api.say;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.struct.GetItemRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItem extends ApiMethod<GetItemRe> {

    public Long pid;

    public GetItem() {
        _T = 535;
        _CL = "Say__GetItem";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetItemRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null pid is removed by put rather than sent.
        json.put("pid", pid);

        return json;
    }


}
