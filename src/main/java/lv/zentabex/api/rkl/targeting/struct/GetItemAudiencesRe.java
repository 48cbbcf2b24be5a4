package lv.zentabex.api.rkl.targeting.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rkl\Targeting__GetItemAudiencesRe
 */
public class GetItemAudiencesRe extends ApiStruct {
     public List<Item> items = new ArrayList<Item>();

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public GetItemAudiencesRe() {
        _T = 3096;
        _CL = "Rkl\\Targeting__GetItemAudiencesRe";
    }

    /**
     * Creates Rkl\Targeting__GetItemAudiencesRe from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public GetItemAudiencesRe(JSONObject data, boolean hide) throws Exception {
        _T = 3096;
        _CL = "Rkl\\Targeting__GetItemAudiencesRe";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__GetItemAudiencesRe from data.
     * @param data Data to be displayed in this API structure.
     */
    public GetItemAudiencesRe(JSONObject data) throws Exception {
        _T = 3096;
        _CL = "Rkl\\Targeting__GetItemAudiencesRe";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static GetItemAudiencesRe cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==3096)
                return new GetItemAudiencesRe(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        if(data.has("items")&&!data.isNull("items")) {
            JSONArray list = data.optJSONArray("items");
            // Entries are appended, so a second init() keeps earlier ones; a non-object entry
            // becomes an Item with default fields, since init() returns on null.
            for(int i=0;i<list.length();i++) items.add(new Item(list.optJSONObject(i)));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray jitems = new JSONArray();
        for(Item it : items) jitems.put(it.toJSON());
        // Always written, as an empty array when there are no items.
        json.put("items", jitems);
        return json;
    }
}
