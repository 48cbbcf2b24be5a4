/*
 * Maps a nullable encoded flag and the thumb and video strings between a JSON object and public
 * fields. cast or a constructor fills them through init, which rejects an object whose '_t'
 * differs from 2541 unless noCheck is set; toJSON writes '_t' and the fields on top of the base
 * JSON.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckEncodeRe extends ApiStruct {
  /**
   * Only the two-argument constructor sets this, before init runs, so the type check can be
   * skipped.
   */
  public boolean noCheck = false;
  public CheckEncodeRe() {
    super();
      _T = 2541;
      _CL = "Special\\Tetrapakvideo__CheckEncodeRe";
    }
public  Boolean encoded; 
 public String thumb; 
 public String video; 

 public CheckEncodeRe(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2541;
      _CL = "Special\\Tetrapakvideo__CheckEncodeRe";
        this.noCheck = noCheck;
        init(ra);
    }

  public CheckEncodeRe(JSONObject ra) throws Exception {
        super();
      _T = 2541;
      _CL = "Special\\Tetrapakvideo__CheckEncodeRe";
        init(ra);

    }

    /**
     * Returns null for a null object, a missing '_t' or any '_t' but 2541.
     */
    public static CheckEncodeRe cast(JSONObject ra) throws Exception {
        CheckEncodeRe res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2541) { res = new CheckEncodeRe(ra); }
                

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

      // isNull is true for a missing key too, so encoded is null unless the key holds a value.
      encoded = ra.isNull("encoded") ? null : ra.optBoolean("encoded");
      if (ra.has("thumb") && !ra.isNull("thumb")) { thumb = ra.optString("thumb", null); }
      if (ra.has("video") && !ra.isNull("video")) { video = ra.optString("video", null); }
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("encoded",
                this.encoded);
      res.put("thumb",
                this.thumb);
      res.put("video",
                this.video);
    
        return res;
    }

  
}
