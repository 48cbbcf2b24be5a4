package lv.zentabex.api.d.lapas2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response holding one list of StatsUser entries, with type tag 2732.
 */
public class GetMoreRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Users [array StatsUser]
     * @see lv.zentabex.api.d.lapas2016.struct.GetMoreRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetMoreRe#toJSON()
     */
    public List<StatsUser>  users;

    /** 
     * Allocate empty instance
     */
    public GetMoreRe() {
        _T      = 2732;
        _CL = "D\\Lapas2016__GetMoreRe";

        // The list is allocated before init so init can append and toJSON can loop without a null
        // check.
        users = new ArrayList<StatsUser>();
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public GetMoreRe( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 2732;
        _CL = "D\\Lapas2016__GetMoreRe";                
        this.noCheck    = noCheck;

        users = new ArrayList<StatsUser>();

        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public GetMoreRe( JSONObject obj ) throws Exception {
        _T      = 2732;
        _CL = "D\\Lapas2016__GetMoreRe";                    

        users = new ArrayList<StatsUser>();

        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static GetMoreRe cast( JSONObject obj ) throws Exception {
        // Returns null unless obj has "_t" equal to 2732.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 2732 ) {
                return null;
            }
            return new GetMoreRe(obj);
        }
        return null;
    }    
    
    /** 
     * Parse data from JSON structure into Object fields
     * @param obj JSONObject 
     */
    public void init ( JSONObject obj ) throws Exception {
        if (obj == null){
            return;
        }
            
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // An absent or null "users" leaves the list empty.
        if ( obj.has("users") && !obj.isNull("users") ) {
            JSONArray objArray = obj.optJSONArray( "users" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                // A non-object entry becomes new StatsUser(null), an empty item. Each item is
                // checked against its own tag regardless of noCheck. Repeated init calls
                // accumulate items.
                users.add( new StatsUser( objItem ));
            }
        }

    }
    
    /**
     * Write Object fields into JSONObject
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();       
        obj.put("_t", _T );

        // Always emits an array, [] when no users.
        JSONArray usersArray = new JSONArray();
        for( StatsUser item : users ){
            usersArray.put( item.toJSON() );
        }
        obj.put("users", usersArray);

        return obj;
    }    
}
