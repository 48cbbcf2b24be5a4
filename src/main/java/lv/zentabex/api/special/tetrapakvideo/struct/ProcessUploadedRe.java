/*
 * Reads and writes a single videoId for a JSON object, with init checking '_t' against 2537 unless
 * noCheck is set and toJSON writing '_t' back with the field.
 */
package lv.zentabex.api.special.tetrapakvideo.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessUploadedRe extends ApiStruct {
  public boolean noCheck = false;
  public ProcessUploadedRe() {
    super();
      _T = 2537;
      _CL = "Special\\Tetrapakvideo__ProcessUploadedRe";
    }
public  Integer videoId; 

 public ProcessUploadedRe(JSONObject ra, boolean noCheck) throws Exception {
        super();
      _T = 2537;
      _CL = "Special\\Tetrapakvideo__ProcessUploadedRe";
        this.noCheck = noCheck;
        init(ra);
    }

  /**
   * Leaves noCheck false, so an object with a different '_t' makes init throw, while one without
   * '_t' is accepted.
   */
  public ProcessUploadedRe(JSONObject ra) throws Exception {
        super();
      _T = 2537;
      _CL = "Special\\Tetrapakvideo__ProcessUploadedRe";
        init(ra);

    }

    public static ProcessUploadedRe cast(JSONObject ra) throws Exception {
        ProcessUploadedRe res = null;

        if (ra != null && ra.has("_t")) {
                int tp = ra.optInt("_t");
                if(tp == 2537) { res = new ProcessUploadedRe(ra); }
                

        }
        return res;
    }

    /**
     * A null object returns at once and leaves every field at its default.
     */
    public void init(JSONObject ra) throws Exception {
        if (ra == null) {
            return;
        }

      /* "_t" !!! Struct type check */
        if (!this.noCheck && ra.has("_t") && ra.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        }

      // optInt gives 0 when videoId is missing, null or not a number, so an empty object yields
      // videoId 0 and never null.
      videoId = ra.optInt("videoId");
    
       
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject res = super.toJSON();
         res.put("_t", this._T);
      res.put("videoId",
                this.videoId);
    
        return res;
    }

  
}
