/*
 * Constructor sets _T and _CL; toJSON adds _T under "_t" and the target fid, and _re wraps the
 * given JSON in a Status stored in re, unlike Vote, which yields a Player.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

//Vienkārša balsojuma funkcija
public class SimpleVote extends ApiMethod<Status> {
    public Integer fid;

    public SimpleVote() {
        this._T = 3727;
        this._CL = "D\\Amorins__SimpleVote";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        // A null fid is omitted from the JSON, because org.json put removes null-valued keys.
        obj.put("fid", fid);
        return obj;
    }
}
