/*
 * Request that sends a list of uids. _re discards the reply, so re is always null.
 */
package lv.zentabex.api.d.atklajlatvijasgarsu;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendInvites extends ApiMethod<ApiStruct> {

    /**
     * uids
     */
    public List<Integer> uids = new ArrayList<Integer>();

    public SendInvites() {
        this._T = 1011;
        this._CL = "D\\Atklajlatvijasgarsu__SendInvites";
    }

    /**
     * Ignores the reply contents.
     */
    @Override
    public void _re(final JSONObject j) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<ApiStruct> listener) {
        this.successListener = listener;
    }

    /**
     * Puts _t after the base JSON, so this class's code replaces any earlier value under that key.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject j = super.toJSON();
        j.put("_t", this._T);

        // uids is always written, as an empty array when the list is empty; elements keep list
        // order, and duplicates are kept.
        final JSONArray jarr_uids = new JSONArray();
        for (final Integer tmp : this.uids)
            jarr_uids.put(tmp);
        j.put("uids", jarr_uids);

        return j;
    }
}
