package lv.zentabex.api.d.lapas2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry with fields h, image, pid and w, with type tag 2724. The integers read as 0 when absent.
 */
public class StatsImage extends ApiStruct {
    public boolean noCheck = false;

    /**
     * h [int]
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#toJSON()
     */
    public Integer     h;

    /**
     * image [String]
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#toJSON()
     */
    public String      image;

    /**
     * pid [int]
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#toJSON()
     */
    public Integer     pid;

    /**
     * w [int]
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.StatsImage#toJSON()
     */
    public Integer     w;

    /** 
     * Allocate empty instance
     */
    public StatsImage() {
        _T      = 2724;
        _CL = "D\\Lapas2016__StatsImage";
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public StatsImage( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 2724;
        _CL = "D\\Lapas2016__StatsImage";                
        // noCheck must be set before init for the tag check to use it.
        this.noCheck    = noCheck;
        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public StatsImage( JSONObject obj ) throws Exception {
        _T      = 2724;
        _CL = "D\\Lapas2016__StatsImage";                    
        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static StatsImage cast( JSONObject obj ) throws Exception {
        // Returns null for a null object, a missing "_t", or a tag other than 2724.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 2724 ) {
                return null;
            }
            return new StatsImage(obj);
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
            
        // Objects lacking "_t" are accepted. Only a mismatch throws.
        if ( !noCheck && obj.has("_t")  ) { 
           if ( obj.optInt( "_t" ) != _T ) {
                throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");            
            }
        }

        // optInt yields 0 for an absent or non-numeric key, so h, pid and w are never null after
        // init.
        h = obj.optInt( "h" );

        // image is only replaced by a present, non-null string.
        if ( obj.has("image") && !obj.isNull("image") ) {
            image = obj.optString( "image", null );
        }

        pid = obj.optInt( "pid" );
        w = obj.optInt( "w" );

    }
    
    /**
     * Write Object fields into JSONObject
     * @return JSONObject
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();       
        obj.put("_t", _T );

        obj.put("h", h);
        // A null image removes the key instead of writing null.
        obj.put("image", image);
        obj.put("pid", pid);
        obj.put("w", w);

        return obj;
    }    
}
