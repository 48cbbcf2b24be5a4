/*
 * Like Skip but with its own _T and _CL and a Status result: toJSON adds _T under "_t" and fid,
 * and _re wraps the given JSON in a Status in re.
 */
package lv.zentabex.api.d.amorins;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

//Izlaiž lietotāja novērtēšanu
public class SkipUser extends ApiMethod<Status> {
    public Integer fid;

    public SkipUser() {
        this._T = 3823;
        this._CL = "D\\Amorins__SkipUser";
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
        // With fid null the key is removed by put, so only "_t" and the parent's keys remain.
        obj.put("fid", fid);
        return obj;
    }
}
