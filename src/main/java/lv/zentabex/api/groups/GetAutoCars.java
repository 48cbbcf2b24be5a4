/*
 * Sends a request under type code 2608 whose only parameter is the optional popular flag, and
 * parses the reply into a GetAutoCarsRe.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoCars extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.GetAutoCarsRe> {
    /**
     * Flag to request only popular items
     **/
    @Nullable
    public Boolean popular;

    public GetAutoCars() {
        this._T = 2608;
        this._CL = "Groups__GetAutoCars";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetAutoCarsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetAutoCarsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        // A null popular drops the key, so the request then holds just _t and the base fields;
        // true and false are sent explicitly.
        data.put("popular", this.popular);
        return data;
    }

}
