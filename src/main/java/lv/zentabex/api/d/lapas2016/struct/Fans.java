package lv.zentabex.api.d.lapas2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Count and title pair decoded from a JSON object whose "_t" tag must equal 2721, unless noCheck
 * is set.
 */
public class Fans extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Count [int]
     * @see lv.zentabex.api.d.lapas2016.struct.Fans#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.Fans#toJSON()
     */
    public Integer     count;

    /**
     * Title [String]
     * @see lv.zentabex.api.d.lapas2016.struct.Fans#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.Fans#toJSON()
     */
    public String      title;

    /** 
     * Allocate empty instance
     */
    public Fans() {
        _T      = 2721;
        _CL = "D\\Lapas2016__Fans";
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public Fans( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 2721;
        _CL = "D\\Lapas2016__Fans";                
        // noCheck is assigned before init so that init's type check sees it.
        this.noCheck    = noCheck;
        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public Fans( JSONObject obj ) throws Exception {
        _T      = 2721;
        _CL = "D\\Lapas2016__Fans";                    
        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static Fans cast( JSONObject obj ) throws Exception {
        // Returns null when obj is null, has no "_t", or has a different "_t". A non-numeric "_t"
        // reads as 0 and also returns null.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 2721 ) {
                return null;
            }
            return new Fans(obj);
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
            
        // A missing "_t" is accepted. Only a present value that differs throws.
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // optInt gives 0 for an absent or non-numeric key, so count is never null after init. A
        // value of 3.7 reads as 3.
        count = obj.optInt( "count" );

        if ( obj.has("title") && !obj.isNull("title") ) {
            title = obj.optString( "title", null );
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
        // A null title goes to put(String, Object), which removes the key, so the key is left out
        // rather than written as null.
        obj.put("title", title);

        return obj;
    }    
}
