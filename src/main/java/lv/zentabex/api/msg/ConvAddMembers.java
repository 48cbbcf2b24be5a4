/*
 * Sends cid, fid, topic and uid, all of which may be null, plus a list of rec strings, and parses
 * the reply into a ConvAddMembersRe.
 */
package lv.zentabex.api.msg;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.msg.struct.ConvAddMembersRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvAddMembers extends ApiMethod<ConvAddMembersRe> {

    @Nullable
    public Long cid, fid;
    @Nullable
    public String topic;
    @Nullable
    public Integer uid;
    /**
     * Starts as an empty list so toJSON can loop over it without a null check; reassigning it to
     * null makes that loop throw.
     */
    public List<String> rec = new ArrayList<String>();

    public ConvAddMembers() {
        _T = 219;
        _CL = "Msg__ConvAddMembers";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new ConvAddMembersRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ConvAddMembersRe> l) {
        successListener = l;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("cid", cid);
        json.put("fid", fid);
        // The list is copied into a fresh JSONArray in order, with duplicates kept; with no
        // entries, rec is still sent as an empty array.
        JSONArray recJSON = new JSONArray();
        for (String e : rec) {
            recJSON.put(e);
        }
        json.put("rec", recJSON);
        json.put("topic", topic);
        json.put("uid", uid);
        return json;
    }

}
