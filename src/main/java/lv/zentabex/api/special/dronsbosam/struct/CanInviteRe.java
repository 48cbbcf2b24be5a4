/*
 * Holds the answer to the invitation check and converts it from and to JSON. Every parsing
 * constructor calls init, which can reject an object whose "_t" differs from _T; cast returns null
 * instead of throwing when the type does not match.
 */
package lv.zentabex.api.special.dronsbosam.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Check if invitations can be sent [Response structure]
 */
public class CanInviteRe extends ApiStruct {

    /**
     * Null when the reply has no "canInvite" key or holds JSON null there.
     */
    public Boolean canInvite;
    /**
     * When true, init skips the "_t" comparison and accepts any type value.
     */
    public boolean noCheck = false;

    public CanInviteRe() {
        super();
        _T = 2968;
        _CL = "Special\\Dronsbosam__CanInviteRe";
    }

    public CanInviteRe(JSONObject x, boolean noCheck) throws Exception {
        super();
        _T = 2968;
        _CL = "Special\\Dronsbosam__CanInviteRe";
        // Set before init so the type check already sees the caller's choice.
        this.noCheck = noCheck;
        init(x);
    }

    public CanInviteRe(JSONObject x) throws Exception {
        super();
        _T = 2968;
        _CL = "Special\\Dronsbosam__CanInviteRe";
        init(x);
    }

    public static CanInviteRe cast(JSONObject x) throws Exception {
        // optInt yields 0 for a non-numeric "_t", so such objects fall through to null.
        if (x==null || !x.has("_t")) return null;
        if (x.optInt("_t")==2968)
            return new CanInviteRe(x);

        return null;
    }

    /**
     * A null argument leaves canInvite unset; a missing "_t" also skips the check, so only a
     * present, different value throws.
     */
    public void init(JSONObject x) throws Exception {
        if (x==null) return;

        if (!noCheck && x.has("_t"))
            if (x.optInt("_t")!=_T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // optBoolean gives true for true or the string "true", and false for other values such as
        // 1. Example: {"_t":2968,"canInvite":"true"} sets true.
        canInvite = (x.isNull("canInvite")) ? null : x.optBoolean("canInvite");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonStruct = super.toJSON();
        jsonStruct.put("_t", _T);
        // A null canInvite makes put remove the key, so the output lacks it rather than holding
        // JSON null.
        jsonStruct.put("canInvite", canInvite);

        return jsonStruct;
    }
}
