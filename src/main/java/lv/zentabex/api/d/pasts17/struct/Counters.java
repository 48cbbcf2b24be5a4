/*
 * Holds the badge, badgeNew and recCount integers plus the isPaid, sentToAll and unsubscribed
 * flags under code 3625, parsed from and written back to a JSONObject.
 */
package lv.zentabex.api.d.pasts17.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type: D\Pasts17__Counters, code: 3625
 */
public class Counters extends ApiStruct {
    public Integer badge;

    public Integer badgeNew;

    //If user is premium
    public Boolean isPaid;

    //Card recipients count
    public Integer recCount;

    public Boolean sentToAll;

    public Boolean unsubscribed;

    /// --- END OF WS API FILEDS ---

    public boolean noCheck = false;
    public Counters(JSONObject root, boolean noPrecheck) throws Exception {
        noCheck = noPrecheck;
        _T = 3625;
        _CL = "D\\Pasts17__Counters";

        init(root);
    }

    public Counters() {
        _T = 3625;
        _CL = "D\\Pasts17__Counters";
    }

    public Counters(JSONObject root) throws Exception {
        _T = 3625;
        _CL = "D\\Pasts17__Counters";

        init(root);
    }

    /**
     * cast returns null for a null root, a missing "_t" or a code other than 3625, so the
     * constructor it calls never reaches the throwing check.
     */
    public static Counters cast(JSONObject root) throws Exception {
        if (root == null || !root.has("_t")) return null;
        if (root.optInt("_t") != 3625) return null;
        return new Counters(root);
    }

    public void init(JSONObject root) throws Exception {
        if (root == null) return;

        if (!noCheck && root.has("_t")) {
            int t = root.optInt("_t");
            if (t != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // The three counters read 0 when their key is missing or null, so they are never null
        // after init.
        badge  = root.optInt("badge");


        badgeNew  = root.optInt("badgeNew");


        // The flags check isNull first: a missing or null key leaves the flag null, while a
        // present value is read with optBoolean, which defaults to false when the value can't be
        // read.
        isPaid = root.isNull("isPaid") ?
                null :
                root.optBoolean("isPaid");


        recCount  = root.optInt("recCount");


        sentToAll = root.isNull("sentToAll") ?
                null :
                root.optBoolean("sentToAll");


        unsubscribed = root.isNull("unsubscribed") ?
                null :
                root.optBoolean("unsubscribed");

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject root = super.toJSON();
        root.put("_t", _T);

        root.put("badge", badge);


        root.put("badgeNew", badgeNew);


        root.put("isPaid", isPaid);


        root.put("recCount", recCount);


        root.put("sentToAll", sentToAll);


        root.put("unsubscribed", unsubscribed);


        return root;
    }
}
