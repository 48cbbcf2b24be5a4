/*
 * Holds a list of Message objects decoded from a reply tagged 4452 and can write it back out. The
 * list is the only payload: init fills it from the "messages" array and toJSON rebuilds that array
 * from it.
 */
package lv.zentabex.api.d.karsts.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct {
    public boolean noCheck;
    public List<Message> messages;

    public GetMessagesRe() {
        this.noCheck = false;
        this.messages = new ArrayList();
        this._T = 4452;
        this._CL = "D\\Karsts__GetMessagesRe";
    }

    /**
     * Passing true for noCheck lets init accept an object whose "_t" differs from 4452 instead of
     * throwing.
     */
    public GetMessagesRe(JSONObject object, boolean noCheck) throws Exception {
        this.noCheck = false;
        this.messages = new ArrayList();
        this._T = 4452;
        this._CL = "D\\Karsts__GetMessagesRe";
        this.noCheck = noCheck;
        init(object);
    }

    public GetMessagesRe(JSONObject object) throws Exception {
        this.noCheck = false;
        this.messages = new ArrayList();
        this._T = 4452;
        this._CL = "D\\Karsts__GetMessagesRe";
        init(object);
    }

    public static GetMessagesRe cast(JSONObject object) throws Exception {
        if (object == null || !object.has("_t") || object.optInt("_t") != 4452) {
            return null;
        }
        return new GetMessagesRe(object);
    }

    public void init(JSONObject object) throws Exception {
        if (object == null) {
            return;
        }
        if (!this.noCheck && object.has("_t") && object.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }
        // A missing or null messages key leaves the list empty. Present elements are appended in
        // array order, and repeated init calls keep adding to the list.
        if (object.has("messages") && !object.isNull("messages")) {
            JSONArray array = object.optJSONArray("messages");
            for (int i = 0; i < array.length(); i++) {
                this.messages.add(new Message(array.optJSONObject(i)));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject object = super.toJSON();
        object.put("_t", this._T);
        // Each Message is written through its own toJSON, and an empty list still produces an
        // empty messages array.
        JSONArray array = new JSONArray();
        Iterator<Message> it = this.messages.iterator();
        while (it.hasNext()) {
            array.put(it.next().toJSON());
        }
        object.put("messages", array);
        return object;
    }
}
