/*
 * Builds a request that sends kw and an optional section with "_t". It does not parse the reply,
 * so its result type is the bare ApiStruct.
 */
package lv.zentabex.api.d.skrape;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterVisit extends ApiMethod<ApiStruct>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public String kw;
    /**
     * Only section carries the nullable mark, but kw behaves the same way when null: its key is
     * removed from the request.
     */
    @Nullable
    public Integer section;

    public RegisterVisit(){
        this._T = 4040;
        this._CL = "D\\Skrape__RegisterVisit";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // The response is ignored and re is set to null, so no result object exists after a reply.
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        request.put("kw", this.kw);
        request.put("section", this.section);
        return request;
    }
}
