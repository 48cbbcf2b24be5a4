/*
 * Request that marks one auto item as full: only the item id and the type code are added, and the
 * reply is parsed into a Status.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Set auto item full
 * 
 * <p><b>Type code:</b> 1884</p>
 * <hr/>
 */
public class SetAutoFull extends ApiMethod<lv.zentabex.api.base.struct.Status> {

    /**
     * Item id which must be edited<br/>
     */
    public Integer id;

    public SetAutoFull() {
        _T = 1884;
        // Emitted as "_t" after the base fields.
        _CL = "Groups__SetAutoFull";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The Status from each reply replaces re.
        re = new lv.zentabex.api.base.struct.Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.base.struct.Status> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null id removes the key, so no item is identified.
        json.put("id", id);
        return json;
    }
}
