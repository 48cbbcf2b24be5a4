package lv.zentabex.api.rkl.targeting.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Item.
 */
public class ItemList extends ApiStruct {
     public Integer audienceSize;

     public Integer id;

     public String title;

    //If true, init() skips the type code check.
    public boolean noCheck = false;

    public ItemList() {
        _T = 3026;
        _CL = "Rkl\\Targeting__ItemList";
    }

    /**
     * Creates Rkl\Targeting__ItemList from data.
     * @param data Data to be displayed in this API structure.
     * @param hide If true, the type code check is skipped.
     */
    public ItemList(JSONObject data, boolean hide) throws Exception {
        _T = 3026;
        _CL = "Rkl\\Targeting__ItemList";
        // Must be set before init(), which reads noCheck during the type check.
        noCheck = hide;
        init(data);
    }

    /**
     * Creates Rkl\Targeting__ItemList from data.
     * @param data Data to be displayed in this API structure.
     */
    public ItemList(JSONObject data) throws Exception {
        _T = 3026;
        _CL = "Rkl\\Targeting__ItemList";
        init(data);
    }

    /**
     * @param data Data to be casted to this API structure
     * @return Class instance if data has valid typecode, null otherwise.
     */
    public static ItemList cast(JSONObject data) throws Exception  {
        // Data without "_t" gives null here, although the constructors accept it.
        if(data!=null && data.has("_t")) {
            if(data.optInt("_t")==3026)
                return new ItemList(data);
            else
                return null;
        }
        return null;
    }

    public void init(JSONObject data) throws Exception  {
        if(data == null) return;
        // The check runs only when "_t" is present; a non-numeric "_t" reads as 0 and fails.
        if(!noCheck&&data.has("_t")&&data.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
        // Unlike Item, a missing audienceSize reads as 0 here, never null.
        audienceSize = data.optInt("audienceSize");
        id = data.optInt("id");
        // A missing or JSON null title leaves the field as it was, null on a new instance.
        if(data.has("title")&&!data.isNull("title")) title = data.optString("title",null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null audienceSize removes the key instead of writing JSON null.
        json.put("audienceSize", audienceSize);
        json.put("id", id);
        json.put("title", title);
        return json;
    }
}
