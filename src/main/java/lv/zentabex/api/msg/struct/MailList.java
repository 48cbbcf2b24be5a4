package lv.zentabex.api.msg.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List of Mail items with type code 159, plus the "count" and "pgs" integers.
 */
public class MailList extends ApiStruct {

    public Integer count;
    // true: skip the type code check in init
    public boolean noCheck = false;
    // args: items - List<Mail> - (attr: "items");
    public Integer pgs;

    public List<Mail> items = new ArrayList<>();

    public MailList(JSONObject data, boolean noCheck) throws Exception {
        // _T must be set before init, which compares the data's "_t" against it.
        this._T = 159;
        this._CL = "Msg__MailList";
        this.noCheck = noCheck;
        init(data);
    }

    public MailList(JSONObject data) throws Exception {
        this._T = 159;
        this._CL = "Msg__MailList";
        init(data);
    }

    /**
     * Cast created JSONObject to class object
     * <br><br>
     * See also static {@link MailList} cast(JSONObject data) method
     */
    public static MailList cast(JSONObject data) throws Exception {
        MailList res = null;
        // Without "_t" the result is null, not an empty list object.
        if( data == null  ||  !data.has("_t") ) return res;
        if( data.optInt("_t")!=159 ) return null;
        return new MailList(data);
    }

    /**
     * Initialize MailList class object
     * <br><br>
     * see also {@link MailList#toJSON()} to serialize class object
     */
    public void init(JSONObject data) throws Exception {

        if( data == null ) return;
        if( !noCheck  &&  data.has("_t")  &&  data.optInt("_t")!=_T ) {
            throw( new Exception("Undefined type " + _T + "; Check your API SDK version!!!") );
        }

        // count and pgs fall back to 0 when absent, so neither is null after init with data.
        count = data.optInt("count");

        // Items are appended in array order, so a repeated init duplicates them.
        if( data.has("items")  &&  !data.isNull("items") ) {
            JSONArray arr = data.optJSONArray("items");
            for( int ii=0; ii<arr.length(); ii++ ) {
                // optJSONObject gives null for non-object elements, and that null is what
                // Mail.cast receives.
                items.add( Mail.cast(arr.optJSONObject(ii)) );
            }
        }

        pgs = data.optInt("pgs");
    }

    /**
     * Serialize MailList object to JSONObject
     * <br><br>
     * see also {@link MailList#init(JSONObject data)} to init class object
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();

        res.put("_t", _T);
        res.put("count", count);
        JSONArray arr__items = new JSONArray();
        for( Mail item : items ) {
            arr__items.put( item.toJSON() );
        }
        res.put("items", arr__items);
        res.put("pgs", pgs);

        return res;
    }

    public MailList() {
        this._T = 159;
        this._CL = "Msg__MailList";
    }

}
