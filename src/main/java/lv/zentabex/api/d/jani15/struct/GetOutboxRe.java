/*
 * Represents one page of sent mail as a list of MailItem entries and a page count, converted
 * between org.json and fields. init parses each array element with the MailItem constructor.
 * toJSON serialises each entry through its own toJSON before adding the count. cast only
 * recognises type code 252.
 */
package lv.zentabex.api.d.jani15.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetOutboxRe extends ApiStruct {

    public boolean noCheck = false;

    public GetOutboxRe(){
        _T = 252;
        _CL = "D\\Jani15__GetOutboxRe";
    }

    public GetOutboxRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        _T = 252;
        _CL = "D\\Jani15__GetOutboxRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetOutboxRe(JSONObject jsonObject) throws Exception {
        _T = 252;
        _CL = "D\\Jani15__GetOutboxRe";
        init(jsonObject);
    }

    public static GetOutboxRe cast(JSONObject jsonObject) throws Exception {
        GetOutboxRe rv = null;
        if (jsonObject != null && jsonObject.has("_t")){
            switch(jsonObject.optInt("_t")){
                case 252: 
                    rv = new GetOutboxRe(jsonObject);
                    break;
            }
        }
        return rv;
    }

    /**
     *List of mail items in outbox
     */
    public List<MailItem> items = new ArrayList<MailItem>();
    /**
     *Total outbox pages count
     */
    public Integer pgs;

    public void init(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)return;
        
        // The type check is skipped when noCheck is true or the object lacks "_t".
        if(!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if(jsonObject.has("items") && !jsonObject.isNull("items")){
            JSONArray array = jsonObject.optJSONArray("items");
            for(int i=0;i<array.length();i++){
                // A non-object element becomes an empty MailItem rather than null. A nested "_t"
                // other than 248 throws from the MailItem constructor and stops parsing of the
                // rest of the list.
                items.add(new MailItem(array.optJSONObject(i)));
            }
        }
        // An absent or non-numeric "pgs" leaves pgs at 0, never null.
        pgs = jsonObject.optInt("pgs");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject rv = super.toJSON();
        rv.put("_t", _T);
        JSONArray array = new JSONArray();
        for(MailItem item:items){
            array.put(item.toJSON());
        }
        // "items" is written even when empty; a null pgs drops its key from the output.
        rv.put("items",array);
        rv.put("pgs", pgs);
        return rv;
    }
}
