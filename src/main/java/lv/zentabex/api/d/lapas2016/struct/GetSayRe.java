package lv.zentabex.api.d.lapas2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response with a single string field, with type tag 3692.
 */
public class GetSayRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Say posts [String]
     * @see lv.zentabex.api.d.lapas2016.struct.GetSayRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetSayRe#toJSON()
     */
    public String      sayPosts;

    /** 
     * Allocate empty instance
     */
    public GetSayRe() {
        _T      = 3692;
        _CL = "D\\Lapas2016__GetSayRe";
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public GetSayRe( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 3692;
        _CL = "D\\Lapas2016__GetSayRe";                
        this.noCheck    = noCheck;
        // noCheck is stored before init runs its tag check.
        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public GetSayRe( JSONObject obj ) throws Exception {
        _T      = 3692;
        _CL = "D\\Lapas2016__GetSayRe";                    
        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static GetSayRe cast( JSONObject obj ) throws Exception {
        // Returns null unless obj carries "_t" equal to 3692.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 3692 ) {
                return null;
            }
            return new GetSayRe(obj);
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
            
        // A missing "_t" passes. A different value throws.
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // Absent or JSON null keeps sayPosts as it was, null on a fresh instance.
        if ( obj.has("sayPosts") && !obj.isNull("sayPosts") ) {
            sayPosts = obj.optString( "sayPosts", null );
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

        // A null sayPosts is dropped from the output, not written as null.
        obj.put("sayPosts", sayPosts);

        return obj;
    }    
}
