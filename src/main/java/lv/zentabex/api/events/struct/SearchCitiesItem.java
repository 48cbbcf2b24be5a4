/*
 * Carries two string fields, id and name, read from JSON and written back under type code 3238,
 * with the same optional "_t" check and null-tolerant init as the other structs here.
 */
package lv.zentabex.api.events.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCitiesItem extends ApiStruct {
    public boolean noCheck = false;

    public String id;
    public String name;

    public SearchCitiesItem(){
        this._T=3238;
        this._CL="Events__SearchCitiesItem";
    }

    public SearchCitiesItem(JSONObject jo, boolean noTypeCheck) throws Exception {
        _T=3238;
        _CL="Events__SearchCitiesItem";
        noCheck=noTypeCheck;
        init(jo);
    }

    public SearchCitiesItem(JSONObject jo) throws Exception {
        _T=3238;
        _CL="Events__SearchCitiesItem";
        init(jo);
    }

    public static SearchCitiesItem cast(JSONObject jo) throws Exception{
        SearchCitiesItem instance=null;
        if (jo!=null && jo.has("_t")){
            if (jo.optInt("_t")!=3238) return null;
            instance=new SearchCitiesItem(jo);
        }
        return instance;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo==null) return;
        if (!noCheck){
            if (jo.has("_t")){
                if (jo.optInt("_t")!=_T) throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
            }
        }
        // Both fields stay null when the key is missing or holds JSON null. The id is kept as a
        // string, unlike the integer ids read elsewhere in this package.
        if (jo.has("id") &&!jo.isNull("id")) this.id=(jo.optString("id",null));
        if (jo.has("name") &&!jo.isNull("name")) this.name=(jo.optString("name",null));

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        // Null fields are dropped from the output, since put with a null value removes the key,
        // while _t is always written.
        jo.put("id", this.id);
        jo.put("name", this.name);

        return jo;
    }
}
