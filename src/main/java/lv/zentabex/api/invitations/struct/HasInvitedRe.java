/*
 * Holds the type-2657 reply, which may carry one invitation Item, and converts it to and from
 * JSON. The item field stays null when the reply has no item, and the @Nullable mark tells callers
 * to check for that.
 */
package lv.zentabex.api.invitations.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class HasInvitedRe extends ApiStruct {
    @Nullable
    public Item item;

    public boolean noCheck = false;

    public HasInvitedRe() {
        _T = 2657;
        _CL = "Invitations__HasInvitedRe";
    }

    public HasInvitedRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 2657;
        _CL = "Invitations__HasInvitedRe";
        this.noCheck = noCheck;
        init(json);
    }

    public HasInvitedRe(JSONObject json) throws Exception {
        _T = 2657;
        _CL = "Invitations__HasInvitedRe";
        init(json);
    }

    public static HasInvitedRe cast(JSONObject json) throws Exception {
        if(json == null)
            return null;
        if(json.has("_t")) {
            if(json.optInt("_t") != 2657)
                return null;
            return new HasInvitedRe(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null)
            return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // An absent or JSON-null "item" leaves item as it was; otherwise Item's own constructor
        // parses the nested object.
        if(json.has("item")) {
            if(!json.isNull("item"))
                this.item = new lv.zentabex.api.invitations.struct.Item(json.optJSONObject("item"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        // The explicit null branch avoids calling toJSON on a missing item, and putting null
        // removes the "item" key from the output.
        if(this.item == null)
            o.put("item", (Object) null);
        else
            o.put("item", this.item.toJSON());
        return o;
    }
}
