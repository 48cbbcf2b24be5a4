/*
 * Moves a nullable recommended flag between a JSON object and this struct; init guards on '_t'
 * 2546 unless noCheck is set, and toJSON writes the type and flag back.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendRe extends ApiStruct {
  public boolean noCheck = false;
  public RecommendRe() {
    super();
      _T = 2546;
      _CL = "Special\\Tetrapakvideo__RecommendRe";
    }
public  Boolean recommended; 

 /**
  * Passing noCheck true lets an object tagged with another '_t' still be read.
  */
 public RecommendRe(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2546;
      _CL = "Special\\Tetrapakvideo__RecommendRe";
        this.noCheck = noCheck;
        init(ra);
    }

  public RecommendRe(JSONObject ra) throws Exception {
        super();
      _T = 2546;
      _CL = "Special\\Tetrapakvideo__RecommendRe";
        init(ra);

    }

    /**
     * The null return covers a null object, a missing '_t' and a foreign one alike.
     */
    public static RecommendRe cast(JSONObject ra) throws Exception {
        RecommendRe res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2546) { res = new RecommendRe(ra); }
                

        }
        return res;
    }

    public void init(JSONObject ra) throws Exception {
        if (ra == null) {
            return;
        }

      /* "_t" !!! Struct type check */
        if (!this.noCheck && ra.has("_t") && ra.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

      // A present value that optBoolean cannot read as true gives false; a missing or JSON-null
      // key gives null.
      recommended = ra.isNull("recommended") ? null : ra.optBoolean("recommended");
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("recommended",
                this.recommended);
    
        return res;
    }

  
}
