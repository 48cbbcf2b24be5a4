/*
 * Builds the Comments__Params request from an optional comId plus id and type, and reads the reply
 * as ParamsRe. The constructor sets the call code and label. toJSON writes the keys on top of the
 * base body, and _re keeps the parsed reply for the typed listener.
 */
package lv.zentabex.api.comments;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.comments.struct.ParamsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Params extends ApiMethod<ParamsRe> {
    @Nullable
    public Integer comId;
    public Long id;
    public Integer type;

    public Params() {
        this._T = 68;
        this._CL = "Comments__Params";
    }

    @Override
    public void _re(JSONObject res) throws Exception {
        this.re = new ParamsRe(res);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ParamsRe> l) {
        this.successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
        res.put("_t", this._T);
        // comId is the optional field. With comId null, put removes the key, so the request
        // carries only id and type.
        res.put("comId", this.comId);
        res.put("id", this.id);
        res.put("type", this.type);
        return res;
    }
}
