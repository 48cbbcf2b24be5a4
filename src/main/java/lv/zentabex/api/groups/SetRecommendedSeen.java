package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Set recomended for user seen
 * 
 * <p><b>Type code:</b> 2372</p>
 * <hr/>
 */
public class SetRecommendedSeen extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Group id in which recommended has to be set as seen<br/>
     */
    public Integer gid;

    /**
     * Type code 2372, as in the class doc. toJSON writes it under "_t".
     */
    public SetRecommendedSeen() {
        _T = 2372;
        _CL = "Groups__SetRecommendedSeen";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new lv.zentabex.api.base.struct.Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> successListener) {
        this.successListener = successListener;
    }

    /**
     * Only gid is sent besides the type code. If gid is null, the key is omitted.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("gid", gid);
        return json;
    }
}
