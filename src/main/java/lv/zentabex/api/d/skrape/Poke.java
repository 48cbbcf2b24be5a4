/*
 * Builds a request that carries fid and "_t", and parses the reply into the shared Status
 * structure instead of a type specific to this package.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class Poke extends ApiMethod<Status>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer fid;

    public Poke(){
        this._T = 4585;
        this._CL = "D\\Skrape__Poke";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Status is built from the full response, so a malformed reply throws out of _re and re is
        // left unset.
        this.re = new Status(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        // A null fid is dropped from the body by org.json's put, not sent as a JSON null.
        request.put("fid", this.fid);
        return request;
    }
}
