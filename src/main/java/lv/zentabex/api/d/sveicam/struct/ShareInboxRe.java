/*
 * Reply struct for ShareInbox holding error, ok and pid: init checks "_t" against 4979 and reads
 * the three fields, toJSON writes them back with the tag, and cast builds one only when the tag is
 * 4979.
 */
package lv.zentabex.api.d.sveicam.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInboxRe extends ApiStruct {

    public String error;
    public Boolean ok;
    public Integer pid;

    public boolean noCheck = false;

    public ShareInboxRe() {
        super();
        _T = 4979;
        _CL = "D\\Sveicam__ShareInboxRe";
    }

    public ShareInboxRe(JSONObject jRoot, boolean noCheck) throws Exception {
        super();
        _T = 4979;
        _CL = "D\\Sveicam__ShareInboxRe";
        this.noCheck = noCheck;
        init(jRoot);
    }

    public ShareInboxRe(JSONObject jRoot) throws Exception {
        super();
        _T = 4979;
        _CL = "D\\Sveicam__ShareInboxRe";
        init(jRoot);
    }

    public static ShareInboxRe cast(JSONObject jRoot) throws Exception {
        if (jRoot == null || !jRoot.has("_t"))
            return null;
        if (jRoot.optInt("_t") != 4979)
            return null;
        return new ShareInboxRe(jRoot);
    }

    public void init(JSONObject jRoot) throws Exception {
        if (jRoot == null)
            return;
        if (!noCheck && jRoot.has("_t"))
            if (jRoot.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + ";"
                        + " Check your API SDK version!!!");

        // error is assigned only when the key holds a non-null value, so otherwise it keeps its
        // prior value, which is null on a new object.
        if (jRoot.has("error") && !jRoot.isNull("error"))
            error = jRoot.optString("error", null);
        // ok stays null when missing or JSON null, while pid on the next line reads 0 when absent,
        // as optInt defaults to 0.
        ok = jRoot.isNull("ok") ? null : jRoot.optBoolean("ok");
        pid = jRoot.optInt("pid");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jpack = super.toJSON();
        jpack.put("_t", _T);
        // A null error or ok is left out of the output, since org.json's put removes a key given
        // null.
        jpack.put("error", error);
        jpack.put("ok", ok);
        jpack.put("pid", pid);
        return jpack;
    }

}
