/*
 * Holds a list of messages read from the "items" array of a JSON object and written back as an
 * array, with each element parsed and serialised by Message.
 */
package lv.zentabex.api.d.luste.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends ApiStruct {

    public boolean noCheck = false;

    /** Список сообщений*/
    public List<Message> items = new ArrayList<Message>();

    public Messages() {
        _T = 5959; _CL = "D\\Luste__Messages";
    }

    public Messages(JSONObject data, boolean noCheck) throws Exception {
        _T = 5959; _CL = "D\\Luste__Messages";
        this.noCheck = noCheck;
        init(data);
    }

    public Messages(JSONObject data) throws Exception {
        _T = 5959; _CL = "D\\Luste__Messages";
        init(data);
    }

    /**
     * Returns null when "_t" is missing or not 5959.
     */
    public static Messages cast(JSONObject data) throws Exception {
        Messages re = null;
        if(data != null && data.has("_t")) {
            if(data.optInt("_t") != 5959) return null; // can't cast
            re = new Messages(data);
        }
        return re;
    }

    public void init(JSONObject data) throws Exception {
        if(data == null) return;
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(data.has("items") && !data.isNull("items")) {
            JSONArray d = data.optJSONArray("items");
            JSONObject od;
            for(int i = 0; i < d.length(); i++) {
                // Each element is parsed with noCheck false, so an element tagged with another
                // type throws and aborts the whole init. A non-object element becomes an empty
                // Message, and repeated init calls append to items.
                od = d.optJSONObject(i);
                items.add(new Message(od));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);

        // An empty list still yields an empty "items" array in the output.
        JSONArray d = new JSONArray();
        for (Message e : items) {
            d.put(e.toJSON());
        }
        data.put("items", d);
        return data;
    }
}
