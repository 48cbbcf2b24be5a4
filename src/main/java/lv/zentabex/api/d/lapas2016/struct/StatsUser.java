package lv.zentabex.api.d.lapas2016.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Count paired with a UserDefault, with type tag 2723. Also used as list items by GetMoreRe and
 * GetPageStatsRe.
 */
public class StatsUser extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Count [int]
     * @see lv.zentabex.api.d.lapas2016.struct.StatsUser#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.StatsUser#toJSON()
     */
    public Integer     count;

    /**
     * User [UserDefault]
     * @see lv.zentabex.api.d.lapas2016.struct.StatsUser#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.StatsUser#toJSON()
     */
    public UserDefault user;

    /** 
     * Allocate empty instance
     */
    public StatsUser() {
        _T      = 2723;
        _CL = "D\\Lapas2016__StatsUser";
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public StatsUser( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 2723;
        _CL = "D\\Lapas2016__StatsUser";                
        // noCheck is stored before init checks the tag.
        this.noCheck    = noCheck;
        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public StatsUser( JSONObject obj ) throws Exception {
        _T      = 2723;
        _CL = "D\\Lapas2016__StatsUser";                    
        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static StatsUser cast( JSONObject obj ) throws Exception {
        // Returns null unless "_t" is present and equal to 2723.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 2723 ) {
                return null;
            }
            return new StatsUser(obj);
        }
        return null;
    }    
    
    /** 
     * Parse data from JSON structure into Object fields
     * @param obj JSONObject 
     */
    public void init ( JSONObject obj ) throws Exception {
        // A null object gives an empty item, which is how non-object array entries in the parent
        // lists end up.
        if (obj == null){
            return;
        }
            
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // Absent or non-numeric count becomes 0.
        count = obj.optInt( "count" );

        if ( obj.has("user") && !obj.isNull("user") ) {
            // The nested user is checked on its own, because noCheck is not passed on.
            user = new UserDefault( obj.optJSONObject( "user" ));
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

        obj.put("count", count);

        // A null user makes put remove the key, so it is omitted from the output.
        if ( user == null ){
            obj.put("user", user);
        } else {
            obj.put("user", user.toJSON());
        }

        return obj;
    }    
}
