/*
 * Wraps a single page number in the tagged JSON form shared by these structures. Constructors fix
 * the type tag 55; the JSON ones call init, which checks "_t" and reads "pg", and cast returns
 * null instead of throwing when the tag is missing or different. toJSON writes the tag and the
 * page back.
 */
package lv.zentabex.api.comments.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class PageRe extends ApiStruct {

    public Integer pg;
    public boolean noCheck = false;

    public PageRe(){
        super();
        super._T = 55;
        super._CL = "Comments__PageRe";
    }

    public PageRe(JSONObject json, boolean noCheck) throws Exception {
        super();
        super._T = 55;
        super._CL = "Comments__PageRe";
        this.noCheck = noCheck;
        init(json);
    }

    public PageRe(JSONObject json) throws Exception {
        super();
        super._T = 55;
        super._CL = "Comments__PageRe";
        init(json);
    }

    /**
     * Creates PageRe from JSON, or null if the type does not match.
     */
    public static PageRe cast(JSONObject json) throws Exception {
        // A null object or one without "_t" yields null; a non-numeric "_t" reads as 0 and is
        // rejected.
        if(json != null && json.has("_t")) {
                //if have type but not compatible return null
                if(json.optInt("_t") != 55) {
                    return null;
                }

                return new PageRe(json);
            }
        return null;
    }


    public void init(JSONObject json) throws Exception{
        // A null input leaves pg null, unlike a present object without "pg", which gives 0.
        if(json == null) {
            return;
        }
        if(!noCheck && json.has("_t")) {
            //check type if exists
            if(json.optInt("_t") != super._T) {
                throw new Exception("Undefined type "+super._T+"; Check your API SDK version!!!");
            }
        }
                        // optInt turns an absent or non-numeric value into 0, e.g. {"_t":55} gives
                        // pg 0.
                        this.pg = json.optInt("pg");
    }

    /**
     * Convert PageRe to JSON object.
     * @return JSON object
     */
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t",super._T);
        // A null pg, as after the no-argument constructor, removes the key in org.json, so only
        // "_t" is written.
        json.put("pg",this.pg);

        return json;
    }    

}
