/*
 * Request of type 3120 that sends fid and returns a Status, the same shape as AddToFav under a
 * different tag.
 */
package lv.zentabex.api.d.papardes;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obj type: 3120
 *
 */
public class SeeRelationship extends ApiMethod<Status> {

    /**
     * Type: Integer
     */
    public Integer fid;

    public SeeRelationship(){
        _T = 3120;
        _CL = "D\\Papardes__SeeRelationship";
    }

    @Override
    public void _re(JSONObject resp) throws Exception {
        // The response is parsed by the Status constructor and stored in re.
        this.re = new Status(resp);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> onSuccess)
    {
        this.successListener = onSuccess;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", this._T);

        // A null fid is dropped from the request rather than sent.
        obj.put("fid", this.fid);

        return obj;
    }

}
