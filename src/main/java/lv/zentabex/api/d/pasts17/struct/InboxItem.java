/*
 * Decodes one inbox entry from a JSON object and writes it back. The constructors set the type
 * code 3649 and the class label, then init copies keys onto the public fields, with a nested
 * CardItem and two User values. cast is the lenient entry point: it returns null instead of
 * throwing when the type code is missing or different.
 */
package lv.zentabex.api.d.pasts17.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxItem extends ApiStruct {
    /**
     * When true, init skips the type-code check. Only the three-argument constructor sets it, and
     * it does so before calling init.
     */
    public boolean noCheck = false;

    public InboxItem() {
        _T = 3649;
        _CL = "D\\Pasts17__InboxItem";
    }

    public InboxItem(JSONObject jobj) throws Exception {
        _T = 3649;
        _CL = "D\\Pasts17__InboxItem";
        init(jobj);
    }

    public InboxItem(JSONObject jObject, boolean invalid) throws Exception {
        _T = 3649;
        _CL = "D\\Pasts17__InboxItem";
        noCheck = invalid;
        init(jObject);
    }

    public CardItem card;
    public Boolean closed;
    public Integer id;
    public String msg;
    public Integer ppl;
    @Nullable
    public User receiver;
    public String receivers;
    public Boolean responded;
    public Boolean seen;
    @Nullable
    public User sender;

    /**
     * Returns null for a null object, a missing _t, or any _t other than 3649, so the check in
     * init cannot throw when called from here.
     */
    public static InboxItem cast(JSONObject jobj) throws Exception {
        if (jobj != null && jobj.has("_t")) {
            int type = jobj.optInt("_t");
            if (type != 3649) return null;
            return new InboxItem(jobj);
        }
        return null;
    }

    public void init(JSONObject jobj) throws Exception {
        if (jobj == null) return;
        // An object without _t passes this check; only a present code that differs from _T throws.
        if (!noCheck && jobj.has("_t") && jobj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // Card, msg, receiver, receivers and sender are assigned only when their key holds a
        // non-null value; otherwise the field keeps its previous value.
        if (jobj.has("card") && !jobj.isNull("card")) card = new CardItem(jobj.optJSONObject("card"));
        closed = jobj.isNull("closed") ? null : jobj.optBoolean("closed");
        // optInt gives 0 for a missing or non-numeric key, so id and ppl are never null after
        // init, while closed, responded and seen become null when their key is absent.
        id = jobj.optInt("id");
        if (jobj.has("msg") && !jobj.isNull("msg")) msg = jobj.optString("msg", null);
        ppl = jobj.optInt("ppl");
        if (jobj.has("receiver") && !jobj.isNull("receiver")) receiver = User.cast(jobj.optJSONObject("receiver"));
        if (jobj.has("receivers") && !jobj.isNull("receivers")) receivers = jobj.optString("receivers", null);
        responded = jobj.isNull("responded") ? null : jobj.optBoolean("responded");
        seen = jobj.isNull("seen") ? null : jobj.optBoolean("seen");
        if (jobj.has("sender") && !jobj.isNull("sender")) sender = User.cast(jobj.optJSONObject("sender"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jobj = super.toJSON();
        jobj.put("_t", _T);

        // In org.json, putting a null value removes the key, so null fields are left out of the
        // output rather than written as JSON null.
        if (card == null) jobj.put("card", card);
        else jobj.put("card", card.toJSON());
        jobj.put("closed", closed);
        jobj.put("id", id);
        jobj.put("msg", msg);
        jobj.put("ppl", ppl);
        if (receiver == null) jobj.put("receiver", receiver);
        else jobj.put("receiver", receiver.toJSON());
        jobj.put("receivers", receivers);
        jobj.put("responded", responded);
        jobj.put("seen", seen);
        if (sender == null) jobj.put("sender", sender);
        else jobj.put("sender", sender.toJSON());

        return jobj;
    }
}
