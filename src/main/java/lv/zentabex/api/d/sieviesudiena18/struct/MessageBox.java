/*
 * Holds one page of messages, tagged 3757, as the reply of both GetInbox and GetOutbox. Messages
 * sit in a map named cards keyed by integer. The map is filled from either a JSON object with
 * numeric keys or an array keyed by position. toJSON always writes cards as an object keyed by
 * decimal strings.
 */
package lv.zentabex.api.d.sieviesudiena18.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageBox extends ApiStruct {
    public boolean noCheck = false;
    public Map<Integer, Message> cards = new HashMap<>();
    public Integer pgs;
    public MessageBox() {
        _T = 3757;
        _CL = "D\\Sieviesudiena18__MessageBox";
    }
    public MessageBox(JSONObject obj, boolean noCheck) throws Exception {
        _T = 3757;
        _CL = "D\\Sieviesudiena18__MessageBox";
        this.noCheck = noCheck;
        init(obj);
    }
    public MessageBox(JSONObject obj) throws Exception {
        _T = 3757;
        _CL = "D\\Sieviesudiena18__MessageBox";
        init(obj);
    }

    public static MessageBox cast(JSONObject obj) throws Exception {
        MessageBox response = null;
        if(obj != null && obj.has("_t")) {
            if(obj.optInt("_t") == 3757) {
                response = new MessageBox(obj);
            } else {
                return null;
            }
        }
        return response;
    }

    public void init(JSONObject obj) throws Exception {
        if(obj == null) { return; }
        if(!noCheck && obj.has("_t") && obj.optInt("_t") != _T) { throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
        if(obj.has("cards") && !obj.isNull("cards")) {
            Object o = obj.opt("cards");
            if(o instanceof JSONObject) {
                JSONObject o1 = (JSONObject) o;
                for(Iterator<String> keys = o1.keys(); keys.hasNext();) {
                    String k1 = keys.next();
                    // Integer.parseInt throws on a non-numeric key. A key seen again in a later
                    // init call on the same instance replaces the earlier Message.
                    cards.put(Integer.parseInt(k1), new Message(o1.optJSONObject(k1)));
                }
            } else if(o instanceof JSONArray) {

                {
                    JSONArray o1 = (JSONArray) o;
                    for(int i = 0; i < o1.length(); i++) {
                        // For example, an array of three messages fills keys 0, 1 and 2. An
                        // element that is not an object yields an empty Message built from null.
                        cards.put(i, new Message(o1.optJSONObject(i)));
                    }
                }
            }
        }
        // optInt gives 0 when "pgs" is absent or not numeric, so pgs is never null after init on a
        // non-null obj.
        pgs = obj.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        
        obj.put("_t", _T);
        JSONObject _cards = new JSONObject();
        for(Map.Entry<Integer, Message> val : cards.entrySet()) {
            _cards.put(val.getKey().toString(), val.getValue().toJSON());
        }
        obj.put("cards", _cards);
        obj.put("pgs", pgs);
        return obj;
    }
}
