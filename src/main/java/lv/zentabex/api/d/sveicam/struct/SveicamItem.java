/*
 * One entry of a GetInboxRe item list, holding cid, id, responded and a nested User: init checks
 * "_t" against 4976 and reads the fields, and toJSON writes them back with the user serialised by
 * its own toJSON.
 */
package lv.zentabex.api.d.sveicam.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SveicamItem extends ApiStruct {

    public Integer cid;
    public Integer id;
    public Boolean responded;
    public User user;

    public boolean noCheck = false;

    public SveicamItem() {
        super();
        _T = 4976;
        _CL = "D\\Sveicam__SveicamItem";
    }

    public SveicamItem(JSONObject jRoot, boolean noCheck) throws Exception {
        super();
        _T = 4976;
        _CL = "D\\Sveicam__SveicamItem";
        this.noCheck = noCheck;
        init(jRoot);
    }

    public SveicamItem(JSONObject jRoot) throws Exception {
        super();
        _T = 4976;
        _CL = "D\\Sveicam__SveicamItem";
        init(jRoot);
    }

    public static SveicamItem cast(JSONObject jRoot) throws Exception {
        if (jRoot == null || !jRoot.has("_t"))
            return null;
        if (jRoot.optInt("_t") != 4976)
            return null;
        return new SveicamItem(jRoot);
    }

    public void init(JSONObject jRoot) throws Exception {
        if (jRoot == null)
            return;
        // Only a present and different "_t" throws; GetInboxRe builds its entries with the
        // one-argument constructor, so this check always applies to list entries.
        if (!noCheck && jRoot.has("_t"))
            if (jRoot.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + ";"
                        + " Check your API SDK version!!!");

        // cid and id read 0 when absent, while responded stays null when absent or JSON null.
        cid = jRoot.optInt("cid");
        id = jRoot.optInt("id");
        responded = jRoot.isNull("responded") ? null : jRoot.optBoolean("responded");
        // user is assigned from User.cast only when the key holds a non-null value, so otherwise
        // it stays null on a new object.
        if (jRoot.has("user") && !jRoot.isNull("user"))
            user = User.cast(jRoot.optJSONObject("user"));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        jpack.put("cid", cid);
        jpack.put("id", id);
        jpack.put("responded", responded);
        // A null user is passed to put, which drops the key, so the output then has no "user"
        // entry.
        if (user == null)
            jpack.put("user", user);
        else
            jpack.put("user", user.toJSON());
        return jpack;
    }

}
