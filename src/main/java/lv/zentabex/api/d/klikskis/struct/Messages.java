/*
 * Holds a list of messages. Init turns each element of the items array into a Message, checking
 * each element's own tag. toJSON rebuilds the array from the list, and cast returns null unless _t
 * is 5692.
 */
package lv.zentabex.api.d.klikskis.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Messages extends ApiStruct {
    public boolean noCheck = false;

    public Messages() {
        super();
        _T = 5692;
        _CL = "D\\Klikskis__Messages";
    }

    public Messages(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5692;
        _CL = "D\\Klikskis__Messages";
        this.noCheck = noCheck;
        init(obj);
    }

    public Messages(JSONObject obj) throws Exception {
        super();
        _T = 5692;
        _CL = "D\\Klikskis__Messages";
        init(obj);
    }
    /**
     * Created before init runs and only appended to, so repeated init calls accumulate messages.
     */
    public List<Message> items = new ArrayList<>();

    public static Messages cast(JSONObject obj) throws Exception {
        Messages itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5692)
                return null;
            itm = new Messages(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (obj.has("items") && !obj.isNull("items")) {
            JSONArray array = obj.optJSONArray("items");
            // A non-object element becomes an empty Message, since init returns early on null. An
            // element with a foreign _t throws and aborts the loop.
            for (int i1 = 0; i1 < array.length(); i1++)
                items.add(new Message(array.optJSONObject(i1)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        JSONArray items_temp = new JSONArray();
        for (Message tmp_items1 : items) {
            items_temp.put(tmp_items1.toJSON());
        }
        // Always present in the output, empty when no messages were read.
        obj.put("items", items_temp);
        return obj;
    }
}
