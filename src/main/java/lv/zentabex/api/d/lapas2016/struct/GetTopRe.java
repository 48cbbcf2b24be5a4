package lv.zentabex.api.d.lapas2016.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.UserBusiness;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response with a list of UserBusiness pages, with type tag 3696.
 */
public class GetTopRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * Pages [array UserBusiness]
     * @see lv.zentabex.api.d.lapas2016.struct.GetTopRe#init(JSONObject)
     * @see lv.zentabex.api.d.lapas2016.struct.GetTopRe#toJSON()
     */
    public List<UserBusiness>  pages;

    /** 
     * Allocate empty instance
     */
    public GetTopRe() {
        _T      = 3696;
        _CL = "D\\Lapas2016__GetTopRe";

        // The list exists before init because init only appends to it.
        pages = new ArrayList<UserBusiness>();
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     * @param noCheck boolean
     */
    public GetTopRe( JSONObject obj, boolean noCheck ) throws Exception {
        _T      = 3696;
        _CL = "D\\Lapas2016__GetTopRe";                
        this.noCheck    = noCheck;

        pages = new ArrayList<UserBusiness>();

        init( obj );
    }
    
    /**
     * Create and initialize object from json
     * @param obj JSONObject
     */
    public GetTopRe( JSONObject obj ) throws Exception {
        _T      = 3696;
        _CL = "D\\Lapas2016__GetTopRe";                    

        pages = new ArrayList<UserBusiness>();

        init( obj );
    }


    /**
     * Try to parse JSON structure to object
     * @param obj
     */
    public static GetTopRe cast( JSONObject obj ) throws Exception {
        // Returns null unless "_t" is present and equal to 3696.
        if ( obj != null && obj.has("_t") ){
            if ( obj.optInt( "_t" ) != 3696 ) {
                return null;
            }
            return new GetTopRe(obj);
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

        // An absent or null "pages" leaves the list unchanged.
        if ( obj.has("pages") && !obj.isNull("pages") ) {
            JSONArray objArray = obj.optJSONArray( "pages" );

            for ( int i=0; i < objArray.length(); i++ ){
                JSONObject objItem = objArray.optJSONObject( i );

                // Each page is built with the one-argument constructor, so noCheck is not passed
                // on. Calling init again adds to the existing pages.
                pages.add( new UserBusiness( objItem ));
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

        // pages is always written, as [] when empty.
        JSONArray pagesArray = new JSONArray();
        for( UserBusiness item : pages ){
            pagesArray.put( item.toJSON() );
        }
        obj.put("pages", pagesArray);

        return obj;
    }    
}
