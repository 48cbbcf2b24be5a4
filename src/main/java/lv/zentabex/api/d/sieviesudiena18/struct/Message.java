/*
 * Represents one message, tagged 3756: an optional CardItem, an id, the recipient users with a
 * recipientsTotal count, a responded flag, the sender and the text. init copies each field that is
 * present, building the card through CardItem and the users through User.cast. toJSON writes the
 * fields back, nesting each struct's own toJSON output. MessageBox holds these, keyed by integer.
 */
package lv.zentabex.api.d.sieviesudiena18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    public boolean noCheck = false;
    public CardItem card;
    public Integer id;
    public List<User> recipients = new ArrayList<>();
    public Integer recipientsTotal;
    public Boolean responded;
    public User sender;
    public String text;
    public Message() {
        _T = 3756;
        _CL = "D\\Sieviesudiena18__Message";
    }
    public Message(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3756;
        _CL = "D\\Sieviesudiena18__Message";
        this.noCheck = noCheck;
        init(obj);
    }
    public Message(JSONObject obj) throws Exception {
        _T = 3756;
        _CL = "D\\Sieviesudiena18__Message";
        init(obj);
    }

    public static Message cast(JSONObject obj) throws Exception {
        Message response = null;
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3756) {
                response = new Message(obj);
            } else {
                return null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) { return; }
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        if(obj.has("card") && !obj.isNull("card")) {
            // optJSONObject returns null when "card" is not an object. In that case the card is an
            // empty CardItem rather than null.
            card = new CardItem(obj.optJSONObject("card"));
        }
        id = obj.optInt("id");
        if(obj.has("recipients") && !obj.isNull("recipients")) {
            JSONArray a = obj.optJSONArray("recipients");
            // Users are appended in array order, so a repeated init keeps the earlier ones.
            // recipientsTotal is read separately and need not match the list size.
            for(int i = 0; i < a.length(); i++) {
                recipients.add(User.cast(a.optJSONObject(i)));
            }
        }
        // recipientsTotal and id become 0 when their keys are missing.
        recipientsTotal = obj.optInt("recipientsTotal");
        // responded is null when the key is missing or holds JSON null.
        responded = obj.isNull("responded") ? null : obj.optBoolean("responded");
        if(obj.has("sender") && !obj.isNull("sender")) {
            sender = User.cast(obj.optJSONObject("sender"));
        }
        if(obj.has("text") && !obj.isNull("text")) {
            text = obj.optString("text", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        // A null card is passed as null to put, which in org.json removes the key, so "card" is
        // left out rather than written as JSON null. The sender is handled the same way.
        if(card == null) { obj.put("card", card); } else obj.put("card", card.toJSON());
        obj.put("id", id);
        JSONArray _recipients = new JSONArray();
        for(User val : recipients) {
            _recipients.put(val.toJSON());
        }
        obj.put("recipients", _recipients);
        obj.put("recipientsTotal", recipientsTotal);
        obj.put("responded", responded);
        if(sender == null) { obj.put("sender", sender); } else obj.put("sender", sender.toJSON());
        obj.put("text", text);
        return obj;
    }
}
