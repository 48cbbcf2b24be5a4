/*
 * Sends fid and an optional friend flag with the "_t" code, and parses the reply into a GetMatchRe
 * stored in re. Both fields must be set before toJSON runs, because it reads them at that moment.
 */
package lv.zentabex.api.d.numerologs;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.GetMatchRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetMatch extends ApiMethod<GetMatchRe> {

    /**
     * Not marked nullable, but a null fid is still passed to put, which leaves "fid" out of the
     * request.
     */
    public Integer fid;
    /**
     * When friend is null the "friend" key is omitted, not written as false.
     */
    @Nullable public Boolean friend;

    public GetMatch() {
        _T = 168;
        _CL = "D\\Numerologs__GetMatch";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new GetMatchRe(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetMatchRe> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("fid", fid);
        json.put("friend", friend);
        return json;
    }
}
